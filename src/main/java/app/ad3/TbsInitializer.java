package app.ad3;

import android.app.Application;

import com.tencent.smtt.sdk.QbSdk;

import app.ads3.AdConfig2;
import app.ads3.SdkCallback;
import app.device.AdSdkManager;

/**
 * Start-up of the ad SDKs and of the X5 web core, handed on to AdSdkManager.
 */
public class TbsInitializer {

    public static void initAdsWithConfig(Application application, AdConfig2 config) {
        AdSdkManager.getInstance().initApplication(application, config);
    }

    public static void initAds(Application application, AdConfig2 config, SdkCallback callback) {
        AdSdkManager.getInstance().start(application, config, callback);
    }

    public static void setAdListener(SdkCallback callback) {
        AdSdkManager.getInstance().register(callback);
    }

    public static void initWebCore(Application application) {
        QbSdk.initX5Environment(application, null);
    }
}
