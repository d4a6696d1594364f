package app.ads3;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

/**
 * The mediation (CSJ / GroMore) side of the ad start-up and its notices. The mediation SDK is a
 * stand-in here, so its start-up has nothing to start and no update or notice comes from it.
 */
public class RiskConfig {
    private static final String TAG = "RiskConfig";

    public interface DialogCallback {
        void onResult(int result);
    }

    public void initMediation(Application application, SdkCallback callback) {
    }

    public boolean isEnabled() {
        return false;
    }

    public boolean checkFlag(boolean refresh) {
        return false;
    }

    public void reload() {
    }

    /** Answers 0: no dialog was shown. */
    public void showDialog(Activity activity, String appId, DialogCallback callback) {
        if (callback != null) {
            callback.onResult(0);
        }
    }

    public void showNotice(boolean exitNow, String title, String content) {
        Log.w(TAG, "notice: " + title + " " + content + (exitNow ? " (exit)" : ""));
    }
}
