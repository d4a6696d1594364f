/*
 * Decides whether the app holds a permission and returns a boolean; a null context gives false. On
 * API 23 and later, for apps targeting 23 or later, it asks checkSelfPermission. Otherwise it goes
 * through PermissionResolver, which also consults app ops. That matters for legacy-target apps,
 * whose permissions stay granted while a user revocation shows up only as an app-op mode. The
 * three wrappers fix the permission name.
 */
package permission.compat;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import app.util.AppUtils;

public class PermissionChecker {

    public static boolean hasPermission(Context context, String permission) {
        if (context == null) {
            return false;
        }
        int targetSdkVersion = AppUtils.getTargetSdkVersion(context);
        boolean hasPermission;
        if (Build.VERSION.SDK_INT >= 23) {
            if (targetSdkVersion >= 23) {
                hasPermission = context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
            } else {
                // Any result from PermissionResolver other than granted, including its soft-denied
                // -2, counts as false.
                hasPermission = PermissionResolver.checkPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
            }
        } else {
            // Below API 23, AppOpsHelper gives a null op, so this reduces to the plain
            // context.checkPermission result.
            hasPermission = PermissionResolver.checkPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        }
        return hasPermission;
    }

    public static boolean hasWifiStatePermission(Context context) {
        return hasPermission(context, Manifest.permission.ACCESS_WIFI_STATE);
    }

    public static boolean hasPhoneStatePermission(Context context) {
        return hasPermission(context, Manifest.permission.READ_PHONE_STATE);
    }

    public static boolean hasStoragePermission(Context context) {
        return hasPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
