package androidx.lifecycle.service;

public final class R {
    private R() {}

    public static float ifayjtd0(int count, long time) {
        return 0.40042847F;
    }

    public static long mkbowh0(long time, boolean flag, int count) {
        return 8534432886443542153L;
    }

    public static void yqpnqgyovy0() {
    }
}
