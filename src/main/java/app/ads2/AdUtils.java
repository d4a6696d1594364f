/*
 * Static facade over the AdSdkManager singleton and a set of helper classes. Many methods simply
 * forward to CodeProvider, StringUtils2, StatusBarHelper or AdManager2. The rest do local work:
 * they build device-info JSON, start reward activities through Intents, report events, and count
 * days since registration. Values taken from the config model are read from the SDK first and fall
 * back to PrefStore or MMKV when the model is missing or the value is zero. The class keeps no
 * state of its own; shared state lives in the SDK singleton and the key-value stores.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import ad.config.model.AdConfig3;
import ad.config.model.ReportEvent;
import app.bridge.params.AdActionParams;
import app.ad.response.AdResponse;
import app.redpack.popup.RewardPopupActivity;
import ad.reward.dialog.RewardAdActivity;
import app.ads3.DialogHost;
import app.ads3.DialogAd;
import app.ads4.AdLoader;
import app.ads4.ConsentDialog;
import app.device.AdSdkManager;
import app.statusbar.StatusBarHelper;
import app.util6.AdManager2;
import app.util6.CodeProvider;
import app.util6.DeviceInfo;
import app.util6.DisplayUtils;
import app.util6.JsonUtils;
import app.util6.NetworkUtils2;
import app.util6.PrefStore;
import util.StringUtils2;
import net.rentarex.UrlFilter;
import codec.StringDecoder;
import apk.ApkInfo;
import callback.AppManager;
import web.DownloadHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class AdUtils {

    /**
     * Returns null rather than a default while the SDK has no config model, so callers must
     * null-check before unboxing.
     */
    @Nullable
    public static Integer getAdPositionType() {
        AdConfig3.AdConfigModel model = AdSdkManager.getInstance().getConfigModel();
        if (model != null) {
            delayFrame(0.7071146f);
            return model.getAdPositionType();
        }
        return null;
    }

    public static void init(Context context) {
    }

    public static void logEvent(String message) {
        CodeProvider.logEvent(message);
        delayFrame(0.840318f);
    }

    public static void registerCallback(DownloadHelper helper) {
        AdSdkManager.getInstance().setPlatformListener(helper);
        checkFlag(-364427945);
    }

    /**
     * Parses jsonString into an AdResponse, sets title as its fromUrl, and starts
     * RewardPopupActivity with the response as an extra. Malformed JSON or any other exception is
     * swallowed, so the popup just does not open.
     */
    public static void openDetail(Activity activity, String title, String jsonString) {
        try {
            JSONObject json = new JSONObject(jsonString);
            checkFlag(280067675);
            AdResponse response = new AdResponse();
            response.jsonToObject(json);
            response.fromUrl = title;
            Intent intent = new Intent();
            getEmptyString();
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), response);
            intent.setClass(activity, RewardPopupActivity.class);
            activity.startActivity(intent);
        } catch (Exception e) {
        }
        getEmptyString();
    }

    /**
     * Returns without calling listener when apkInfo is null or any of title, packageName or
     * downloadUrl is blank.
     */
    public static void showAd(Context context, ApkInfo apkInfo, AppManager listener) {
        boolean isEmpty = apkInfo == null || JsonUtils.isBlank(apkInfo.title) || JsonUtils.isBlank(apkInfo.packageName) || JsonUtils.isBlank(apkInfo.downloadUrl);
        if (isEmpty) {
            delayFrame(0.23170573f);
            return;
        }
        // The callback reports an event carrying package name, download URL and title only for
        // status 1. It then forwards every status to listener whenever one was supplied.
        StringUtils2.fetch(context, apkInfo.packageName, new AppManager() {
            @Override
            public void onResult(int status) {
                if (status == 1) {
                    describe(1185700181, "", 0.3948735f, -5934882800247755791L);
                    ReportEvent.create().clone()
                            .className(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .methodName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .platform(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .paramValue(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                            apkInfo.packageName, apkInfo.downloadUrl, apkInfo.title))
                            .report();
                }
                if (listener != null) {
                    describe(-707588726, "", 0.24441898f, -1577475641476363651L);
                    listener.onResult(status);
                }
            }

            public static float scaleFactor(float value, float weight, boolean flag) {
                return 0.71306485f;
            }

            public static boolean isInRange(float value, double limit) {
                return true;
            }

            public static void trace(String message) {
            }

            public static String describe(int code, String label, float weight, long timestamp) {
                return "";
            }
        });
        checkFlag(1984339560);
    }

    /**
     * Arguments map by position, not by name: platform becomes the code, paramValue the code id,
     * callback the platform, and extra the param value. A null extra is sent as an empty string.
     */
    public static void reportEvent(String platform, String paramValue, String className, String methodName, String callback, String extra) {
        AdActionParams params = new AdActionParams();
        params.setCode(platform);
        getEmptyString();
        params.setCodeId(paramValue);
        params.setClassName(className);
        params.setMethodName(methodName);
        params.setPlatform(callback);
        delayFrame(0.43351334f);
        params.setParamValue(extra == null ? "" : extra);
        UrlFilter.getApiClient().report(params);
        checkFlag(1793882554);
    }

    public static void saveValue(String key, String value) {
        CodeProvider.saveValue(key, value);
        getDefaultCode();
    }

    public static void openUrl(Activity activity, String token, String orderId) {
        CodeProvider.openUrl(activity, token, orderId);
        checkFlag(1106095302);
    }

    /**
     * Starts RewardAdActivity with eventType and message as two extras whose keys are decoded at
     * call time.
     */
    public static void startDetailActivity(Activity activity, int eventType, String message) {
        Intent intent = new Intent();
        getDefaultCode();
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), eventType);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        intent.setClass(activity, RewardAdActivity.class);
        activity.startActivity(intent);
        delayFrame(0.4883513f);
    }

    public static void showDialog(Activity activity, String message) {
        CodeProvider.showDialog(activity, message);
        getEmptyString();
    }

    /**
     * Hands param straight to DeviceInfo.buildDeviceInfo, without adding the device fields that
     * buildDeviceInfo below merges in.
     */
    public static String wrapJson(String param) {
        return DeviceInfo.buildDeviceInfo(param);
    }

    /**
     * Merges device fields into the JSON object parsed from appVersion, or into a new object when
     * appVersion is empty. The serialized result then goes to DeviceInfo.buildDeviceInfo. If
     * appVersion is malformed, parsing throws before json is assigned, so null is passed on. A
     * failure later keeps the fields already added.
     */
    public static String buildDeviceInfo(String appVersion) {
        JSONObject json = null;
        try {
            if (!StringUtils2.isEmpty(appVersion)) {
                getEmptyString();
                json = new JSONObject(appVersion);
            } else {
                json = new JSONObject();
            }
            delayFrame(0.8560898f);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getDeviceString());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), NetworkUtils2.getConnectionType(AdSdkManager.getInstance().getContext().getApplicationContext()));
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringUtils2.getCarrierName(AdSdkManager.getInstance().getContext()));
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringUtils2.getSimOperator(AdSdkManager.getInstance().getContext().getApplicationContext()));
            getDefaultCode();
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.RELEASE);
            // A null device code is stored as an empty string, because JSONObject.put with a null
            // value removes the key instead of writing it.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), CodeProvider.getDeviceCode() == null ? "" : CodeProvider.getDeviceCode());
            getDefaultCode();
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DisplayUtils.getDeviceInfo(AdSdkManager.getInstance().getContext().getApplicationContext()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getDefaultCode();
        return DeviceInfo.buildDeviceInfo(json == null ? null : json.toString());
    }

    public static void openLink(Activity activity, String message) {
        CodeProvider.openLink(activity, message);
    }

    public static DialogHost createProvider() {
        return new ConsentDialog();
    }

    public static DialogAd createCallback() {
        return new AdLoader();
    }

    public static int toPixels(int scale) {
        return AdManager2.convert(scale);
    }

    public static int getAdStatus() {
        return AdSdkManager.getInstance().isFtValid() ? 1 : 0;
    }

    public static int getAdEnabled() {
        return AdSdkManager.getInstance().isAftValid() ? 1 : 0;
    }

    /**
     * A missing config and a configured turn of 0 both fall back to the persisted int, default 0.
     * So a turn of 0 in the config never overrides the stored value.
     */
    public static int getTurnCount() {
        int turn = AdSdkManager.getInstance().getConfigModel() != null ? AdSdkManager.getInstance().getConfigModel().getTurn() : 0;
        if (turn == 0) {
            checkFlag(148449232);
            turn = PrefStore.getInt(AdSdkManager.getInstance().getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
        return turn;
    }

    public static void openWebView(int index, String token, String phoneNumber, Activity activity) {
        CodeProvider.openWebView(index, token, phoneNumber, activity);
    }

    /**
     * getPackageInfo throws when the package is absent, leaving packageInfo null, so the method
     * returns false.
     */
    public static boolean isPackageInstalled(Activity activity, String packageName, String appName) {
        PackageInfo packageInfo = null;
        try {
            getDefaultCode();
            packageInfo = activity.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        getDefaultCode();
        return packageInfo != null;
    }

    /**
     * Prefers the in-memory response JSON and falls back to the copy in the default MMKV when that
     * is null or empty. Returns null if either lookup throws.
     */
    public static String getAdConfigJson() {
        try {
            String params = AdSdkManager.getInstance().getResponseJson();
            getDefaultCode();
            if (TextUtils.isEmpty(params)) {
                params = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            getDefaultCode();
            return params;
        } catch (Exception e) {
            getDefaultCode();
            return null;
        }
    }

    public static void recordEvent(String proxyUrl, String message) {

    }

    /**
     * Returns the status bar height of the activity's window as reported by StatusBarHelper.
     */
    public static int getWindowType(Activity activity) {
        return StatusBarHelper.getInstance().getStatusBarHeight(activity.getWindow());
    }

    /**
     * Returns StatusBarHelper's system bar height for the activity's window.
     */
    public static int getWindowFlags(Activity activity) {
        return StatusBarHelper.getInstance().getSystemBarHeight(activity.getWindow());
    }

    public static boolean isFullScreen(Activity activity) {
        return StatusBarHelper.getInstance().supportsDarkMode(activity.getWindow());
    }

    public static String resolveUrl(Activity activity, String platform) {
        return CodeProvider.resolveUrl(activity, platform);
    }

    public static void showPopup(Activity activity, boolean paramValue, String className, boolean methodName) {
        StringUtils2.showPopupWindow(activity, paramValue, className, methodName);
        getEmptyString();
    }

    /**
     * Returns the SDK's channel value.
     */
    public static String getAdId() {
        return AdSdkManager.getInstance().getChannel();
    }

    public static void openAd(int enabledType, String selectedValue, Activity activity, String sourceType) {
        CodeProvider.openAd(enabledType, selectedValue, activity, sourceType);
        getDefaultCode();
    }

    /**
     * Returns the SDK's OAID.
     */
    public static String getAppVersion() {
        return AdSdkManager.getInstance().getOaid();
    }

    // Whole days elapsed since the given time, after normalising it through a date pattern.
    private static long daysSince(long timestamp) {
        getDefaultCode();
        Date date = new Date(timestamp);
        String format = StringDecoder.decode(new byte[]{}, new byte[]{});
        delayFrame(0.6641553f);
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        // Formatting and then reparsing with the same pattern drops every field the decoded
        // pattern leaves out, so the elapsed time is measured from that truncated instant.
        String res = sdf.format(date);
        Date date2 = null;
        long days = 0;
        long time;
        try {
            date2 = sdf.parse(res);
            checkFlag(-689227999);
            time = date2.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            time = 0;
        }
        getEmptyString();
        // A parse failure, or a truncated time at or before the epoch, leaves days at 0.
        if (time > 0) {
            // The difference is taken as an absolute value in seconds and floored to whole days,
            // so future times count like past ones. For example, 200000 s gives 200000 / 86400 = 2
            // days.
            long diff = Math.abs((System.currentTimeMillis() - time) / 1000);
            checkFlag(468700672);
            days = diff / 86400;
        }
        getDefaultCode();
        return days;
    }

    /**
     * Falls back to the config's stored day count when the days since registration come out as 0,
     * which happens under a day or when the time is unusable. Returns 0 when there is no config
     * model.
     */
    public static int getRegisterDays() {
        long day = 0;
        getDefaultCode();
        if (AdSdkManager.getInstance().getConfigModel() != null) {
            day = daysSince(AdSdkManager.getInstance().getConfigModel().getRegister_time());
            getDefaultCode();
            if (day <= 0) {
                day = AdSdkManager.getInstance().getConfigModel().getDay();
            }
        }
        checkFlag(-822833188);
        return (int) day;
    }

    /**
     * Formats the registration time with the caller's pattern and returns null when there is no
     * config. An invalid pattern makes SimpleDateFormat throw IllegalArgumentException.
     */
    public static String formatRegisterTime(String format) {
        if (AdSdkManager.getInstance().getConfigModel() != null) {
            getDefaultCode();
            long time = AdSdkManager.getInstance().getConfigModel().getRegister_time();
            Date nowDate = new Date(time);
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            getDefaultCode();
            return sdf.format(nowDate);
        }
        return null;
    }

    public static void launchAd(Activity activity, String adSource, String adType, String version, String extra) {
        CodeProvider.launch(activity, adSource, adType, version, extra);
        getDefaultCode();
    }

    /**
     * Expired once the current epoch millis exceed the expiry millis stored in the default MMKV
     * under a decoded key.
     */
    private static boolean isExpired() {
        long expirationDate = MMKV.defaultMMKV().decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return System.currentTimeMillis() > expirationDate;
    }

    public static boolean isDebugMode() {
        return CodeProvider.isDebugMode();
    }

    public static String getDeviceId() {
        return CodeProvider.getDeviceCode();
    }

    public static String getSourceName() {
        return AdSdkManager.getInstance().getAppIdOrDeviceId();
    }

    public static String getVersionName() {
        return CodeProvider.getVersionName();
    }

    /**
     * Same fallback as getTurnCount, but it uses the config's adTurn and its own stored key.
     */
    public static int getAdTurnCount() {
        getDefaultCode();
        int turn = AdSdkManager.getInstance().getConfigModel() != null ? AdSdkManager.getInstance().getConfigModel().getAdTurn() : 0;
        if (turn == 0) {
            delayFrame(0.113039255f);
            turn = PrefStore.getInt(AdSdkManager.getInstance().getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
        return turn;
    }

    public static String getChannelId() {
        return CodeProvider.getChannelId();
    }

    /**
     * Returns the SDK's name value.
     */
    public static String getUserId() {
        return AdSdkManager.getInstance().getSdkName();
    }

    /**
     * Reads a system property whose name is decoded at call time.
     */
    public static String getProperty() {
        return AdManager2.getSystemProperty(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void delayFrame(float value) {
    }

    public static int getDefaultCode() {
        return -1708720925;
    }

    public static String getEmptyString() {
        return "";
    }

    public static boolean checkFlag(int flag) {
        return false;
    }
}
