/*
 * Receives ad events for the ringtone flow and keeps the three ringtone arguments. onResponse
 * hands them back to NetworkClient.handleResponse, which continues to the permission request. The
 * other events are forwarded to AdActions static helpers with this listener.
 */
package ad.ringsetting;

import app.adsdk.AdActions;
import app.adsdk.AdListeners;

public final class RingSettingCallback implements AdListeners.AdListener2 {
    public final NetworkClient bridge;
    public final String firstArg;
    public final String secondArg;
    public final String thirdArg;

    public RingSettingCallback(NetworkClient client, String first, String second, String third) {
        bridge = client;
        firstArg = first;
        secondArg = second;
        thirdArg = third;
    }

    @Override
    public void onAdVideoBarClick() {
        AdActions.onAdVideoBarClick(this);
    }

    /**
     * Declared final so the hand-back into the permission flow cannot be overridden.
     */
    @Override
    public final void onResponse(boolean success, String message) {
        bridge.handleResponse(firstArg, secondArg, thirdArg, success, message);
    }

    @Override
    public void onRewardVerify() {
        AdActions.onRewardVerify(this);
    }

    @Override
    public void onVideoShow(String adId) {
        AdActions.onVideoShow(this, adId);
    }

    @Override
    public void onVideoSkip() {
        AdActions.onVideoSkip(this);
    }
}
