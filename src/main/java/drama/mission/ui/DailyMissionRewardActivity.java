/*
 * Shows the coin reward after a claim. initViews sets the title, formats the rewardCoin extra as
 * +N and makes the button finish the page. MissionListFragment watches for this activity's
 * creation and reloads its list.
 */
package drama.mission.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.widget.sdk.R;

import app.activity.BaseActivity2;

import java.util.Locale;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 每日任务奖励结果页面
 */
public class DailyMissionRewardActivity extends BaseActivity2 {

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        setTextById(R.id.tv_title, "每日任务");
        // Locale.ENGLISH keeps ASCII digits. Example: 300 becomes +300, and a missing extra gives
        // +0.
        setTextById(cn.app_dialer.library.R.id.tv_coin, String.format(Locale.ENGLISH, "+%d", getIntent().getIntExtra("rewardCoin", 0)));
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> close());

        reportEvent("upvtgp", 0.9218170850916395, 4606921141462738927L, 0.8899377719616166);
    }

    public static void reportEvent(String param, double condition, long param3, double param4) {
    }

    private void close() {
        finish();
    }

    @Override
    public boolean allowBackPress() {
        // Returns false for back presses. The button's close is the exit wired here.
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean shouldShowToolbar() {
        return false;
    }

    @Override
    public boolean hasExitAnimation() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return com.videoanswer.infinitebrush.R.layout.activity_drama_mission_reward_result;
    }
}
