/*
 * Relays video-ad SDK events for a JsBridge: the load result goes back to the bridge, which
 * reports it to the page. Clicks, reward verification, shows and skips are passed to AdActions
 * along with this listener.
 */
package app.jsbridge2;

import app.adsdk.AdActions;
import app.adsdk.AdListeners;

public final class VideoAdListener implements AdListeners.AdListener2 {
    public VideoAdListener(JsBridge jsBridge) {
        // JsBridge클래스에 대한 참조 저장
        bridge = jsBridge;
    }

    /**
     * The bridge that receives onResponse; set once, in the constructor.
     */
    public final JsBridge bridge;

    @Override
    public void onAdVideoBarClick() {
        AdActions.onVideoBarClick(this);
    }

    @Override
    public final void onResponse(boolean success, String videoId) {
        // The second argument is forwarded as the JSON payload that the bridge hands to the page.
        bridge.onVideoAdResponse(success, videoId);
    }

    @Override
    public void onRewardVerify() {
        AdActions.onRewardVerified(this);
    }

    @Override
    public void onVideoShow(String videoId) {
        AdActions.onVideoShowed(this, videoId);
    }

    @Override
    public void onVideoSkip() {
        AdActions.onVideoSkipped(this);
    }
}
