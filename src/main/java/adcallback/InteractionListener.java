package adcallback;

import app.adsdk.AdListeners;
import callback.HomeStateListener;

/** The splash2 interaction ad's result, handed to the splash listener that queued it. */
public final class InteractionListener implements AdListeners.AdListener3 {
    public final HomeStateListener listener;

    public InteractionListener(HomeStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(boolean success, String msg) {
        listener.onFinished(success, msg);
    }
}
