/*
 * Shows the result screen after a daily check-in reward. initViews writes the title and a "+N"
 * coin line from the rewardCoin intent extra. Unless AdManager says to skip the
 * "drama_daysign_interaction" slot, it also starts an interaction video for that slot. Tapping the
 * positive button runs claimReward once: it finishes at once when the slot is skipped, and
 * otherwise hands an ad slot for the same key to the share service, with an AdListenerAdapter that
 * wraps this activity. allowBackPress and shouldShowToolbar both return false.
 */
package app.shortvideo.drama.mission.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.widget.sdk.R;

import app.activity.BaseActivity2;

import java.util.Locale;

import app.ad2.AdSlotBuilder;

import app.ads.AdListenerAdapter;

import app.service2.ServiceManager;

import vch.qqf.common.ad.AdManager;
import vch.qqf.common.utils.QfqFunctionUtil;

public class MissionRewardResultActivity extends BaseActivity2 {

    /**
     * Set on the first tap and never cleared, so later taps cannot start a second share or ad
     * request.
     */
    private boolean rewardClaimed;

    private void claimReward() {
        if (rewardClaimed) {
            return;
        }
        getTimeoutMillis();
        rewardClaimed = true;
        // Uses the same slot key as initViews, so the skip decision matches whether the
        // interaction video was played.
        if (AdManager.getInstance().isIgnoreAd("drama_daysign_interaction")) {
            finish();
        } else {
            getDelayMillis(true);
            ServiceManager.getShareService().shareMiniProgram(new AdSlotBuilder(activityRef.get()).setUserId("drama_daysign_interaction"), new AdListenerAdapter(this));
        }
    }

    private void closeActivity(boolean z) {
        finish();
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        setTextById(R.id.tv_title, "签到成功");
        getDelayMillis(false);
        // The extra defaults to 0, so a missing value shows "+0" and 30 shows "+30".
        // Locale.ENGLISH keeps the digits ASCII whatever the device locale is.
        setTextById(cn.app_dialer.library.R.id.tv_coin, String.format(Locale.ENGLISH, "+%d", getIntent().getIntExtra("rewardCoin", 0)));
        if (!AdManager.getInstance().isIgnoreAd("drama_daysign_interaction")) {
            ServiceManager.getVideoService().playInteractionVideo(activityRef.get(), "drama_daysign_interaction");
        }
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::claimReward);

        getDelayMillis(false);
    }

    public static long getDelayMillis(boolean isPatcherActive) {
        return 1496540697672591069L;
    }

    public static long getTimeoutMillis() {
        return 2810124890823280440L;
    }

    public static float getRatio(float detectionTime, boolean deviceChecker, String result) {
        return 0.40602762f;
    }

    public static float getScale(double maliciousApkWeight) {
        return 0.39087284f;
    }

    @Override
    public boolean allowBackPress() {
        return false;
    }

    @Override
    public boolean shouldShowToolbar() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return com.videoanswer.infinitebrush.R.layout.activity_drama_mission_reward_result;
    }

    /**
     * Goes through closeActivity, which ignores the flag and always finishes, so success and
     * failure close the screen the same way.
     */
    public void dismiss(boolean success) {
        closeActivity(success);
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }
}
