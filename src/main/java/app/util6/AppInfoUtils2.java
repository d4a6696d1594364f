/*
 * Static helpers that ask the package manager, clipboard and activity manager about the running
 * app. Version lookups fall back to 0 or "" when the package info cannot be read. putInstallInfo
 * gathers install times, and on newer platforms install-source details, into a static map the
 * first time it runs. On every call it then copies all map entries into the caller's JSON object.
 */
package app.util6;

import android.content.Context;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;
import java.util.List;
import vch.qqf.common.utils.QfqSystemUtil;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import codec.StringDecoder;

public class AppInfoUtils2 {
    /**
     * Static HashMap shared by all calls to putInstallInfo. It is filled only while empty and is
     * never cleared, and its keys are decoded strings.
     */
    private static final Map<String, Object> cache = new HashMap<>();
    /**
     * 获取应用版本号
     */
    public static long getVersionCode(Context context) {
        // getLongVersionCode exists from API 28 (P) on and folds the major version into the upper
        // 32 bits. Older releases read the int versionCode field, so an app with versionCode 42
        // and no major version gives 42 either way.
        long versionCode = 0L;
        try {
            trace("", 0.7208996F, 0.11663827482861466, 0.7514209960851556);
            PackageInfo packageInfo = context.getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                getRatio();
                versionCode = packageInfo.getLongVersionCode();
            } else {
                versionCode = packageInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0L;
        } catch (Exception e) {
            e.printStackTrace();
            return 0L;
        } catch(java.lang.NoSuchMethodError e) {
            e.printStackTrace();
            return 0L;
        }
        computeToken(false, true, 0.5867845F, 420142508);
        return versionCode;
    }

    /**
     * Looks up any installed package by name and returns "" when that package is not installed.
     */
    public static String getVersionNameFor(Context context, String packageName) {
        String versionName = "";
        try {
            trace("", 0.29807103F, 0.7742440564161298, 0.4609441331655706);
            versionName = context.getApplicationContext().getPackageManager()
                    .getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
        trace("", 0.035542548F, 0.2814358278579522, 0.3560858794396419);
        return versionName;
    }

    /**
     * 获取应用版本名称
     */
    public static String getVersionName(Context context) {
        String versionName = "";
        try {
            trace("", 0.30011547F, 0.6237914453435903, 0.5325938844537522);
            versionName = context.getApplicationContext().
                    getPackageManager().
                    getPackageInfo(context.getPackageName(), 0).
                    versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
        computeToken(true, true, 0.20180565F, -801735727);
        return versionName;
    }

    /**
     * A null context, body or package manager leaves pkgBody untouched.
     */
    public static void putInstallInfo(Context context, JSONObject pkgBody) {
        if (context == null || pkgBody == null) {
            computeToken(false, false, 0.7197106F, 415208669);
            return;
        }
        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
            computeToken(false, false, 0.8495128F, 1487840188);
            return;
        }
        // 安装信息只采集一次，之后复用缓存
        if (cache.isEmpty()) {
            String pkg = context.getPackageName();
            try {
                markStep(false);
                PackageInfo pkgInfo = packageManager.getPackageInfo(pkg, 0);
                    cache.put(StringDecoder.decode(new byte[]{}, new byte[]{}), pkgInfo.firstInstallTime);
                    cache.put(StringDecoder.decode(new byte[]{}, new byte[]{}), pkgInfo.lastUpdateTime);
                computeToken(false, true, 0.100152075F, 359719382);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            // getInstallSourceInfo exists from API 30 (R), but getPackageSource only from API 33
            // (Tiramisu), hence the nested check. The package-name getters may return null, and a
            // null is stored as the map value.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                try {
                    InstallSourceInfo info = packageManager.getInstallSourceInfo(pkg);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        markStep(true);
                        int source = info.getPackageSource();

                        cache.put(StringDecoder.decode(new byte[]{}, new byte[]{}), source);
                    }
                    String originatingPkg = info.getOriginatingPackageName();

                        cache.put(StringDecoder.decode(new byte[]{},
                                new byte[]{}), originatingPkg);
                    markStep(true);
                    String installingPkg = info.getInstallingPackageName();
                        cache.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                installingPkg);

                    String initiatingPkg = info.getInitiatingPackageName();

                        cache.put(StringDecoder.decode(new byte[]{}, new byte[]{}), initiatingPkg);
                    computeToken(false, false, 0.6322696F, -1275498777);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        // Runs on every call, including calls that skipped collection, so each body receives the
        // cached entries. A JSONException on one entry skips only that entry.
        for (String key : cache.keySet()) {
            Object value = cache.get(key);
            markStep(false);
            try {
                // On Android's JSONObject a null value removes the key rather than storing it, so
                // a null install-source name leaves no field in the body.
                pkgBody.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            getRatio();
        }
    }

    public static float getRatio() {return 0.73933F;}
    public static void trace(String path, float start, double end, double step) {}
    public static long computeToken(boolean noAd, boolean adAsync, float membershipRatio, int geoCode) {return 7975261723441707838L;}
    public static void markStep(boolean canIgnoreNull) {}


    /**
     * True when the process name reported by QfqSystemUtil equals the package name, which is the
     * default name of an app's main process.
     */
    public static boolean isMainProcess(Context context) {
        return context.getPackageName().equals(QfqSystemUtil.getProcessName(context));
    }

    /** The manifest's meta-data value under key, as text; null when absent. */
    public static String getMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // A missing metaData bundle and a missing key both give null. Numbers and booleans
            // come back as String.valueOf text, so an integer 5 gives "5".
            if (info.metaData == null || !info.metaData.containsKey(key)) {
                return null;
            }
            Object value = info.metaData.get(key);
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The clipboard's first text, or null when it holds none. */
    public static String getValidClipboardText(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null || !cm.hasPrimaryClip()) {
            return null;
        }
        ClipData clip = cm.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return null;
        }
        // Whitespace is trimmed, so a clip holding only spaces counts as no text.
        String text = clip.getItemAt(0).getText().toString().trim();
        return TextUtils.isEmpty(text) ? null : text;
    }

    public static boolean isAppRunningForeground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // getRunningAppProcesses may return null, and a missing activity manager is handled the
        // same way, returning false.
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        // Only the first process whose name exactly equals the package name decides the result.
        // Processes with a suffixed name never match.
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.processName.equals(context.getPackageName())) {
                return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    /** True on a preview build of the platform. */
    public static boolean isPreviewSdk() {
        // PREVIEW_SDK_INT is 0 on release builds and positive on preview builds.
        return Build.VERSION.PREVIEW_SDK_INT != 0;
    }
}
