package androidx.localbroadcastmanager;

public final class R {
    private R() {}

    public static int jyve0() {
        return 709460758;
    }
}
