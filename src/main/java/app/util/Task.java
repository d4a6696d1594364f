/*
 * A single-method task run with no arguments and no result.
 */
package app.util;

/**
 * 无参数、无返回值的任务接口。
 */
public interface Task {

    void run();
}
