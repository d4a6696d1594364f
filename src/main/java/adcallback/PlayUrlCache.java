package adcallback;

import app.adsdk.AdListeners;
import app.client.base.ui.activity.BaseMainActivity;

/** The after-splash interaction ad's result, handed to the home screen. */
public final class PlayUrlCache implements AdListeners.AdListener3 {
    public final BaseMainActivity activity;

    public PlayUrlCache(BaseMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(boolean success, String msg) {
        activity.onSplashDismissed(success, msg);
    }
}
