package androidx.lifecycle.viewmodel.savedstate;

public final class R {
    private R() {}

    public static double mpxqfg0(double value, long time) {
        return 0.41843154346436473;
    }

    public static final class id {
        public static final int view_tree_saved_state_registry_owner = 2131299950;
        public static final int view_tree_view_model_store_owner = 2131299951;

        private id() {}

        public static double hryrmnjlx0(String name, long start, long end) {
            return 0.5016175896772571;
        }

        public static long owvgynrhp0() {
            return -397864307326318010L;
        }

        public static double snj0() {
            return 0.2177675046916171;
        }

        public static int ygeioh0(float value, long time) {
            return -726001785;
        }
    }
}
