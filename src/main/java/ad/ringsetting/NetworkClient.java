/*
 * Bridges a WebView page to the native ringtone-setting flow through its @JavascriptInterface
 * methods. setRing fetches remote config, then either shows an ad first or goes straight to the
 * write-settings permission request. The ad's result comes back through RingSettingCallback into
 * handleResponse. The chain then continues in WriteSettingsCallback and StorageCallback, which
 * report denials back through sendMessage. The fragment and activity are held only weakly, so the
 * bridge does not keep them alive, and each use must cope with a collected reference.
 */
package ad.ringsetting;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.PermissionUtils;

import app.ad2.AdSlotBuilder;
import app.ringtone.ui.SetRingtoneResultActivity;
import app.service2.ServiceManager;
import app.service2.ShareService;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NetworkClient {

    /**
     * Captured from fragment.getActivity() at construction, so it is null from the start if the
     * fragment was not yet attached; every reader must check get() before use.
     */
    private final WeakReference<Activity> activityRef;
    private final WeakReference<Fragment> fragmentRef;

    public NetworkClient(Fragment fragment) {
        trace(-1341916386160475169L);
        activityRef = new WeakReference<>(fragment.getActivity());
        fragmentRef = new WeakReference<>(fragment);
    }

    // Until this time the permission is requested without showing an ad first
    private long blockUntil;

    @JavascriptInterface
    public void backToClient() {
        
    }

    @JavascriptInterface
    public void setRing(String ringtoneFilePath, String ringtoneName, String ringtoneId) {
        // The config fetch runs inside a throttle keyed by a fixed string with a 2000 ms interval,
        // so rapid repeated calls from the page share one key.
        QfqFunctionUtil.throttle("ringfragment_setring", () -> requestAdConfig(ringtoneFilePath, ringtoneName, ringtoneId), 2000L);
        trace(6679525921143751674L);
    }

    /**
     * The body is empty, so the trace calls spread through this class have no effect on the flow.
     */
    public static void trace(long value) {
        
    }

    private void requestAdConfig(String first, String second, String third) {
        // The fetch is asynchronous; the three ringtone arguments are captured in the lambda so
        // onAdConfigLoaded can continue with them.
        ServiceManager.getConfigService().fetchConfig(response -> onAdConfigLoaded(first, second, third, response));
        NetworkClient.this.trace(-550077304916698363L);
    }

    private void onAdConfigLoaded(String first, String second, String third, JSONObject response) {
        // A null response is treated like a missing ad_config and ends in the direct permission
        // request below.
        JSONObject adConfig = response == null ? null : response.optJSONObject("ad_config");
        NetworkClient.this.trace(-1381675095300104429L);
        
        JSONObject config = null;
        if (adConfig != null) {
            config = adConfig.optJSONObject("ringWriteSettingPermission");
        }
        // Example: {"ad_config":{"ringWriteSettingPermission":{"onoff":true}}} enables the ad
        // path; a missing onoff key gives optBoolean false and skips the ad.
        boolean hasAdConfig = config != null && config.optBoolean("onoff");
        if (hasAdConfig) {
            // Inside the 30-second window set by requestAfterDelay, the ad is skipped even when
            // config enables it.
            if (System.currentTimeMillis() < blockUntil) {
                requestWriteSettings(first, second, third);
            } else {
                boolean fullScreen = false;
                if (config != null) {
                    // A fullScreen value of 1 selects portrait and the fullscreen slot id; any
                    // other value, including a missing key (optInt gives 0), selects the reward
                    // slot.
                    fullScreen = config.optInt("fullScreen") == 1;
                }
                ShareService shareService = ServiceManager.getShareService();
                WeakReference<Activity> activityReference = activityRef;
                NetworkClient.this.trace(-413374473125297195L);
                // The activity may already be collected here; whatever get() returns is handed to
                // AdSlotBuilder unchecked.
                Activity activity = activityReference.get();
                // The callback carries all three arguments, so the flow can resume from the ad
                // result without any state kept on this object.
                shareService.sharePoster(new AdSlotBuilder(activity).setPortrait(fullScreen).setUserId(fullScreen ? "dialer_settingringtone_fullscreen" : "dialer_settingringtone_reward"), new RingSettingCallback(NetworkClient.this, first, second, third));
                NetworkClient.this.trace(6507699249766868291L);
            }
        } else {
            requestWriteSettings(first, second, third);
        }
    }

    /**
     * Entry point for the ad result from RingSettingCallback; the flow moves on to the permission
     * request whatever success value arrives.
     */
    public void handleResponse(String first, String second, String third, boolean success, String message) {
        requestAfterDelay(first, second, third, success, message);
    }

    private void requestAfterDelay(String first, String second, String third, boolean success, String msg) {
        // Example: a response at time t makes any setRing whose config arrives before t + 30000 ms
        // skip the ad.
        blockUntil = System.currentTimeMillis() + 30000L;
        NetworkClient.this.trace(-1659614873058106841L);
        requestWriteSettings(first, second, third);
    }

    private void requestWriteSettings(String first, String second, String third) {
        // The callback receives the file path and the name (first and second), which the
        // download screen takes as its address and file name.
        PermissionUtils.requestWriteSettings(new WriteSettingsCallback(this, first, second));
        NetworkClient.this.trace(-1618319996852675070L);
    }

    /**
     * Static access point for the callbacks, since sendToClient is private.
     */
    public static void sendMessage(NetworkClient dialerBridge, String msg) {
        dialerBridge.sendToClient(msg);
    }

    /**
     * Shows the message on the result screen with the flag false; nothing happens if the activity
     * has been collected.
     */
    private void sendToClient(String msg) {
        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        SetRingtoneResultActivity.start(activity, false, msg);
        NetworkClient.this.trace(-2995406505154508098L);
    }

    /**
     * Returns a raw WeakReference, so callers such as StorageCallback cast the result of get().
     */
    public static WeakReference getActivityRef(NetworkClient dialerBridge) {
        return dialerBridge.activityRef;
    }

}
