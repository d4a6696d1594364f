package adcallback;

import app.adsdk.AdListeners;
import app.newcomer.dialog.RewardDialogActivity;

/** The interaction ad shown instead of the video: its result lets the reward dialog ask again. */
public final class AdFailCallback implements AdListeners.AdListener3 {
    public final RewardDialogActivity activity;

    public AdFailCallback(RewardDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(boolean success, String msg) {
        activity.retry(success);
    }
}
