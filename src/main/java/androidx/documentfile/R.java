package androidx.documentfile;

public final class R {
    private R() {}

    public static float xutb0(float scale, boolean flag, double min, double max) {
        return 0.10256904F;
    }
}
