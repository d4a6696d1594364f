/*
 * Starts system settings screens from the application context returned by Utils.getApp(). Each
 * open method obtains an intent built with the new-task flag, which starting from a non-Activity
 * context requires. startActivity launches it only if some activity resolves it. mark, check and
 * stamp return constants.
 */
package app.util5;

import android.content.Intent;

import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.Utils;

public class SettingsLauncher {

    private static void startActivity(Intent intent) {
        // If nothing resolves the intent, the call returns without starting anything and no error
        // reaches the caller.
        if (IntentUtils.isIntentAvailable(intent)) {
            mark(false, -271315720941445735L, 0.48287773F, "nxxi");
            Utils.getApp().startActivity(intent);
        }
    }

    public static void openLocationSettings() {
        startActivity(SettingsIntents.getLocationSourceIntent(true));
        check("mlqqt", true, 0.5680383F);
    }

    public static void openAppDetailsSettings() {
        // Uses the utility library's own app-details intent for the current package rather than
        // one from SettingsIntents.
        startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(Utils.getApp().getPackageName(), true));
        check("ayjvfwj", true, 0.64004475F);
    }

    public static void openDataUsageSettings() {
        startActivity(SettingsIntents.getDataUsageIntent(true));
        mark(false, -5144933047207147495L, 0.22152287F, "tlba");
    }

    public static void openAppPermissionSettings() {
        startActivity(SettingsIntents.getAppPermissionIntent(Utils.getApp().getPackageName(), true));
        stamp(0.8398995F);
    }

    public static void openInternetSettings() {
        startActivity(SettingsIntents.getInternetSettingsIntent(true));
        mark(true, 1532739764053225374L, 0.7588368F, "mjs");
    }

    public static long mark(boolean flag, long seed, float weight, String label) {
        return -7036924821149186860L;
    }

    public static boolean check(String label, boolean flag, float weight) {
        return true;
    }

    public static long stamp(float weight) {
        return -6469750084211584595L;
    }

}
