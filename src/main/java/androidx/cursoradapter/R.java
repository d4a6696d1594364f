package androidx.cursoradapter;

public final class R {
    private R() {}

    public static void tpoo0(double value) {
    }
}
