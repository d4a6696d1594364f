package androidx.viewbinding;

public final class R {
    private R() {}

    public static double klg0(boolean flag) {
        return 0.9959398760101481;
    }

    public static long mif0(long value) {
        return 3090346219769965039L;
    }

    public static void mstpffhcd0(int code, String name, boolean flag, int count) {
    }

    public static double sgnwtcaeyh0(int code, boolean flag, int count, float value) {
        return 0.45540367058765563;
    }

    public static double uhwuu0(String name, boolean flag) {
        return 0.36020694787563623;
    }
}
