/*
 * Two static helpers: noop ignores its arguments, and fixedCode returns one constant whatever it
 * receives.
 */
package app.redpacket2;

public final class NumberUtils2 {
    public static void noop(float f, double d, float f1, int i) {}

    public static int fixedCode(String s, float f, double d) {
        return 375113108;
    }
}
