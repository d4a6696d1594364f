/*
 * Static holder whose one method, noOp, does nothing.
 */
package app.pay;

public final class NoOpHelper {

    public static void noOp() {
    }
}
