/*
 * Thin wrappers over AppOpsManager methods that exist from API 23, called through
 * AppOpsHelper.AppOpsApi23Impl.
 */
package permission.compat;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;

@TargetApi(23)
public class AppOpsApi23 {

    public static int checkProxyOp(Context context, String op, String packageName) {
        AppOpsManager appOpsManager = context.getSystemService(AppOpsManager.class);
        // noteProxyOpNoThrow returns a mode such as MODE_ALLOWED (0) rather than throwing a
        // SecurityException.
        return appOpsManager.noteProxyOpNoThrow(op, packageName);
    }

    public static String permissionToOp(String permission) {
        return AppOpsManager.permissionToOp(permission);
    }

    public static int checkOp(Context context, String op, int uid, String packageName) {
        AppOpsManager appOpsManager = context.getSystemService(AppOpsManager.class);
        // Unlike the proxy variant, noteOp can throw a SecurityException, for example when uid and
        // packageName do not match.
        return appOpsManager.noteOp(op, uid, packageName);
    }
}
