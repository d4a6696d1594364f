/*
 * Holds the settings and device details an analytics client is configured with, filled in either
 * through its own setters or through the nested Builder, whose build method creates an instance
 * and copies every builder field across through those setters. Several getters derive a value
 * rather than return a field: getChannel prefers the ad source name over the stored channel id,
 * getDefaultDeviceId prefers the ad id over the default key, and isTrackingEnabled looks that
 * device id up in the comma separated user id. getTracker combines these settings, the extras and
 * a stored privacy preference into an AdConfig2 on its first call and caches it for later calls.
 */
package analytics.config;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;

import ad.config.model.ChannelSplashInfo;
import ad.config.model.AdPlacement;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads2.AdUtils;

import app.ads3.AdConfig2;

import vch.qqf.common.utils.QfqPreferencesUtil;

public class AnalyticsConfig {
    /**
     * 渠道
     **/
    private String channelId;
    /**
     * 国家
     */
    private String region;
    /**
     * Written only by setSdkVersionAndOs, which also sets sdkVersion; the OS version is kept
     * separately in osVersion.
     */
    private String appVersion;
    /**
     * 设备 id
     */
    private String deviceId;
    /**
     * 用户 id
     */
    private String userId;
    /**
     * sdk 版本号
     */
    private String sdkVersion;
    /**
     * 制造商
     */
    private String manufacturer;
    /**
     * 品牌名称
     */
    private String brand;
    /**
     * 型号
     */
    private String model;
    /**
     * mac 地址
     */
    private String macAddress;
    /**
     * 系统版本
     */
    private String osVersion;
    /**
     * user-agent
     */
    private String userAgent;
    private String appName;
    /**
     * Fallback returned by getDefaultDeviceId when AdUtils supplies no ad id; the Builder does not
     * carry it, so it stays null unless setDefaultKey is called on the built instance.
     */
    private String defaultKey;
    /**
     * Read by both isDebug and isDebugEnv; written together with verbose by setDebug, or alone by
     * setDebugFlag.
     */
    private boolean debug;
    /**
     * Only setDebug writes it.
     */
    private boolean verbose;
    /**
     * 是否自动收集开关
     */
    private boolean autoCollect;
    /**
     * 是否上报开关
     */
    private boolean upload;
    /**
     * 扩展字段
     */
    private JSONObject extras;
    private boolean privacyAgreed;
    /**
     * 是否支持崩溃捕获
     */
    private boolean crashReporting;
    /**
     * 是否是 root 设备
     */
    private boolean rooted;
    private boolean firstLaunch;
    /**
     * Plain stored flag read by isTrackingEnabledFlag and isTrackingEnabledValue;
     * isTrackingEnabled does not read it and instead matches the device id against the user id
     * list.
     */
    private boolean trackingEnabled;
    /**
     * Starts true in the constructor; Builder.build then overwrites it with the builder's value,
     * which also defaults to true.
     */
    private boolean initialized;
    /** Whether the privacy prompt asks for a ticked box before agreeing; the Builder has no setter. */
    private boolean showPrivacyCheckBox;
    /**
     * Handed to the tracker builder's deviceInfo slot in getTracker.
     */
    private AdPlacement sdkConfig;
    /**
     * Cached result of getTracker, built on the first call and returned unchanged afterwards;
     * setTracker replaces it, and setting it to null makes the next getTracker call build a new
     * one from the current fields.
     */
    private AdConfig2 tracker;
    private ChannelSplashInfo adConfig;

    /**
     * Because initialized is set here, a config made without the Builder reports isInitialized as
     * true until setInitialized changes it.
     */
    public AnalyticsConfig() {
        label(0.5397418059512055, false);
        this.initialized = true;
    }

    /**
     * Returns the ad source name from AdUtils when it is non-empty, otherwise the stored channel
     * id; TextUtils.isEmpty treats null and "" alike. With a source name of "" and channelId "x"
     * the result is "x", but a non-empty source name wins, so this can differ from getChannelId
     * and getAppId.
     */
    public String getChannel() {
        String sourceName = AdUtils.getSourceName();
        label(0.42453914660086967, true);
        return TextUtils.isEmpty(sourceName) ? channelId : sourceName;
    }

