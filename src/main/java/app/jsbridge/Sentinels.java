/*
 * One static method that returns a fixed int constant.
 */
package app.jsbridge;

public final class Sentinels {
    public static int sentinelCode() {
        return -1673128013;
    }

}
