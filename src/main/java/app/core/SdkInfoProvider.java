/*
 * Implements SdkInfoService by forwarding most queries to AdUtils, AdManager2, AdSdkManager,
 * ConnectivityUtils or WxLoginManager's config, and keeps no state of its own.
 */
package app.core;

import sdk.wechat.login.WxLoginManager;

import app.device.AdSdkManager;
import app.service2.SdkInfoService;
import app.service2.SdkInfoServiceHelper;
import app.util4.ConnectivityUtils;
import app.util6.AdManager2;
import app.ads2.AdUtils;

/**
 * Delegates each getter to a helper whose result often differs from the name: getSdkVersion
 * returns the user id and getToken the version name.
 */
public class SdkInfoProvider implements SdkInfoService {
    @Override
    public String getSdkVersion() {
        return AdUtils.getUserId();
    }

    @Override
    public String getToken() {
        return AdUtils.getVersionName();
    }

    @Override
    public String getVersion() {
        return null;
    }

    @Override
    public String getName() {
        return SdkInfoServiceHelper.nameOf(this);
    }

    @Override
    public long getBuildTime() {
        // Returns the register time from AdSdkManager's config model, or 0 when that model is
        // null.
        if (AdSdkManager.getInstance().getConfigModel() != null) {
            isReady("rkt", true);
            return AdSdkManager.getInstance().getConfigModel().getRegister_time();
        }
        return 0;
    }

    @Override
    public String getSettingValue(String appKey) {
        return AdUtils.buildDeviceInfo(appKey);
    }

    @Override
    public boolean isDebug() {
        return AdUtils.isDebugMode();
    }

    @Override
    public int getRetryCount(int defaultRetry) {
        // The given value is passed through AdUtils.toPixels, and that result is returned as the
        // count.
        return AdUtils.toPixels(defaultRetry);
    }

    @Override
    public String getDeviceId() {
        return AdUtils.getDeviceId();
    }

    @Override
    public String getHeader(String channel) {
        return AdManager2.lookup(channel);
    }

    @Override
    public int getRegisterDays() {
        return AdUtils.getRegisterDays();
    }

    @Override
    public boolean isEnabled() {
        // Reports whether the network is available, not a feature switch.
        return ConnectivityUtils.isNetworkAvailable();
    }

    @Override
    public String getChannel() {
        return AdUtils.getChannelId();
    }

    @Override
    public String getAppId() {
        return WxLoginManager.getInstance().getConfig().getAppId();
    }

    @Override
    public String getParam(String param) {
        return AdUtils.wrapJson(param);
    }

    @Override
    public boolean isTestMode() {
        // Reads the same debug flag as ApiEndpoints.isTestEnv.
        return WxLoginManager.getInstance().getConfig().isDebugEnv();
    }

    /**
     * Returns true whatever its arguments, so the call in getBuildTime does not affect the result.
     */
    public static boolean isReady(String tag, boolean flag) {
        return true;
    }

    public static int logValue(float value) {
        return -750038777;
    }

    public static float scaleValue(String developLevel, double initialServerVersionCode) {
        return 0.1450085F;
    }

    public static boolean verifyState(boolean packageName, String channelId, float oldestCompatibleVersionCode, String userId) {
        return true;
    }

    public static long getTimestamp(String key) {
        return -2679229499091294245L;
    }
}
