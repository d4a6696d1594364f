package adcallback;

import app.adsdk.AdListeners;
import app.client.base.ui.activity.BaseMainActivity;

/** The after-splash full-screen ad's result, handed to the home screen. */
public final class FullscreenAdCallback implements AdListeners.AdListener2 {
    public final BaseMainActivity activity;

    public FullscreenAdCallback(BaseMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(boolean success, String msg) {
        activity.onFullscreenAdClosed(success);
    }
}
