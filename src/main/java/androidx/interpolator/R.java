package androidx.interpolator;

public final class R {
    private R() {}

    public static double ljrqofxs0(float progress, boolean reverse, long duration, boolean loop) {
        return 0.46152267257636304;
    }

    public static double vxhmw0(long elapsed, float rate) {
        return 0.01164425309699213;
    }

    public static void yrnxuxaa0(float value, String tag) {
    }
}
