/*
 * Adapts the ad SDK's AdListener3 for interaction ads. onFinish turns the finish flag into an
 * AdResultCallback result with a null message through AdManager2.notifyCallback. Show, click,
 * error, skip and response events go to AdEventDispatcher along with this listener. A null
 * callback is allowed, and notifyCallback then reports nothing.
 */
package app.ad;

import app.adsdk.AdEventDispatcher;

import app.adsdk.AdListeners;

/**
 * 转发广告事件到外部回调，其余事件交给默认处理。
 */
public final class AdEventForwarder implements AdListeners.AdListener3 {

    public final AdManager2.AdResultCallback callback;

    public AdEventForwarder(AdManager2.AdResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onFinish(boolean success) {
        AdManager2.notifyCallback(callback, success);
    }

    @Override
    public void onAdShow() {
        AdEventDispatcher.dispatchAdShow(this);
    }

    @Override
    public void onAdClicked() {
        AdEventDispatcher.dispatchAdClicked(this);
    }

    @Override
    public void onError(int code, String message) {
        AdEventDispatcher.dispatchError(this, code, message);
    }

    @Override
    public void onSkip() {
        AdEventDispatcher.dispatchSkip(this);
    }

    @Override
    public void onResponse(boolean success, String message) {
        // The success flag and message given here go only to the dispatcher and never reach the
        // stored callback.
        AdEventDispatcher.dispatchResponse(this, success, message);
    }
}
