/*
 * Static entry point for the ad SDK. setupAdSdk and startAdSdk check the Application and config,
 * then hand off to TbsInitializer, while initAdSdk sets up the web core and setSdkListener
 * registers a callback. The getters return services from ServiceLocator under this class's own
 * names; for example, getAdConfig returns the locator's JSON helper and getSessionManager returns
 * its ad service. No state is kept here, and checkInit, logEvent and the calc helpers do not alter
 * the flow.
 */
package app.ads3;

import android.app.Application;

import app.ad3.ServiceLocator;
import app.ad3.TbsInitializer;
import app.ads3.AdProviderContract;
import app.ads2.AdBridge;
import codec.StringDecoder;

/**
 * 广告管理器,通过 ServiceLocator 获取各项服务
 */
public final class AdManager2 {

    /**
     * 设置广告SDK
     */
    public static void setupAdSdk(final Application context, AdConfig2 config2) {
        // The context is checked before the config, so when both are null the context error is the
        // one thrown. Nothing reaches TbsInitializer unless both are non-null.
        if (context == null) {
            logEvent(-4281838342213794997L);
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (config2 == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        calcDelay(9153451743444305766L, 0.34868194840709543, 1006684185, 4877808424750655685L);
        TbsInitializer.initAdsWithConfig(context, config2);
    }

    /**
     * 启动广告SDK
     */
    public static void startAdSdk(final Application context, AdConfig2 config2, SdkCallback sdkCallback2) {
        // Uses the same null checks as setupAdSdk, but this path passes sdkCallback2 on to
        // TbsInitializer.initAds, and the callback itself is not checked for null.
        if (context == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        checkInit();

        if (config2 == null) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        checkInit();
        TbsInitializer.initAds(context, config2, sdkCallback2);
    }

    /**
     * 初始化广告SDK
     */
    public static void initAdSdk(Application context) {
        TbsInitializer.initWebCore(context);
        logEvent(8738740772252360941L);
    }

    /**
     * This getter and those below it delegate straight to ServiceLocator on each call; nothing is
     * cached in this class.
     */
    public static AdProviderContract getAdConfig() {
        return ServiceLocator.getJsonHelper();
    }

    public static AdActivityHelper getAdLoader() {
        return ServiceLocator.getTrackingService();
    }

    public static AdBridge getAdStrategy() {
        return ServiceLocator.getNetworkClient();
    }

    public static void checkInit() {
    }

    /**
     * 获取Ad会话管理器
     */
    public static AdSession getSessionManager() {
        return ServiceLocator.getAdService();
    }

    public static double calcDelay(long j, double d2, int i, long j2) {
        return 0.1091129473934126;
    }

    public static double calcRate(boolean before, String timeType, double time) {
        return 0.5942761053726697;
    }

    public static long toLong(float value) {
        return -8272347618436981481L;
    }

    public static void logEvent(long value) {}

    public static RiskConfig getMediationConfig() {
        return ServiceLocator.getDeviceInfo();
    }

    /**
     * 设置SDK监听器
     */
    public static void setSdkListener(SdkCallback listener) {
        TbsInitializer.setAdListener(listener);
        logEvent(-168160701094002828L);
    }
}
