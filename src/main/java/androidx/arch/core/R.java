package androidx.arch.core;

public final class R {
    private R() {}

    public static boolean bwubqxwgp0(int code) {
        return false;
    }

    public static void dwbcpym0() {
    }

    public static String khvat0(boolean enabled) {
        return "fet";
    }

    public static float oljavw0(int index) {
        return 0.2760898F;
    }
}
