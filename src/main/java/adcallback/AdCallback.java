package adcallback;

import app.adsdk.AdListeners;
import app.newcomer.dialog.RewardDialogActivity;

/** The reward video's result, handed to the reward dialog that asks for the reward after it. */
public final class AdCallback implements AdListeners.AdListener2 {
    public final RewardDialogActivity activity;

    public AdCallback(RewardDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(boolean success, String msg) {
        activity.requestRewardAfterAd(success, msg);
    }
}
