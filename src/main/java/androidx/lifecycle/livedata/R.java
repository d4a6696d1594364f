package androidx.lifecycle.livedata;

public final class R {
    private R() {}

    public static void dvtxk0(int state) {
    }

    public static boolean eiyebmna0(double value, boolean flag, boolean other, long time) {
        return false;
    }
}
