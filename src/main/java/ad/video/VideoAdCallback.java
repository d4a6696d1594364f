/*
 * Passes each response's rewarded flag and error text unchanged to onRewardResult on the
 * DramaUnlockDialogActivity given at construction.
 */
package ad.video;

import app.adsdk.AdListeners;

import app.drama.home.DramaUnlockDialogActivity;

/**
 * Forwards the reward video response to DramaUnlockDialogActivity.
 */
public final class VideoAdCallback implements AdListeners.AdListener2 {
    public final DramaUnlockDialogActivity activity;

    public VideoAdCallback(DramaUnlockDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(boolean rewarded, String error) {
        activity.onRewardResult(rewarded, error);
    }
}
