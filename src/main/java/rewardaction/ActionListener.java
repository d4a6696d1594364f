package rewardaction;

import app.adsdk.AdListeners;
import app.reward.ui.RewardAdActivity;

/**
 * The reward video of a check-in page: once it has played, the page asks the server for its reward;
 * a video that didn't play closes the page.
 */
public class ActionListener implements AdListeners.AdListener2 {

    private final RewardAdActivity page;

    public ActionListener(RewardAdActivity page) {
        this.page = page;
    }

    @Override
    public void onResponse(boolean success, String msg) {
        if (success) {
            page.loadRewardData();
        } else {
            page.onRetry(false);
        }
    }
}
