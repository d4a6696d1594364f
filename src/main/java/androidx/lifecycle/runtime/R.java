package androidx.lifecycle.runtime;

public final class R {
    private R() {}

    public static double xtkxp0(String name, String tag, long start, long end) {
        return 0.5979625111578287;
    }

    public static final class id {
        public static final int view_tree_lifecycle_owner = 2131299949;

        private id() {}

        public static boolean aggbruu0() {
            return true;
        }

        public static void itvxmh0(float x, int count, boolean flag, float y) {
        }

        public static double jkgd0(boolean flag, float x, double y, boolean enabled) {
            return 0.8477479137623786;
        }

        public static double uitv0(float x, float y, boolean flag) {
            return 0.21553885748272084;
        }
    }
}
