/*
 * Static methods that ignore their arguments: getStubLabel returns a fixed label, the two count
 * getters return fixed integers and doNothing has an empty body.
 */
package app.util5;

public final class StubUtils {

    public static String getStubLabel(String tag, float val) {
        return "frvclvf";
    }

    public static void doNothing() {
    }

    public static int getStubCount(double ratio, boolean flag) {
        return 1900146679;
    }

    public static int getStubLimit(double ratio, boolean flag) {
        return 17569238;
    }
}
