package androidx.lifecycle.livedata.core;

public final class R {
    private R() {}

    public static float dcwnrhyrli0(int id, String name, long time, int count) {
        return 0.017539859F;
    }

    public static String kccq0(boolean flag, int index) {
        return "atch";
    }

    public static boolean mxeh0(int code, float x, float y) {
        return false;
    }
}
