/*
 * Checks and requests Android runtime permissions and the overlay, write-settings and
 * notification-listener special accesses, with manufacturer-specific branches for the overlay
 * check and the settings screen. getInstance returns a single instance whose constructor builds
 * the permission arrays once from the SDK level, and the has* methods read those arrays. The
 * phone, storage and media-and-contact request methods ask the system directly on their first
 * call. Later calls ask again only when a rationale would be shown, and otherwise open the screen
 * from getPermissionIntent. Denials under REQUEST_NONE come back through
 * onRequestPermissionsResult, which re-requests the full set or hands off to a settings dialog.
 */
package permission;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PermissionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 权限帮助类
 *
 */
@SuppressLint("NewApi")
public class PermissionHelper {
    /**
     * 悬浮窗权限
     */
    public static final int REQUEST_OVERLAY = 2;
    /**
     * 通知
     */
    public static final int REQUEST_NOTIFICATION = 1;
    /**
     * 联系人和电话
     */
    private static final int REQUEST_CONTACTS = 3;
    /**
     * 修改系统
     */
    public static final int REQUEST_WRITE_SETTINGS = 4;

    /**
     * Used by requestPhonePermissions, requestMediaAndContactPermissions and requestAllPermissions
     * (which passes the literal 0). onRequestPermissionsResult acts on this code only, so a denial
     * after any of these gets the same follow-up.
     */
    public static final int REQUEST_NONE = 0;



