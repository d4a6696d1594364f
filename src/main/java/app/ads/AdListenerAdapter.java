/*
 * Bridges ad SDK callbacks to a MissionRewardResultActivity. Show, click, skip, response and error
 * events are passed, together with this adapter, to static AdEventDispatcher methods, while the
 * finish event goes straight to the held activity's dismiss method.
 */
package app.ads;

import app.shortvideo.drama.mission.ui.MissionRewardResultActivity;

import app.adsdk.AdEventDispatcher;
import app.adsdk.AdListeners;

public final class AdListenerAdapter implements AdListeners.AdListener3 {

    /**
     * Set once in the constructor so that onFinish can close the screen that created this
     * listener.
     */
    public final MissionRewardResultActivity delegate;

    public AdListenerAdapter(MissionRewardResultActivity dialog) {
        this.delegate = dialog;
    }

    @Override
    public void onAdShow() {
        AdEventDispatcher.dispatchShow(this);
    }

    @Override
    public void onAdClicked() {
        AdEventDispatcher.dispatchClick(this);
    }

    @Override
    public void onSkip() {
        AdEventDispatcher.dispatchSkip(this);
    }

    @Override
    public void onResponse(boolean success, String message) {
        AdEventDispatcher.dispatchResponse(this, success, message);
    }

    @Override
    public void onError(int code, String message) {
        AdEventDispatcher.dispatchError(this, code, message);
    }

    @Override
    public final void onFinish(boolean flag) {
        delegate.dismiss(flag);
    }
}
