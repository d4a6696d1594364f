/*
 * Sets up the Sensors Data analytics SDK and sends events, user profile fields and shared
 * properties through it, with all map keys and some values taken from StringDecoder. initSensors
 * must run first: it starts the SDK on the main thread, then may bind a distinct ID built from the
 * product channel and the OAID. Once identity is settled, the caller's IdentifyCallback runs on
 * the main thread. The other public methods call SensorsDataAPI.sharedInstance(), so they depend
 * on that startup. trackEvent2 is the exception: it hands events to UrlFilter's API client, not
 * the SDK.
 */
package app.ads2;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SALog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;
import com.sensorsdata.analytics.android.sdk.util.AppInfoUtils;
import com.sensorsdata.analytics.android.sdk.util.DeviceUtils;
import com.sensorsdata.analytics.android.sdk.util.NetworkUtils;
import com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils;
import com.sensorsdata.analytics.android.sdk.util.TimeUtils;

import app.bridge.params.SensorEvent;

import org.json.JSONException;
import org.json.JSONObject;

import codec.StringDecoder;

import app.device.AdSdkManager;
import app.util6.CodeProvider;
import app.util6.DisplayUtils;
import app.util6.StringUtils2;
import app.util6.ApiPaths;
import app.util6.JsonUtils;
import net.rentarex.UrlFilter;

/**
 * Every member is static; the only shared state is the main-thread Handler used to move work onto
 * the UI thread.
 */
public class SensorsTracker {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface IdentifyCallback {
        void identify();
    }

    public static void initSensors(Application application, boolean isTest, String productChannel, final IdentifyCallback callback) {
        // Off the main thread the whole setup is posted, so initSensors returns before the SDK has
        // started.
        runOnMainThread(() -> {
            String baseUrl = ApiPaths.getBaseUrl();
            String urlPath = StringDecoder.decode(new byte[]{}, new byte[]{})
                    + (isTest ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
            String serverUrl = baseUrl + urlPath;
            //配置内容
            SAConfigOptions options;
            options = new SAConfigOptions(serverUrl);
            options.setAutoTrackEventType(15);
            options.enableLog(isTest);
            //开启 JS 交互支持
            options.enableJavaScriptBridge(true);

            //开启闪退追踪
            options.enableTrackAppCrash();
            options.enableLog(true);
            SensorsDataAPI.startWithConfigOptions(application, options);
            SensorsDataAPI sa = SensorsDataAPI.sharedInstance();
            String oaid = AdSdkManager.getInstance().getOaid();
            // Without an OAID no custom distinct ID can be built, so the callback runs at once.
            // Super properties and the screen view are skipped on this path.
            if (TextUtils.isEmpty(oaid)) {
                callIdentify(callback);
                return;
            }

            // The ID is the channel, a decoded separator and the OAID joined in that order. For
            // example, channel "a" and OAID "x" give "a", then the separator, then "x".
            final String temp_distinct_id = productChannel + StringDecoder.decode(new byte[]{}, new byte[]{}) + oaid;
            // If the SDK already holds this ID, identify would change nothing, so the callback
            // fires directly. Properties and the screen view are again skipped.
            if (TextUtils.equals(temp_distinct_id, sa.getDistinctId())) {
                callIdentify(callback);
                return;
            }
            // The listener is added before sa.identify below so that the SDK's identify
            // notification reaches the caller's callback. The other hooks do nothing.
            sa.addEventListener(new SAEventListener() {
                @Override
                public void trackEvent(JSONObject eventJson) {

                }

                @Override
                public void login() {

                }

                @Override
                public void logout() {

                }

                @Override
                public void identify() {
                    notifyIdentify(callback);
                }

                @Override
                public void resetAnonymousId() {

                }
            });
            // Only this path registers super properties and tracks a screen view, and both happen
            // after the new distinct ID is set.
            sa.identify(temp_distinct_id);
            registerSuperProperties2();
            trackAppViewScreen();
        });
    }

    /**
     * Registers two properties sent with every later event: the AdUtils user ID, and
     * deviceConfig's user ID with a blank value stored as "". On a JSONException the trace is
     * printed and nothing is registered.
     */
    private static void registerSuperProperties2() {
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdUtils.getUserId());//用户id
            String channel = AdSdkManager.getInstance().deviceConfig.getUserId();
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(channel) ? "" : channel);
            SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Delegates to callIdentify, so the callback always runs on the main thread, even when the SDK
     * notifies from another thread.
     */
    public static void notifyIdentify(IdentifyCallback callback) {
        callIdentify(callback);
    }

    public static void trackAppViewScreen() {
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
    }