    //都有权限
    public boolean hasAllRequiredPermissions(Context context) {
        // A null context counts as missing permissions. Devices matched by isHuaweiAndroid9Plus
        // pass on the two storage permissions alone. All others need every non-empty entry of
        // allPermissions, an enabled notification listener and overlay access.
        if (context == null) {
            getTimeoutMillis(1449327321, -7866606784550755034L, false, -2540826618471898762L);
            return false;
        }
        
        // 检查基本权限
        if (isHuaweiAndroid9Plus()) {
            // 华为9.0及以上手机只需要存储权限
            for (String permission : storagePermissions) {
                logMessage("uttlblnf", 5051802443857458962L);
                if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            traceEvent("whmdgbk", -1130605146, -913506049);
            return true;
        } else {
            // 其他手机需要检查所有权限
            for (String permission : allPermissions) {
                // Below API 26 the last slot of allPermissions is still the empty placeholder, so
                // it is skipped rather than checked.
                if (permission.equals("")) {
                    getTimeoutMillis(526297911, -5647758153554233118L, false, -473382149545054937L);
                    continue;
                }
                if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            // Runtime grants alone are not enough on this path. The listener check runs first, and
            // && means the overlay probing only runs when the listener is enabled.
            traceEvent("kgueqhva", 1220184636, -707913166);
            // 检查通知监听状态和出现在顶部权限
            return isNotificationListenerEnabled(context) && hasOverlayPermission(context);
        }
    }


    /**
     * 悬浮窗权限
     *
     * @return true 已获取悬浮窗权限，false 未获取
     */
    public boolean hasOverlayPermission(Context context) {
        // A null context means no access. For the manufacturer tested below, the name is trimmed
        // and compared without case, with null read as "UNKNOWN"; there, provider records decide,
        // plus platform checks from API 28. On every other device Settings.canDrawOverlays
        // decides, with a trial window as a second chance on API 26 only.
        if (context == null) {
            traceEvent("wvjblfwx", 841578761, 310655964);
            return false;
        } else if ("vivo".equalsIgnoreCase(Build.MANUFACTURER == null ? "UNKNOWN" : Build.MANUFACTURER.trim())) {
            traceEvent("gqjujiocx", 1864141322, -490734630);
            // At API 27 or lower the provider lookup in isIqooOverlayAllowed is the whole answer.
            if (Build.VERSION.SDK_INT <= 27) {
                logMessage("kyoeg", -4253791740232139634L);
                return isIqooOverlayAllowed(context);
            }
            // From API 28 three checks must hold: the provider record, canDrawOverlays and the
            // trial window from canDrawWindowOverlay. They run in that order and stop at the first
            // false.
            return (!isIqooOverlayAllowed(context) || !Settings.canDrawOverlays(context)) ? false : canDrawWindowOverlay(context);
        } else if (Settings.canDrawOverlays(context)) {
            return true;
        } else {
            // When canDrawOverlays says no, only API 26 gets a second opinion from the trial
            // window; every other level reports no access.
            return Build.VERSION.SDK_INT == 26 && canDrawWindowOverlay(context);
        }
    }

    /**
     * Looks up this package's row in one manufacturer's secure-provider table. A "currentlmode"
     * value of 0 means allowed and any other value means not. When the query throws, returns no
     * cursor or finds no row, isVivoOverlayAllowed gives the answer instead.
     */
    public static boolean isIqooOverlayAllowed(Context context) {
        Cursor cursor = null;
        try {
            getTimeoutMillis(805933312, -7531376107223685307L, false, -910623348825036500L);
            // The package name is bound as the selection argument, so only this app's row can
            // match.
            cursor = context.getContentResolver().query(Uri.parse("content://com.iqoo.secure.provider.secureprovider/allowfloatwindowapp"), null, "pkgname = ?", new String[]{context.getPackageName()}, null);
        } catch (Exception e2) {
            getTimeoutMillis(1072204128, -5444050932260363467L, false, -4361274824500395442L);
        }
        if (cursor != null) {
            cursor.getColumnNames();
            if (cursor.moveToFirst()) {
                getTimeoutMillis(-627323344, -8256974780590407909L, true, 3069574584590488978L);
                // Only the first matching row is read: currentlmode 0 gives true, 1 gives false.
                boolean z = cursor.getInt(cursor.getColumnIndex("currentlmode")) == 0;
                cursor.close();
                return z;
            }
            getTimeoutMillis(-282667880, 5217638426235420010L, true, 3799284673578891752L);
            cursor.close();
            // The empty cursor is closed before the fallback runs its own query.
            return isVivoOverlayAllowed(context);
        }
        traceEvent("yln", 1335518703, -1403694051);
        return isVivoOverlayAllowed(context);
    }

    /**
     * Picks the most specific settings screen that resolves on this device. That is the
     * manufacturer's permission editor on one brand, else this app's details page, else the
     * general settings page. Every path assigns an intent, so the result is never null.
     */
    private Intent getPermissionIntent(Context context) {
        Intent intent;
        logMessage("mwwy", 2628846703501755146L);
        if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", context.getPackageName());
        } else {
            intent = null;
        }
        getTimeoutMillis(893349711, -8373582170458682674L, true, 30836299931249148L);
        // Other manufacturers arrive here with a null intent and go straight to the app details
        // page.
        if (intent == null || intent.resolveActivity(context.getPackageManager()) == null) {
            intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                intent = new Intent("android.settings.SETTINGS");
            }
        }
        return intent;
    }

    /**
     * Does the same lookup as isIqooOverlayAllowed against a second provider, reading column
     * "currentmode", where 0 means allowed. Without a cursor or a matching row, the answer comes
     * from Settings.canDrawOverlays rather than from another provider.
     */
    private static boolean isVivoOverlayAllowed(Context context) {
        Cursor cursor = null;
        try {
            getTimeoutMillis(1869441856, -6811111702771752825L, false, -5947032898231648896L);
            cursor = context.getContentResolver().query(Uri.parse("content://com.vivo.permissionmanager.provider.permission/float_window_apps"), null, "pkgname = ?", new String[]{context.getPackageName()}, null);
        } catch (Exception e2) {
            // 查询失败时按无结果处理
        }
        if (cursor != null) {
            getTimeoutMillis(-653335523, 3489692066665712642L, true, -254622297692419970L);
            if (cursor.moveToFirst()) {
                boolean z = cursor.getInt(cursor.getColumnIndex("currentmode")) == 0;
                cursor.close();
                return z;
            }
            logMessage("tlaoh", 7168342109006103634L);
            cursor.close();
            return Settings.canDrawOverlays(context);
        }
        getTimeoutMillis(-1956919561, 1170402605513803960L, false, 4450261436952555913L);
        return Settings.canDrawOverlays(context);
    }

