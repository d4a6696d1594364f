/*
 * Chooses an app-ops implementation once, in the static initializer, from the device API level.
 * Its static methods forward to that choice. Below API 23 the default implementation answers
 * without any system call. On API 23 and later, AppOpsApi23Impl delegates to AppOpsApi23.
 */
package permission.compat;

import android.content.Context;
import android.os.Build;

public final class AppOpsHelper {

    private static AppOpsDefaultImpl implementation;

    static {
        // Decided once per process, since the API level cannot change while the process runs.
        if (Build.VERSION.SDK_INT < 23) {
            implementation = new AppOpsDefaultImpl();
        } else {
            implementation = new AppOpsApi23Impl();
        }
    }

    private AppOpsHelper() {
    }

    public static int checkProxyOp(Context context, String op, String packageName) {
        return implementation.checkProxyOp(context, op, packageName);
    }

    public static String permissionToOp(String permission) {
        return implementation.permissionToOp(permission);
    }

    public static int checkOp(Context context, String op, int uid, String packageName) {
        return implementation.checkOp(context, op, uid, packageName);
    }

    public static class AppOpsDefaultImpl {

        private AppOpsDefaultImpl() {
        }

        /**
         * Returns 1, a nonzero mode. PermissionResolver never reaches this on its own below API
         * 23, because the null from permissionToOp makes it return granted first.
         */
        public int checkProxyOp(Context context, String op, String packageName) {
            return 1;
        }

        public String permissionToOp(String permission) {
            // The null here makes PermissionResolver treat every permission as having no app op.
            return null;
        }

        public int checkOp(Context context, String op, int uid, String packageName) {
            return 1;
        }
    }

    public static class AppOpsApi23Impl extends AppOpsDefaultImpl {

        private AppOpsApi23Impl() {
        }

        @Override
        public int checkProxyOp(Context context, String op, String packageName) {
            return AppOpsApi23.checkProxyOp(context, op, packageName);
        }

        @Override
        public String permissionToOp(String permission) {
            return AppOpsApi23.permissionToOp(permission);
        }

        @Override
        public int checkOp(Context context, String op, int uid, String packageName) {
            return AppOpsApi23.checkOp(context, op, uid, packageName);
        }
    }

    public static final int RESULT_ALLOWED = 1;
}
