/*
 * Opens a short-lived screen that shows a RewardPopModel's reward text at the model's anchor
 * coordinates and closes itself after 1500 ms. showRewardPop does nothing for a null activity or
 * model. The screen finishes at once if the model cannot be read back from its intent.
 */
package clib.core.video.round_redpacket.ui.reward_pop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.activity.BaseActivity2;
import clib.core.video.round_redpacket.R;
import clib.core.video.round_redpacket.bean.reward_pop.RewardPopModel;

/**
 * The short "+N" pop shown where the round red packet was opened; it closes itself.
 */
public class RewardPopActivityV2 extends BaseActivity2 {

    private static final String EXTRA_MODEL = "rewardPopModel";

    public static void showRewardPop(Activity activity, RewardPopModel model) {
        if (activity == null || model == null) {
            return;
        }
        activity.startActivity(new Intent(activity, RewardPopActivityV2.class).putExtra(EXTRA_MODEL, model));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_reward_pop_v2;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean hasExitAnimation() {
        return true;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        RewardPopModel model = getSerializableExtraCompat(EXTRA_MODEL, RewardPopModel.class);
        // A missing or unreadable extra closes the screen before any view is touched.
        if (model == null) {
            finish();
            return;
        }
        TextView rewardView = findViewById(R.id.tv_reward);
        rewardView.setText(model.getRewardStr());
        // setX and setY place the text relative to its parent in this layout, so the anchor values
        // must be in that layout's coordinates.
        rewardView.setX(model.getAnchorPosX());
        rewardView.setY(model.getAnchorPosY());
        // handler comes from the base activity; the finish runs 1500 ms after the views are set
        // up.
        handler.postDelayed(this::finish, 1500);
    }
}
