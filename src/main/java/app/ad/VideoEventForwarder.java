/*
 * Adapts AdListener2 for full-screen video loads. onResponse hands success and message to the
 * stored callback via AdManager2.invokeCallback, which ignores a null callback. Show, skip,
 * reward-verify and bar-click events go to AdActions along with this listener.
 */
package app.ad;

import app.adsdk.AdActions;

import app.adsdk.AdListeners;

/**
 * 转发视频结果到外部回调，其余事件交给默认处理。
 */
public final class VideoEventForwarder implements AdListeners.AdListener2 {

    public final AdManager2.AdResultCallback callback;

    public VideoEventForwarder(AdManager2.AdResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(boolean success, String message) {
        // invokeCallback only delivers the result and runs no extra step afterwards.
        AdManager2.invokeCallback(callback, success, message);
    }

    @Override
    public void onVideoShow(String source) {
        AdActions.handleVideoShow(this, source);
    }

    @Override
    public void onVideoSkip() {
        AdActions.handleVideoSkip(this);
    }

    @Override
    public void onRewardVerify() {
        AdActions.handleRewardVerify(this);
    }

    @Override
    public void onAdVideoBarClick() {
        AdActions.handleVideoBarClick(this);
    }
}
