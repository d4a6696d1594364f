package adcallback;

import app.adsdk.AdListeners;
import callback.HomeStateListener;

/** The splash2 full-screen ad's result, handed to the splash listener that queued it. */
public final class AdLoader implements AdListeners.AdListener2 {
    public final HomeStateListener listener;

    public AdLoader(HomeStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(boolean success, String msg) {
        listener.onK3Finished(success);
    }
}
