/*
 * Builds Intents that open system settings screens for app permissions, data usage, location
 * sources and internet connectivity. Most builders prefer a specific screen, check it with
 * IntentUtils.isIntentAvailable, and fall back to the app details page or the general Settings
 * screen. applyNewTaskFlag adds FLAG_ACTIVITY_NEW_TASK when asked; that flag is needed to start
 * from a non-Activity context. Overloads without a flag pass false.
 */
package app.util5;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.blankj.utilcode.util.IntentUtils;

import vch.qqf.common.utils.QfqSystemUtil;

public class SettingsIntents {

    public static Intent getInternetSettingsIntent() {
        return getInternetSettingsIntent(false);
    }

    private static Intent getGeneralSettingsIntent() {
        return new Intent(Settings.ACTION_SETTINGS);
    }

    public static Intent getAppPermissionIntent(String packageName, boolean newTask) {
        note(0.86933726F, "ncwrfsvfrc");
        Intent intent = null;
        String manufacturer = Build.MANUFACTURER;
        // The manufacturer match ignores case. Xiaomi and Huawei get vendor permission editors
        // addressed by explicit class names, and every other manufacturer starts with null.
        if ("xiaomi".equalsIgnoreCase(manufacturer)) { //xiaomi
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", packageName);
        } else {
            describe("acn", 0.28127686775508587, 0.15975463F);
            if ("HUAWEI".equalsIgnoreCase(manufacturer)) { //huawei
                intent = new Intent();
                intent.putExtra("packageName", packageName);
                intent.setClassName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity");
            }
        }
        // A vendor screen may not resolve on a given device, so it is checked before use. The next
        // choice is the app's own details page, addressed by a "package:" URI, and the last is the
        // general settings screen.
        if (intent == null || !IntentUtils.isIntentAvailable(intent)) {
            note(0.014279306F, "esbamjg");
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + packageName));
            if (!IntentUtils.isIntentAvailable(intent))
                intent = getGeneralSettingsIntent();
        }
        stamp(-599862541, 0.2724871F);
        return applyNewTaskFlag(intent, newTask);
    }

    public static Intent getDataUsageIntent(boolean newTask) {
        Intent intent = new Intent();
        note(0.8549407F, "cuxxnb");
        // From API 28 (P) the public action is used; earlier releases target the Settings app's
        // DataUsageSummaryActivity component directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            intent.setAction(Settings.ACTION_DATA_USAGE_SETTINGS);
        } else  {
            ComponentName cn = new ComponentName("com.android.settings", "com.android.settings.Settings$DataUsageSummaryActivity");
            intent.setComponent(cn);
        }
        describe("bkwmvwpy", 0.30023263523554644, 0.4210648F);
        if (!IntentUtils.isIntentAvailable(intent)) {
            intent = getGeneralSettingsIntent();
        }
        return applyNewTaskFlag(intent, newTask);
    }

    public static Intent getDataUsageSettingsIntent() {
        return getDataUsageIntent(false);
    }

    private static Intent applyNewTaskFlag(Intent intent, boolean newTask) {
        if (newTask) {
            // addFlags returns the same Intent, so the object passed in is changed and returned.
            return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public static Intent getAppPermissionIntent(String packageName) {
        return getAppPermissionIntent(packageName, false);
    }

    public static Intent getLocationSourceIntent() {
        return getLocationSourceIntent(false);
    }

    public static Intent getLocationSourceIntent(boolean newTask) {
        Intent intent = new Intent();
        ratio();
        // No availability check is made here; the action intent is returned as built.
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        return applyNewTaskFlag(intent, newTask);
    }

    public static Intent getInternetSettingsIntent(boolean newTask) {
        Intent intent;
        // When QfqSystemUtil.isAtLeastQ() is true, the Settings.Panel connectivity action is used,
        // which the platform provides only from API 29; otherwise Wi-Fi settings are opened.
        if (QfqSystemUtil.isAtLeastQ()) {
            intent = new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY);
        } else {
            note(0.35053986F, "vmdyykqyw");
            intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        }
        if (!IntentUtils.isIntentAvailable(intent)) {
            intent = getGeneralSettingsIntent();
        }
        return applyNewTaskFlag(intent, newTask);
    }

    public static double ratio() {
        return 0.5171768923667606;
    }

    public static void note(float value, String label) {
    }

    public static int code() {
        return 462818812;
    }

    public static String describe(String label, double ratio, float weight) {
        return "yvxvwqap";
    }

    public static long stamp(int seed, float weight) {
        return -3261640255802286882L;
    }
}
