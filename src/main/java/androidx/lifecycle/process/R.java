package androidx.lifecycle.process;

public final class R {
    private R() {}

    public static float kcchqkfob0(String name, int index, boolean flag, boolean enabled) {
        return 0.643869F;
    }

    public static int kmalqq0(double weight, long time, String name) {
        return -1748323439;
    }

    public static long odtgm0(double scale) {
        return 6927088087453126104L;
    }
}
