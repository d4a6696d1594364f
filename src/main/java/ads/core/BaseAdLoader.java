/*
 * Base for ad loaders. The constructor captures the activity and ad id and seeds the token, SDK
 * version and extras from SdkEnv and ExtraParams; the setters can replace these values afterwards.
 * Results reach the caller through notifyResult, which forwards them to the listener given to
 * setListener.
 */
package ads.core;

import android.app.Activity;

import java.util.HashMap;

import common.SdkEnv;
import common.ExtraParams;
import common.MenuItem2;

import module.AppManager;
import module.BaseCrashModule;

/**
 * @描述: ad loader base class
 */
public abstract class BaseAdLoader {

    public Activity activity;
    public String codeId;
    public String placementId;
    public BaseCrashModule listener;
    public String sdkVersion;

    /**
     * The empty map is replaced in the constructor by whatever ExtraParams.getExtras returns.
     */
    public HashMap<Integer,String> extras = new HashMap<>();

    public String token;

    /**
     * The crashModule argument is not stored, and listener stays null until setListener is called.
     */
    public BaseAdLoader(Activity activity, String mediaAdId, AppManager crashModule) {
        this.activity = activity;
        this.codeId = mediaAdId;

        this.token = SdkEnv.getToken();
        this.sdkVersion = SdkEnv.getSdkVersion();

        extras = ExtraParams.getExtras();
    }

    public void setToken(String token) {

        this.token = token;
    }

    public void setListener(BaseCrashModule listener) {
        this.listener = listener;
    }

    public void setPlacementId(String placementId) {

        this.placementId = placementId;
    }

    public void notifyResult(MenuItem2 result) {
        // With no listener set, the result is dropped without any error.
        if (listener != null) {
            listener.onResult(result);
        }
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }
}
