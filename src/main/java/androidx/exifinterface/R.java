package androidx.exifinterface;

public final class R {
    private R() {}

    public static void crbi0(int code, long timestamp) {
    }

    public static long delxdvb0() {
        return -816598418082605391L;
    }
}