    public static void trackAppInstall2() {
        // Install tracking is skipped only when all three hold: the manufacturer matches the
        // decoded name ignoring case, SDK_INT is 25 or lower, and CodeProvider reports a legacy
        // device.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER) && Build.VERSION.SDK_INT <= 25 && CodeProvider.isLegacyDevice()) {
            return;
        }
        // Any exception, not only JSON errors, is printed and swallowed, so a failure drops the
        // install event.
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdUtils.getAdId());
            SensorsDataAPI.sharedInstance().trackAppInstall(properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null runnable is ignored. On the main looper the runnable runs inline; otherwise it is
     * queued on mainHandler.
     */
    private static void runOnMainThread(Runnable runnable) {
        if (runnable == null) return;
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    private static void callIdentify(IdentifyCallback callback) {
        runOnMainThread(() -> {
            if (callback != null) callback.identify();
        });
    }

    /**
     * Sends device facts through profileSetOnce, which writes profile fields meant to be set once
     * per user. A JSONException drops the whole profile.
     */
    public static void reportDeviceProfile(boolean isTest) {
        try {
            String androidId = StringUtils2.getAndroidId(AdSdkManager.getInstance().getContext());
            // True only when the Android ID is non-empty and equals the decoded constant; an empty
            // ID always gives false.
            boolean androidIdMatched = !StringUtils2.isEmpty(androidId) && androidId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
            JSONObject object = new JSONObject();
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER); // 制作商
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL); // 设备型号
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The SDK level and screen sizes are stored as strings through concatenation with "",
            // while the flags stay booleans.
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + Build.VERSION.SDK_INT); // sdk编码
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + DisplayUtils.getScreenHeight(AdSdkManager.getInstance().getContext()));//高
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + DisplayUtils.getScreenWidth(AdSdkManager.getInstance().getContext()));//宽
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), androidIdMatched);
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getDeviceId(AdSdkManager.getInstance().getContext())); //imei
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), androidId);//androidid
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isTest);
            SensorsDataAPI.sharedInstance().profileSetOnce(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Any exception from reading the IMEI is swallowed, so callers get "" instead of a failure.
     */
    private static String getDeviceId(Context context) {
        String deviceId = "";
        try {
            deviceId = StringUtils2.getImei(context);
        } catch (Exception ignored) {
        }
        return deviceId;
    }

    /**
     * Unlike the other tracking methods, this one bypasses the Sensors SDK and sends the event
     * through dispatchEvent.
     */
    public static void trackEvent2(String eventName, JSONObject obj) {
        dispatchEvent(eventName, obj);
    }

    /**
     * When the SDK returns an empty preset object, the locally gathered device info is used
     * instead.
     */
    public static JSONObject getPresetProperties2() {
        JSONObject object = SensorsDataAPI.sharedInstance().getPresetProperties();
        if (object.length() == 0) {
            object = getDeviceInfo();
        }
        return object;
    }

    /**
     * 在 SDK 未返回预置属性时，自行收集设备信息。
     */
    private static JSONObject getDeviceInfo() {
        // Fields are added one by one, and any exception stops filling. The caller then gets the
        // fields added up to that point.
        final JSONObject deviceInfo = new JSONObject();
        try {
            Context mContext = AdSdkManager.getInstance().getContext();
            String harmonyOsVersion = DeviceUtils.getHarmonyOSVersion();
            // A non-empty HarmonyOS version selects the HarmonyOS name and version pair; otherwise
            // the Android name and DeviceUtils.getOS() are used under the same two keys.
            if (!TextUtils.isEmpty(harmonyOsVersion)) {
                deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), harmonyOsVersion);
            } else {
                deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getOS());
            }
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));


            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SensorsDataAPI.sharedInstance().getSDKVersion());

            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getManufacturer());
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getModel());
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceUtils.getBrand());

            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppInfoUtils.getAppVersionName(mContext));
            final int[] screenSize = DeviceUtils.getDeviceSize(mContext);
            // Index 1 of the size array goes under the first key and index 0 under the second.
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), screenSize[1]);
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), screenSize[0]);

            String networkType = NetworkUtils.networkType(mContext);
            // Stores whether the network type equals the decoded constant, then the raw type under
            // its own key.
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}).equals(networkType));
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), networkType);

            final String operatorName = SensorsDataUtils.getOperator(mContext);
            // The operator, zone offset and MAC fields are added only when present, so they may be
            // absent from the result.
            if (!TextUtils.isEmpty(operatorName)) {
                deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), operatorName);
            }
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppInfoUtils.getProcessName(mContext));

            final Integer zoneOffset = TimeUtils.getZoneOffset();
            if (zoneOffset != null) {
                deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), zoneOffset);
            }

            String mac = StringUtils2.getMacAddress(mContext);
            if (!TextUtils.isEmpty(mac)) {
                deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), mac);
            }
            deviceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AppInfoUtils.getAppName(mContext));
        } catch (Exception e) {
            SALog.printStackTrace(e);
        }

        return deviceInfo;
    }

    /**
     * Wraps the name and data in a SensorEvent and hands it to the API client from UrlFilter;
     * nothing here waits for or checks the result.
     */
    private static void dispatchEvent(String eventName, JSONObject obj) {
        SensorEvent sensorEvent = new SensorEvent();
        sensorEvent.setEventName(eventName);
        sensorEvent.setSensorData(obj);
        UrlFilter.getApiClient().send(sensorEvent);
    }

    /**
     * The bodies of mark and idle are empty.
     */
    public static void mark(float f, int n, double d) {}

    public static void idle() {}

    /**
     * Returns a fixed value.
     */
    public static double getDefaultRatio() { return 0.726070632758838; }

    /**
     * Returns a fixed value regardless of its arguments.
     */
    public static long getStamp(int n, String s, int m) { return 8867969111869818459L; }

    /**
     * Returns a fixed value regardless of its arguments.
     */
    public static long getSeed(long l, float f, String s, int n) { return 2086365280462975107L; }
}
