/*
 * Combines the manifest or runtime permission check with the matching app-op mode. It returns
 * granted, denied, or soft-denied (-2) when the permission is held but its app op blocks it.
 * checkPermission fills in the calling process's pid, uid and package name.
 */
package permission.compat;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

public final class PermissionResolver {

    /**
     * Kept separate from PERMISSION_DENIED so callers can tell an app-op block apart from a
     * missing permission.
     */
    public static final int PERMISSION_SOFT_DENIED = -2;
    public static final int PERMISSION_GRANTED = PackageManager.PERMISSION_GRANTED;
    public static final int PERMISSION_DENIED = PackageManager.PERMISSION_DENIED;

    public static int checkPermissionOp(Context context, String permission, int pid, int uid, String packageName) {
        if (context.checkPermission(permission, pid, uid) == PERMISSION_DENIED) {
            return PERMISSION_DENIED;
        }

        String op = AppOpsHelper.permissionToOp(permission);
        // A permission with no app op, or any permission below API 23, is decided by the first
        // check alone.
        if (op == null) {
            return PERMISSION_GRANTED;
        }

        // checkPermission always passes a package name; this lookup serves callers that pass null,
        // using the uid's first package.
        if (packageName == null) {
            String[] packages = context.getPackageManager().getPackagesForUid(uid);
            if (packages == null || packages.length <= 0) {
                return PERMISSION_DENIED;
            }
            packageName = packages[0];
        }

        // Any app-op mode other than 0 (allowed) blocks the permission
        return AppOpsHelper.checkProxyOp(context, op, packageName) != 0
                ? PERMISSION_SOFT_DENIED
                : PERMISSION_GRANTED;
    }

    public static int checkPermission(Context context, String permission) {
        return checkPermissionOp(context, permission, Process.myPid(), Process.myUid(), context.getPackageName());
    }
}
