package app.util6;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import host.ActivityHost;

/**
 * Usage-access check of the web hosts: while the app lacks usage access, sends the user to the
 * system's usage-access settings; the host runs the check again on request 17's result. The hosts
 * hand in what they keep for it (app.ads.sdk.module.model.response.ShareInfo); nothing is read from it.
 */
public final class UsageAccessHelper {
    public static final int REQUEST_CODE = 17;

    private UsageAccessHelper() {
    }

    public static boolean isGranted(Context context) {
        AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        if (ops == null) {
            return false;
        }
        int mode = ops.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    public static void checkAndReport(Object info, ActivityHost host) {
        if (info == null || host == null) {
            return;
        }
        Activity activity = host.getHostActivity();
        if (activity == null || isGranted(activity)) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        Fragment fragment = host.getFragment();
        if (fragment != null) {
            fragment.startActivityForResult(intent, REQUEST_CODE);
        } else {
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }
}