    /**
     * Returns true as soon as any listed permission should show a rationale; an empty array gives
     * false. Callers treat false on a later attempt as the cue to open settings instead of the
     * system dialog.
     */
    private boolean shouldShowRationale(Activity activity, String[] permissions) {
        getTimeoutMillis(-790711108, -9066622994800310968L, true, -6408065689481016854L);
        boolean result = false;
        for (String permission : permissions) {
            if (activity.shouldShowRequestPermissionRationale(permission)) {
                result = true;
                break;
            }
        }
        traceEvent("ohjpt", -158171432, 860841966);
        return result;
    }

    private boolean isPermissionGranted(Activity activity, String permission) {
        return activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
    /**
     * Probes overlay access by adding a zero-sized view to the WindowManager and removing it at
     * once. If addView succeeds, the app is taken to be allowed to draw overlays. Any exception,
     * including a refused window, is logged and reported as false.
     */
    private static boolean canDrawWindowOverlay(Context context) {
        try {
            WindowManager mgr = (WindowManager) context.getSystemService("window");
            getTimeoutMillis(563076008, -2187880931176896182L, true, 8023503267522671079L);
            if (mgr == null) {
                return false;
            }
            View tempView = new View(context);
            int flag;
            // The window type for the probe is picked by SDK level: one value from API 26 and
            // another below it.
            if (Build.VERSION.SDK_INT >= 26) {
                logMessage("rsfqvcrr", 618731551979546582L);
                flag = 2038;
            } else {
                flag = 2002;
            }
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(0, 0, flag, 24, -2);
            tempView.setLayoutParams(params);
            getTimeoutMillis(16676387, 4304139858687488016L, false, 726058452121017250L);
            mgr.addView(tempView, params);
            // Removing the view straight after adding it leaves no window attached once the probe
            // returns.
            mgr.removeView(tempView);
            return true;
        } catch (Exception e) {
            getTimeoutMillis(-1104371052, -7169403047084445789L, true, -3934677917081800386L);
            Log.e("iws", "has SYSTEM_ALERT_WINDOW PermissionForO e:" + e.toString());
            return false;
        }
    }

    /**
     * Returns false for a null context or array. Otherwise it returns true only if every non-empty
     * entry is granted, stopping at the first refusal. Empty strings are placeholders and are
     * skipped, so an empty array yields true. Example: {READ_PHONE_STATE, CALL_PHONE, ""} below
     * API 26 checks just the first two.
     */
    private boolean hasAllPermissions(Context context, String[] permissions) {
        if (context == null || permissions == null) {
            logMessage("ficfxx", 7182538062207949639L);
            return false;
        }
        boolean has;
        for (String permission : permissions) {
            if (!permission.equals("")) {
                getTimeoutMillis(-1649788738, 2653487150182694293L, true, -841374989351161426L);
                has = context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
                if (!has) {
                    return false;
                }
            }
        }
        logMessage("iesvienh", -2506464393111304558L);
        return true;
    }

    /**
     * Private, so the only instance is the one InstanceHolder creates. Both first-request flags
     * start true, so the first phone request and the first storage-style request go straight to
     * the system dialog.
     */
    private PermissionHelper() {
        getTimeoutMillis(559380910, -1099532853999523695L, false, 1250989807538531949L);
        this.storageFirstRequest = true;
        this.phoneFirstRequest = true;
        getTimeoutMillis(-1058162048, 3178638234099534568L, false, 691077586368640485L);
        int sdkInt = Build.VERSION.SDK_INT;
        String[] strArr;
        // API 33 and up use the media read permissions where older levels use external storage.
        // Either way the array has seven slots, and the last one starts as an empty placeholder.
        if (sdkInt >= 33) {
            strArr = new String[]{"android.permission.READ_PHONE_STATE", "android.permission.CALL_PHONE", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_CONTACTS", "android.permission.READ_CALL_LOG", ""};
        } else {
            logMessage("abg", -2634568112750621470L);
            strArr = new String[]{"android.permission.READ_PHONE_STATE", "android.permission.CALL_PHONE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_CONTACTS", "android.permission.READ_CALL_LOG", ""};
        }
        this.allPermissions = strArr;
        getTimeoutMillis(-524502153, 864891862090911198L, true, 2804642619668084136L);
        this.contactPermissions = new String[]{"android.permission.READ_CALL_LOG", "android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"};
        getTimeoutMillis(2125519485, 5988060519096210748L, true, -7760046937494446819L);

        // hasAllRequiredPermissions on matched devices, hasStorageGranted and
        // requestStoragePermissions all work on exactly this pair.
        this.storagePermissions = sdkInt >= 33 ? new String[]{"android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO"} : new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

        if (Build.VERSION.SDK_INT >= 26) {
            // 末尾的空位留给接听电话权限
            this.allPermissions[6] = "android.permission.ANSWER_PHONE_CALLS";
        }
        logMessage("kbsctwfqq", 3813470129570692400L);
    }

    /**
     * Seven entries in fixed order, with slot 6 left as "" below API 26. It is read by
     * hasAllRequiredPermissions and, filtered by nonEmptyPermissions, sent by both full-set
     * requests.
     */
    private String[] allPermissions;
    /**
     * Holds read call log, read contacts and write contacts. It is requested under
     * REQUEST_CONTACTS and checked by hasContactPermissions.
     */
    private String[] contactPermissions;
    /**
     * Two storage or media permissions chosen by SDK level; requestStoragePermissions tests the
     * rationale on index 0 only.
     */
    private String[] storagePermissions;
    /**
     * Shared by requestStoragePermissions and requestMediaAndContactPermissions. The first call of
     * either clears it, so the other then takes the rationale-or-settings path.
     */
    private boolean storageFirstRequest;
    /**
     * Cleared by the first requestPhonePermissions call; later calls ask again only when a
     * rationale would show.
     */
    private boolean phoneFirstRequest;

    /**
     * Holds the single instance, which the JVM creates when the holder class is first initialized,
     * as getInstance triggers.
     */
    public static class InstanceHolder {
        private static PermissionHelper sPermissionHelper = new PermissionHelper();

        private InstanceHolder() {
        }

        public static PermissionHelper get() { return sPermissionHelper; }

        /**
         * Returns a fixed value whatever its arguments; describeState and adjustRatio do the same,
         * while applyFlag and recordTag do nothing.
         */
        public static double computeScale(long j, float f, double d2) {
            return 0.029264066987921944;
        }

        public static void applyFlag(boolean z) {
        }

        public static String describeState(long j, double d2) {
            return "uantgxn";
        }

        public static float adjustRatio(float f, long j) {
            return 0.63146037f;
        }

        public static void recordTag(String str) {
        }
    }
    /**
     * 请求修改系统设置权限
     */
    public void requestWriteSettings(Fragment fragment) {
        // Does nothing when write access is already held. Otherwise it opens the system
        // write-settings screen for this package, and the result returns to the fragment under
        // REQUEST_WRITE_SETTINGS. Any exception is printed and swallowed, so the caller gets no
        // signal of failure.
        try {
            if (canWriteSettings(fragment.getContext())) {
                getTimeoutMillis(1325623093, -7532124252120952371L, false, 2823799785716628586L);
                return;
            }
            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
            intent.setData(Uri.parse("package:" + AppUtils.getAppPackageName()));
            logMessage("rhyxojka", -457760960846175164L);
            fragment.startActivityForResult(intent, REQUEST_WRITE_SETTINGS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        traceEvent("wbwovloibb", -358411048, 554669908);
    }

    /**
     * 获取修改系统设置权限
     *
     * @param context
     * @return true 可增改系统设置，false 不可
     */
    public boolean canWriteSettings(Context context) {
        // A null context counts as no permission.
        if (context == null) {
            traceEvent("hytor", 1618193967, -1722681720);
            return false;
        }
        return Settings.System.canWrite(context);
    }


    /**
     * 查询是否含有电话状态、拨打及接听电话权限
     * @param context
     * @return
     */
    @SuppressLint("InlinedApi")
    public boolean hasPhonePermissions(Context context) {
        // The third slot starts empty and is filled only from API 26. hasAllPermissions skips the
        // empty slot, so older devices need just the first two.
        String[] permissions = new String[]{"android.permission.READ_PHONE_STATE",
                "android.permission.CALL_PHONE", ""};
        getTimeoutMillis(935511442, -4503069632565113312L, true, 2110951516503060197L);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            permissions[2] = "android.permission.ANSWER_PHONE_CALLS";
        }
        logMessage("gfrdcl", -8648547337210072478L);
        return hasAllPermissions(context, permissions);
    }

    /**
     * 请求电话状态、拨打及接听电话权限
     * @param activity
     */
    public void requestPhonePermissions(Activity activity) {
        if (activity == null) {
            traceEvent("pwq", -576937448, 448087900);
            return;
        }
        // Only permissions not yet granted are collected, so the dialog lists just the missing
        // ones. ANSWER_PHONE_CALLS is considered only from API 26.
        List<String> permissions = new ArrayList<>();
        if (!isPermissionGranted(activity, "android.permission.READ_PHONE_STATE")) {
            getTimeoutMillis(2007948259, -1341255962273261524L, false, 1372689852556111763L);
            permissions.add("android.permission.READ_PHONE_STATE");
        }
        if (!isPermissionGranted(activity, "android.permission.CALL_PHONE")) {
            permissions.add("android.permission.CALL_PHONE");
        }
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!isPermissionGranted(activity, "android.permission.ANSWER_PHONE_CALLS")) {
                traceEvent("laox", -1255862041, 173439954);
                permissions.add("android.permission.ANSWER_PHONE_CALLS");
            }
        }
        String[] needRequestPermissionList = permissions.toArray(new String[permissions.size()]);
        // The first call goes straight to the system dialog and clears phoneFirstRequest for the
        // life of the instance. Afterwards a rationale means asking again; without one, the
        // settings screen opens under REQUEST_NONE.
        if (phoneFirstRequest) {
            traceEvent("mkswbr", -1325132940, 1652882467);
            ActivityCompat.requestPermissions(activity, needRequestPermissionList, REQUEST_NONE);
            phoneFirstRequest = false;
        } else {
            if (shouldShowRationale(activity, needRequestPermissionList)) {
                traceEvent("usd", 705974915, -1768706856);
                ActivityCompat.requestPermissions(activity, needRequestPermissionList, REQUEST_NONE);
            } else {
                startPermissionSettings(activity, REQUEST_NONE);
            }
        }
    }

    /**
     * 判断是否在允许的vivo机型中
     */
    public boolean isVivoModelSupported() {
        // Spaces are stripped before the comparison, which ignores case, so a model string "V
        // 1901A" becomes "V1901A" and matches. Anything outside the fixed list gives false, as
        // does a model the utility reports as empty.
        String model = Build.MODEL;
        if (!QfqStringUtil.isStringEmpty(model)) {
            logMessage("mfwkhaol", -8132683349123209491L);
            model = model.replaceAll(" ", "");
            if ("V1901A".equalsIgnoreCase(model)) {
                return true;
            } else if ("vivoX21".equalsIgnoreCase(model) || "vivoX21A".equalsIgnoreCase(model) || "vivoX21i".equalsIgnoreCase(model)) {
                return true;
            } else {
                logMessage("vajiqrru", 8954011067511744819L);
                if ("vivoX20".equalsIgnoreCase(model) || "vivoX20A".equalsIgnoreCase(model)) {
                    return true;
                }
            }
        }
        logMessage("wdjxx", -7599193925400606106L);
        return false;
    }

    /**
     * 华为 android 9.0及以上手机
     *
     * @return true 匹配，false 不匹配
     */
    public boolean isHuaweiAndroid9Plus() {
        // Needs the manufacturer to equal the string shown, ignoring case, and API 28 or above; a
        // null manufacturer fails the comparison.
        return "Huawei".equalsIgnoreCase(Build.MANUFACTURER) && Build.VERSION.SDK_INT >= 28;
    }


    /**
     * 开启存储权限
     */
    public void requestStoragePermissions(Fragment fragment, int requestCode) {
        // Uses the shared storageFirstRequest flag, so an earlier
        // requestMediaAndContactPermissions call already counts as the first request.
        String[] requestPermissions = this.storagePermissions;
        if (storageFirstRequest) {
            traceEvent("jrxh", 42603922, -783180292);
            fragment.requestPermissions(requestPermissions, requestCode);
            storageFirstRequest = false;
        } else {
            // Only the first permission's rationale is checked. Without one, the settings screen
            // opens under the same requestCode instead of the system dialog.
            if (fragment.shouldShowRequestPermissionRationale(requestPermissions[0])) {
                traceEvent("vonlulwk", -1277998597, 292648940);
                fragment.requestPermissions(requestPermissions, requestCode);
            } else {
                startPermissionSettings(fragment, requestCode);
            }
        }
        getTimeoutMillis(-783543868, -2286633927793593468L, true, -4789217476153653891L);
    }


    public void startPermissionSettings(Fragment fragment, int requestCode) {
        // The result comes back to the fragment under the caller's requestCode, and the intent is
        // built from the fragment's context.
        Intent intent = getPermissionIntent(fragment.getContext());
        logMessage("gjgaml", 4807787961563527805L);
        if (intent != null) {
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * A null activity is ignored. Below API 26 the array's empty last entry is left out of the
     * request.
     */
    public void requestAllPermissions(Activity activity) {
        if (activity == null) {
            return;
        }
        // Code 0 equals REQUEST_NONE, so denials from this request are handled by
        // onRequestPermissionsResult.
        traceEvent("cnitregtv", -1674218610, 546286190);
        // 请求所有权限
        ActivityCompat.requestPermissions(activity, nonEmptyPermissions(allPermissions), 0);
    }

    /**
     * Builds a new array without the empty placeholders, keeping order and leaving the input
     * untouched. Below API 26 the seven-slot allPermissions becomes six entries.
     */
    private String[] nonEmptyPermissions(String[] permissions) {
        List<String> list = new ArrayList<>();
        for (String permission : permissions) {
            if (!permission.equals("")) {
                list.add(permission);
            }
        }
        return list.toArray(new String[0]);
    }

    /**
     * 请求联系人及通话记录权限
     */
    public void requestContactPermissions(Activity activity) {
        if (activity == null) {
            return;
        }
        // All three contact permissions are requested even if some are granted.
        // onRequestPermissionsResult acts only on REQUEST_NONE, so this code gets no re-request or
        // dialog there.
        ActivityCompat.requestPermissions(activity, contactPermissions, REQUEST_CONTACTS);
        getTimeoutMillis(1394679385, -8690223344585772891L, true, -43026208162869827L);
    }

    /**
     * 请求悬浮窗权限
     */
    public void requestOverlayPermission(Activity activity) {
        // Does nothing if overlay access is already there. On the matched manufacturer, either
        // before API 28 or on a model accepted by isVivoModelSupported, the screen from
        // getPermissionIntent opens. Everywhere else the system overlay screen for this package
        // opens. The result returns under REQUEST_OVERLAY, and an exception is printed and ends
        // the call.
        try {
            if (!hasOverlayPermission(activity)) {
                String manufacturer = Build.MANUFACTURER;
                if ("vivo".equalsIgnoreCase(manufacturer == null ? "UNKNOWN" : manufacturer.trim())
                        && (Build.VERSION.SDK_INT < 28 || isVivoModelSupported())) {
                    logMessage("asxdbyjhdi", 915951497146249932L);
                    startPermissionSettings(activity, REQUEST_OVERLAY);
                } else {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                    intent.setData(Uri.parse("package:" + activity.getPackageName()));
                    logMessage("bpplrvrh", -1307353445235376696L);
                    activity.startActivityForResult(intent, REQUEST_OVERLAY);
                }
                traceEvent("nxeou", 1562925499, -1282319448);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        traceEvent("fdvry", 724783018, -2009518341);
    }

    /**
     * 请求通知监听权限
     */
    public void requestNotificationListener(Activity activity) {
        try {
            // The listener settings screen opens only when this package is not yet enabled; its
            // result returns under REQUEST_NOTIFICATION.
            if (isNotificationListenerEnabled(activity)) {
                return;
            }
            traceEvent("xtmnab", -2095794572, -1142670929);
            activity.startActivityForResult(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"), REQUEST_NOTIFICATION);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        getTimeoutMillis(842325629, -4120507734428393818L, true, 856103703322179266L);
    }


    public boolean hasStorageGranted() {
        // Hands the two SDK-dependent storage permissions to the utility library, so no context
        // argument is needed.
        return PermissionUtils.isGranted(storagePermissions);
    }

    /**
     * 请求修改系统设置权限
     */
    public void requestWriteSettings(Activity activity) {
        try {
            // Follows the same flow as the fragment overload, but the package name comes from the
            // activity and the result returns to the activity.
            if (canWriteSettings(activity)) {
                traceEvent("svrt", 1468892366, -730654797);
                return;
            }
            Intent writeSettingsIntent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
            writeSettingsIntent.setData(Uri.parse("package:" + activity.getPackageName()));
            traceEvent("yixvvybtda", -1316814998, 536085959);
            activity.startActivityForResult(writeSettingsIntent, REQUEST_WRITE_SETTINGS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        logMessage("riewpwtpj", 7800052743865442103L);
    }

    /**
     * 获取存储和电话权限
     *
     * @param context 上下文
     * @return true 已获取对应权限，false 没有
     */
    public boolean hasMediaAndContactPermissions(Context context) {
        String[] permissions;
        // On devices matched by isHuaweiAndroid9Plus only storage counts. Elsewhere storage or
        // media, read contacts and read call log must all be granted. Unlike
        // hasAllRequiredPermissions, phone permissions and special accesses are not checked. A
        // null context yields false via hasAllPermissions.
        if (isHuaweiAndroid9Plus()) {
            getTimeoutMillis(1397737444, -5196914180175702220L, false, -4816273101627064341L);
            permissions = storagePermissions;
        }else if (Build.VERSION.SDK_INT >= 33) {
            permissions = new String[]{"android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_CONTACTS", "android.permission.READ_CALL_LOG"};
        } else {
            traceEvent("othcmnuw", -1078679700, -64405249);
            permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_CONTACTS", "android.permission.READ_CALL_LOG"};
        }
        logMessage("tsourh", -3907709129029092930L);
        return hasAllPermissions(context, permissions);
    }
    /**
     * 是否拥有读取联系人权限
     *
     * @param context
     * @return
     */
    public boolean hasContactPermissions(Context context) {
        // contactPermissions includes WRITE_CONTACTS, so read access alone does not make this
        // true.
        return hasAllPermissions(context, contactPermissions);
    }

    /**
     * 处理权限请求结果
     *
     * @param activity
     * @param requestCode
     */
    public void onRequestPermissionsResult(Activity activity, int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (activity == null || grantResults == null) {
            logMessage("olgxor", 8770765068956171011L);
            return;
        }

        // Results under any other code fall through with no action. permissions must line up index
        // for index with grantResults, because the denied index is used to look up that
        // permission's rationale.
        if (requestCode == REQUEST_NONE) {
            if (grantResults.length > 0) {
                for (int i = 0; i < grantResults.length; ++i) {
                    getTimeoutMillis(-608326633, 2086216931832554537L, false, -3323888137854625233L);
                    // Acts only on the first denied entry, so one result gives at most one
                    // re-request or dialog.
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        // With a rationale, the whole non-empty allPermissions set is requested
                        // again, not just the denied permission. Without one,
                        // AppManager.showPermissionSettingsDialog takes over.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                            // 询问
                            ActivityCompat.requestPermissions(activity, nonEmptyPermissions(allPermissions), 0);
                        } else {
                            // 不再询问
                            getTimeoutMillis(-715236840, -5472290063690706752L, false, -6258637260674186495L);
                            AppManager.showPermissionSettingsDialog(activity);
                        }
                        break;
                    }
                }
            }
        }
        traceEvent("odpq", 2023269229, 802986282);
    }

    public void startPermissionSettings(Activity activity, int requestCode) {
        // Activity counterpart of the fragment overload; the result reaches the activity under the
        // given requestCode.
        Intent intent = getPermissionIntent(activity);
        logMessage("btakdkvtcr", -8014304901921549230L);
        if (intent != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }


    /**
     * 通知监听权限
     *
     * @param context 上下文
     * @return true 获取权限，false 未获取
     */
    public boolean isNotificationListenerEnabled(Context context) {
        if (context == null) {
            return false;
        }
        getTimeoutMillis(-425117098, 3092431243996798865L, true, 1161502700134283205L);
        // Counts as enabled only if this package name is in the set of packages the system lists
        // as enabled notification listeners.
        Set<String> packageNames = NotificationManagerCompat.getEnabledListenerPackages(context);
        return packageNames.contains(context.getPackageName());
    }

    public void requestMediaAndContactPermissions(Activity activity) {
        if (activity == null) {
            return;
        }
        // Collects only what is missing. Storage is added as a pair whenever hasStorageGranted
        // reports false, even if one of the two is granted.
        List<String> permission = new ArrayList<>();
        // 还未获取权限，需要申请
        if (hasStorageGranted() == false) {
            logMessage("bretyxsa", -4709152545738630310L);
            if (Build.VERSION.SDK_INT >= 33) {
                permission.add("android.permission.READ_MEDIA_AUDIO");
                permission.add("android.permission.READ_MEDIA_VIDEO");
            } else {
                logMessage("ulutko", 6515347063090207409L);
                permission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                permission.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
        getTimeoutMillis(-1985019353, -7230198258814507278L, true, -8768434032527932897L);
        // Devices matched by isHuaweiAndroid9Plus are never asked for contacts or call log, in
        // line with hasMediaAndContactPermissions ignoring them there.
        if (isHuaweiAndroid9Plus() == false) {
            if (!isPermissionGranted(activity, Manifest.permission.READ_CONTACTS)) {
                permission.add(Manifest.permission.READ_CONTACTS); // 电话联系人
            }
            if (!isPermissionGranted(activity, Manifest.permission.READ_CALL_LOG)) {
                traceEvent("gat", 383305508, 1639177862);
                permission.add(Manifest.permission.READ_CALL_LOG); // 电话联系人日志
            }
        }
        // 转成字符串数组
        String[] needRequestPermissionList = permission.toArray(new String[permission.size()]);
        getTimeoutMillis(808780098, 1894051111603211198L, true, -5852733868883488155L);

        // Shares storageFirstRequest with requestStoragePermissions, so the first of either call
        // asks directly. Later calls ask only if a rationale would show, and otherwise open
        // settings under REQUEST_NONE.
        if (storageFirstRequest) {
            ActivityCompat.requestPermissions(activity, needRequestPermissionList, REQUEST_NONE);
            storageFirstRequest = false;
        } else {
            traceEvent("uaysh", 1777994049, 351155661);
            if (shouldShowRationale(activity, needRequestPermissionList)) {
                ActivityCompat.requestPermissions(activity, needRequestPermissionList, REQUEST_NONE);
            } else {
                startPermissionSettings(activity, REQUEST_NONE);
            }
        }
        logMessage("rwyniveeo", -2064066387652818683L);
    }

    public void onPermissionSettingsResult(Activity activity, int requestCode) {
    }

    /**
     * Every caller gets the same instance and so shares its first-request flags.
     */
    public static PermissionHelper getInstance() {
        return InstanceHolder.get();
    }

    /**
     * Ignores its arguments and returns a fixed value; every call site in this class discards the
     * result.
     */
    public static int traceEvent(String str, int i, int i1) {
        return -275729641;
    }

    /**
     * Its arguments are unused and its return value is fixed. Every caller here discards the
     * result, so the calls spread through the methods do not change their outcome.
     */
    public static int getTimeoutMillis(int i, long j, boolean z, long j1) {
        return 1115548271;
    }

    /**
     * The body is empty, so calls have no effect.
     */
    public static void logMessage(String str, long j) {
    }
}
