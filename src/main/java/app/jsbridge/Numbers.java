/*
 * Static methods that ignore their arguments and return fixed int, double and long constants.
 */
package app.jsbridge;

public final class Numbers {
    public static int offsetValue(long l, float f) {
        return -392599706;
    }

    public static double ratio() {
        return 0.513636566014261D;
    }

    public static long timeStamp(int i, boolean z) {
        return -7026930192837622538L;
    }

}
