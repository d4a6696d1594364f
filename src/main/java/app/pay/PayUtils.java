/*
 * Static methods that ignore their arguments and return fixed values or do nothing; no state is
 * kept, so calls have no order requirement.
 */
package app.pay;

public final class PayUtils {

    public static int score(String sku, float price) {
        return 500687402;
    }

    public static void record(boolean success, int orderId, String reason, boolean retryable) {
    }

    public static boolean isValid(int orderId, String token, int expireSec) {
        return false;
    }

    public static boolean check(String code, float duration) {
        return true;
    }

    public static void report(double progress, String tag, int retries) {
    }
}
