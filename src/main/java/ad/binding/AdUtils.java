/*
 * Static helpers whose bodies ignore their arguments: each non-void method returns a fixed
 * constant, and install and reset do nothing.
 */
package ad.binding;

public final class AdUtils {

    public static void install(VideoAdCallback callback) {
    }

    public static long encode(double input) {
        return 1964198966736920965L;
    }

    public static int encodeField(int value, long arg1, int arg2) {
        return -893274498;
    }

    public static String label() {
        return "clg";
    }

    public static int code() {
        return -2029087307;
    }

    public static void reset() {
    }

}
