package androidx.emoji2;

public final class R {
    private R() {}

    public static int dnesgjxc0(double value, float factor) {
        return -978556023;
    }

    public static String mxnvbvk0(double value, String suffix, double scale) {
        return "mboctrx";
    }

    public static double rphkfdyvun0() {
        return 0.27223166656111086;
    }

    public static double xvfroofte0(boolean enabled, double base) {
        return 0.49573229381272765;
    }
}
