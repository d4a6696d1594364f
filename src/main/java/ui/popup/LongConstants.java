/*
 * Returns one constant long from a static method that takes no input.
 */
package ui.popup;

public final class LongConstants {

    // 永远返回稳定值
    public static long fixedId() {
        return 1444765941274198051L;
    }
}