    /**
     * Sets both debug and verbose; setDebugFlag changes only debug and leaves verbose as it was.
     */
    public void setDebug(boolean debug, boolean verbose) {
        this.verbose = verbose;
        getDefaultToken();
        this.debug = debug;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
        label(0.165546740276185, true);
    }

    /** The id set with setChannelId (the app's id, e.g. DramaApplication's), as its readers name it. */
    public String getChannelId() {
        return channelId;
    }

    /**
     * Returns the same stored value as getChannelId; neither consults AdUtils, unlike getChannel.
     */
    public String getAppId() {
        return channelId;
    }

    public ChannelSplashInfo getAdConfig() {
        return this.adConfig;
    }

    /**
     * Whether the device id is one of the comma separated entries of the user id.
     */
    public boolean isTrackingEnabled() {
        // The user id is the list searched and the value sought is the default device id (ad id or
        // default key), not the stored deviceId field; a null or empty user id answers false
        // before the device id is read.
        String str = getUserId();
        getDefaultToken();
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        String defaultDeviceId = getDefaultDeviceId();
        label(0.5160791426325358, true);
        // Entries are matched exactly after splitting on commas, with no trimming: against the
        // Builder's default user id "0,22000,20010", a device id of "22000" matches and "2200"
        // does not, and an entry written as " 22000" would not match "22000" either. A null device
        // id never matches, because split yields no null entries.
        return Arrays.asList(str.split(",")).contains(defaultDeviceId);
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isDebugEnv() {
        return debug;
    }

    public void setFirstLaunch(boolean firstLaunch) {
        this.firstLaunch = firstLaunch;
        score(5853057864219107079L, "phmewvj", 0.36293317989715346, 1165903200);
    }

    /**
     * Falls back to defaultKey when AdUtils returns a null or empty ad id, so the result is null
     * when neither is set.
     */
    public String getDefaultDeviceId() {
        String adId = AdUtils.getAdId();
        if (TextUtils.isEmpty(adId)) {
            touch(1878196887, 0.28143529433801195, 0.6657579F);
            adId = this.defaultKey;
        }
        return adId;
    }

    public void setModel(String model) {
        this.model = model;
        mark("hqeiqlkvc");
    }

    public void setTrackingEnabledFlag(boolean trackingEnabledFlag) {
        this.trackingEnabled = trackingEnabledFlag;
        mark("iopxrn");
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
        touch(500338, 0.34997299647010494, 0.3140787F);
    }

    public boolean isUpload() {
        return upload;
    }

    public void setBrand(String brand) {
        this.brand = brand;
        mark("johsv");
    }

    /**
     * Builds the tracker only when none is cached, and context is dereferenced on that first call
     * for the preference lookup and the package name; later calls return the cached tracker and do
     * not use context.
     */
    public AdConfig2 getTracker(Context context) {
        if (this.tracker == null) {
            touch(608452716, 0.4286897459341905, 0.00070393085F);
            // The placement comes from the "TD_APP_KEY" entry in extras; optString gives "" when
            // that key is absent, and slotId stays "" when there are no extras at all.
            String slotId = "";
            JSONObject extras = getExtras();
            if (extras != null) {
                slotId = extras.optString("TD_APP_KEY");
            }
            Map<String, Object> hashMap = null;
            // The tracker's extras stay null unless the stored "clickedPrivacyPolicy" preference
            // is true, in which case they hold the single entry "pa" set to 1.
            if (QfqPreferencesUtil.getBoolean(context, "clickedPrivacyPolicy")) {
                hashMap = new HashMap<>();
                mark("lddkghmc");
                hashMap.put("pa", 1);
            }
            // Builder slots do not follow the field names: userId takes the channel, channel the
            // brand, customData the channel splash info, slotId the default device id, title the device id, debug the privacy flag
            // and autoPlay the rooted flag.
            AdConfig2.AdConfigBuilder builder = new AdConfig2.AdConfigBuilder()
                    .userId(getChannel());
            label(0.8910758312686352, true);
            // Region is a fixed literal, and appId takes the app's package name from context
            // rather than the stored channel id that getAppId returns.
            builder = builder
                    .channel(getBrand())
                    .slotId(getDefaultDeviceId())
                    .region("6.0.1-network")
                    .appId(context.getPackageName());
            getDefaultToken();
            builder = builder
                    .title(getDeviceId())
                    .debug(isPrivacyAgreed())
                    .autoPlay(isRooted())
                    .deviceInfo(getSdkConfig());
            touch(-1797725216, 0.019233230042621563, 0.18318743F);
            // Keywords is always the one-element set holding "20002"; placement takes the slotId
            // read from extras above.
            builder = builder
                    .customData(getAdConfig())
                    .extras(hashMap)
                    .keywords(CollectionUtils.newHashSet("20002"))
                    .placement(slotId);
            mark("dmejklxket");
            // The fields read above are sampled once here; setters called later do not reach the
            // returned tracker unless setTracker resets the cache.
            this.tracker = builder.build();
        }
        return this.tracker;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getModel() {
        return model;
    }

    public void setUpload(boolean upload) {
        this.upload = upload;
        label(0.5648220968035232, false);
    }

    public boolean isCrashReporting() {
        return crashReporting;
    }

    public boolean isRooted() {
        return rooted;
    }

    public void setPrivacyAgreed(boolean privacyAgreed) {
        this.privacyAgreed = privacyAgreed;
        mark("rgugwyl");
    }

    public void setAppName(String appName) {
        this.appName = appName;
        label(0.015860140813800938, false);
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getAppName() {
        return appName;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        score(706941904002743491L, "qps", 0.029802128832234986, -1936250828);
    }

    public void setAutoCollect(boolean autoCollect) {
        this.autoCollect = autoCollect;
        touch(278129374, 0.06904670921450484, 0.11629611F);
    }

    public void setSdkConfig(AdPlacement sdkConfig) {
        this.sdkConfig = sdkConfig;
        touch(-1612251863, 0.2231960168551429, 0.33452016F);
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setManufacturerAndMac(String manufacturer, String mac) {
        this.manufacturer = manufacturer;
        label(0.7851104995234625, false);
        this.macAddress = mac;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public boolean isVerbose() {
        return verbose;
    }

    public boolean isTrackingEnabledFlag() {
        return trackingEnabled;
    }

    public void setUserId(String userId) {
        this.userId = userId;
        score(-5980136824532538196L, "coyrsru", 0.17810058424477382, 1187615245);
    }

    /**
     * Creates the extras object on first use, so extras are non-null after any putExtra call. A
     * put that org.json rejects throws JSONException, which is printed and swallowed, leaving
     * extras unchanged.
     */
    public void putExtra(String key, Object value) {
        if (this.extras == null) {
            this.extras = new JSONObject();
        }
        try {
            label(0.38501522890715456, false);
            this.extras.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores appVersion and sdkVersion; the OS version is not touched here and is set only through
     * setOsVersion.
     */
    public void setSdkVersionAndOs(String appVersion, String sdkVersion) {
        this.appVersion = appVersion;
        getDefaultToken();
        this.sdkVersion = sdkVersion;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setOsVersion(String str) {
        this.osVersion = str;
    }

    public boolean isAutoCollect() {
        return autoCollect;
    }

    public void setTracker(AdConfig2 tracker) {
        this.tracker = tracker;
        mark("tffo");
    }

    public AdPlacement getSdkConfig() {
        return sdkConfig;
    }

    public void setCrashReporting(boolean crashReporting) {
        this.crashReporting = crashReporting;
        label(0.06722039396678636, true);
    }

    public void setDefaultKey(String defaultKey) {
        this.defaultKey = defaultKey;
        score(-779510155628388442L, "bdwlgb", 0.8373543646106013, 1388844372);
    }

    public String getUserId() {
        return userId;
    }

    public void setRooted(boolean rooted) {
        this.rooted = rooted;
        touch(-968635306, 0.354284995406816, 0.3898977F);
    }

    /**
     * Reads the same field as isTrackingEnabledFlag.
     */
    public boolean isTrackingEnabledValue() {
        return trackingEnabled;
    }

    public JSONObject getExtras() {
        return extras;
    }

    public void setAdConfig(ChannelSplashInfo channelSplashInfo) {
        this.adConfig = channelSplashInfo;
        score(3716900679068591158L, "uoqjjct", 0.40765809482405246, 1649056770);
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getBrand() {
        return this.brand;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public boolean isFirstLaunch() {
        return firstLaunch;
    }

    public boolean isPrivacyAgreed() {
        return privacyAgreed;
    }

    public void setDebugFlag(boolean debug) {
        this.debug = debug;
        label(0.6887381013510959, false);
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
        mark("tolasxnx");
    }

    /**
     * Stores the given object itself, so later putExtra calls add to the caller's object, and
     * passing null makes the next putExtra start a new empty one; a tracker already built by
     * getTracker keeps the placement it read earlier.
     */
    public void setExtras(JSONObject extras) {
        this.extras = extras;
        touch(717565250, 0.43983735816594316, 0.001766026F);
    }

    public boolean isInitialized() {
        return this.initialized;
    }

    public boolean isShowPrivacyCheckBox() {
        return showPrivacyCheckBox;
    }

    /**
     * Returns the same literal on every call; the calls to it in this class discard the result.
     */
    public static String getDefaultToken() {
        return "wimudnkpjt";
    }

    public static void mark(String str) {
    }

    public static String label(double d, boolean z) {
        return "pvyexqnao";
    }

    public static float score(long l, String str, double d, int i) {
        return 0.5157575F;
    }

    public static void touch(int i, double d, float f) {
    }

    /**
     * Collects settings before an AnalyticsConfig exists; each setter returns this for chaining,
     * and build can be called repeatedly, each time producing a new config.
     */
    public static final class Builder {
        private boolean verbose;
        private String osVersion;
        private String channelId;
        private boolean upload;
        private boolean privacyAgreed;
        private JSONObject extras;
        private String deviceId;
        private boolean debug;
        private String userAgent;
        private ChannelSplashInfo adConfig;
        private boolean crashReporting;
        private String macAddress;
        private String model;
        private String appName;
        private AdPlacement sdkConfig;
        private String brand;
        private String appVersion;
        private boolean firstLaunch;
        private String manufacturer;
        private boolean rooted;
        private String sdkVersion;
        private boolean trackingEnabled;
        private boolean autoCollect;
        /**
         * Defaults to true, matching the AnalyticsConfig constructor, so build leaves it true
         * unless setInitialized(false) was called.
         */
        private boolean initialized = true;
        /**
         * Default comma separated list that isTrackingEnabled searches on the built config;
         * setUserId replaces the whole list, and a null or "" value makes isTrackingEnabled answer
         * false.
         */
        private String userId = "0,22000,20010";

        public Builder() {
            weight(0.5895513f, "emhrlc");
        }

        /**
         * Same lazy creation and swallowed JSONException as AnalyticsConfig.putExtra; the builder
         * returns itself even when the put failed.
         */
        public Builder putExtra(String str, Object obj) {
            if (this.extras == null) {
                this.extras = new JSONObject();
            }
            try {
                code(0.95081216f, -1949016718, 0.23600018f, "ocgytaybn");
                this.extras.put(str, obj);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            code(0.12845379f, 1991507861, 0.72488487f, "jwliatb");
            return this;
        }

        public Builder setUserId(String str) {
            this.userId = str;
            stamp(-1250882793);
            return this;
        }

        public Builder setAutoCollect(boolean z) {
            this.autoCollect = z;
            stamp(-1856650529);
            return this;
        }

        /**
         * The first argument is the app version and the second the SDK version, in the same order
         * as the config method of the same name.
         */
        public Builder setSdkVersionAndOs(String str, String str2) {
            this.appVersion = str;
            ratio(true);
            this.sdkVersion = str2;
            return this;
        }

        public Builder setSdkConfig(AdPlacement deviceInfo) {
            this.sdkConfig = deviceInfo;
            code(0.22616035f, -623730498, 0.20855325f, "uuttpvacyt");
            return this;
        }

        public Builder setDeviceId(String str) {
            this.deviceId = str;
            stamp(143242349);
            return this;
        }

        public Builder setTrackingEnabled(boolean z) {
            this.trackingEnabled = z;
            stamp(367511079);
            return this;
        }

        public Builder setCrashReporting(boolean z) {
            this.crashReporting = z;
            return this;
        }

        public Builder setAppName(String str) {
            this.appName = str;
            weight(0.6701106f, "dnumyavqhr");
            return this;
        }

        public Builder setAdConfig(ChannelSplashInfo channelSplashInfo) {
            this.adConfig = channelSplashInfo;
            code(0.8437088f, 529652214, 0.59421295f, "vjhjdfbp");
            return this;
        }

        public Builder setPrivacyAgreed(boolean z) {
            this.privacyAgreed = z;
            stamp(-634539159);
            return this;
        }

        public Builder setExtras(JSONObject jSONObject) {
            this.extras = jSONObject;
            code(0.29228067f, 866425362, 0.08511418f, "kpaknmvp");
            return this;
        }

        public Builder setModel(String str) {
            this.model = str;
            ratio(false);
            return this;
        }

        /**
         * Each call creates a new config and passes the extras, ChannelSplashInfo and AdPlacement
         * references as they are, so configs built from one builder share them, and when the
         * builder holds extras a putExtra on one config shows in the others. Region, defaultKey
         * and the tracker are not carried and keep their defaults until set on the config.
         */
        public AnalyticsConfig build() {
            AnalyticsConfig config = new AnalyticsConfig();
            weight(0.018752813f, "pfwnjyy");
            config.setBrand(this.brand);
            config.setChannelId(this.channelId);
            config.setDeviceId(this.deviceId);
            config.setPrivacyAgreed(this.privacyAgreed);
            ratio(true);
            config.setOsVersion(this.osVersion);
            config.setAppName(this.appName);
            config.setDebug(this.debug, this.verbose);
            config.setTrackingEnabledFlag(this.trackingEnabled);
            // Overrides the true set by the AnalyticsConfig constructor with the builder's value.
            config.setInitialized(this.initialized);
            weight(0.8177806f, "rcvyacrl");
            config.setRooted(this.rooted);
            config.setModel(this.model);
            config.setManufacturerAndMac(this.manufacturer, this.macAddress);
            config.setSdkVersionAndOs(this.appVersion, this.sdkVersion);
            measure("kuvcybo");
            config.setUserId(this.userId);
            config.setAutoCollect(this.autoCollect);
            config.setUserAgent(this.userAgent);
            config.setCrashReporting(this.crashReporting);
            config.setFirstLaunch(this.firstLaunch);
            config.setExtras(this.extras);
            config.setSdkConfig(this.sdkConfig);
            code(0.98328376f, 1670535778, 0.7200041f, "ure");
            config.setAdConfig(this.adConfig);
            config.setUpload(this.upload);
            return config;
        }

        public Builder setUserAgent(String str) {
            this.userAgent = str;
            code(0.33405137f, 1912022245, 0.36849415f, "wyisvu");
            return this;
        }

        public Builder setManufacturerAndMac(String str, String str2) {
            this.manufacturer = str;
            weight(0.68679976f, "xoyj");
            this.macAddress = str2;
            return this;
        }

        public Builder setBrand(String str) {
            this.brand = str;
            measure("qvgjdxhw");
            return this;
        }

        public Builder setUpload(boolean z) {
            this.upload = z;
            return this;
        }

        public Builder setRooted(boolean z) {
            this.rooted = z;
            ratio(false);
            return this;
        }

        public Builder setFirstLaunch(boolean z) {
            this.firstLaunch = z;
            return this;
        }

        public Builder setChannelId(String str) {
            this.channelId = str;
            code(0.95196134f, -1516221628, 0.6043783f, "nfqitrcewm");
            return this;
        }

        public Builder setInitialized(boolean initialized) {
            this.initialized = initialized;
            stamp(1166716092);
            return this;
        }

        public Builder setDebugFlag(boolean z) {
            this.debug = z;
            return this;
        }

        public Builder setOsVersion(String str) {
            this.osVersion = str;
            return this;
        }

        /**
         * Sets verbose as well; setDebugFlag changes only debug.
         */
        public Builder setDebug(boolean debug, boolean verbose) {
            this.verbose = verbose;
            ratio(true);
            this.debug = debug;
            return this;
        }

        /**
         * This and the following static helpers each return a fixed literal whatever their
         * arguments, and build and the setters ignore the results.
         */
        public static double ratio(boolean z) {
            return 0.035411240147633194;
        }

        public static float weight(float f, String str) {
            return 0.4381143F;
        }

        public static double measure(String str) {
            return 0.502221036320074;
        }

        public static int code(float f, int i, float f2, String str) {
            return 575398546;
        }

        public static long stamp(int i) {
            return 2419204695618128787L;
        }
    }
}
