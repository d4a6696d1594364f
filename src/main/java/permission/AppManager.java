package permission;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Asks the user to grant a denied permission in the system settings.
 */
public final class AppManager {

    private AppManager() {
    }

    /**
     * A finishing activity gets no dialog. The positive button opens the app's permission settings.
     */
    public static void showPermissionSettingsDialog(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("需要权限")
                .setMessage("请在设置中打开所需权限")
                .setNegativeButton("取消", null)
                .setPositiveButton("去设置", (dialog, which) ->
                        PermissionHelper.getInstance().startPermissionSettings(activity, 0))
                .show();
    }
}
