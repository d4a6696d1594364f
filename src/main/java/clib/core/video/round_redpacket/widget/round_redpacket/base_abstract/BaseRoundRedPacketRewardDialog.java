/*
 * Runs the base of the full-screen reward dialog for the round red packet. onCreate uses the
 * static rewardShown flag so only one dialog opens at a time, and notifyClosed clears that flag
 * when the dialog reports back to RoundRedPacketManager. readIntent fills the launch fields before
 * subclasses use them. recordClick reads the stored daily large and small counts, picking the
 * speedup or normal key, and sends them with a click statistics event. startRotation spins the
 * light image behind the reward.
 */
package clib.core.video.round_redpacket.widget.round_redpacket.base_abstract;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.annotation.Nullable;

import clib.core.video.round_redpacket.R;

import com.tencent.mmkv.MMKV;

import app.activity.BaseActivity2;

import app.util5.DateUtils2;
import app.util4.ToastUtils2;

import app.redpacket2.RoundRedPacketManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Subclasses supply the reward content. The shared fields (counts, anchor, speedupMode, autoOpen,
 * myClicked) are filled by readIntent and recordClick before subclasses read them.
 */
public abstract class BaseRoundRedPacketRewardDialog extends BaseActivity2 {
    public int smallTimes;
    public int largeTimes;
    public int anchorY;
    public int anchorX;
    public int lightRotation;
    public boolean speedupMode;
    public boolean autoOpen = true;
    public boolean myClicked;
    public String today;
    private String speedup;
    /**
     * This is static, so it is shared by every instance in the process. It is set in onCreate and
     * cleared only in notifyClosed.
     */
    private static boolean rewardShown;


    public static boolean isRewardShown() {
        return rewardShown;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A second fresh launch while a reward is already up finishes at once. A recreation with
        // saved state still passes, so a restored dialog is not closed.
        if (rewardShown && savedInstanceState == null) {
            finish();
            return;
        }
        rewardShown = true;
    }

    @Override
    public boolean allowBackPress() {
        // Returning false keeps the back key from closing the dialog, so it ends only through
        // closeDialog or notifyClosed paths.
        return false;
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
    public int getLayoutResId() {
        return R.layout.dialog_round_redpacket_reward;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // This must run first so speedupMode and the anchor are set before subclass views read
        // them.
        readIntent();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_tip), () -> ToastUtils2.showShortToast("仅显示极速提现所需的转圈红包数"));
    }

    public void readIntent() {
        if (getIntent() != null) {
            speedup = getIntent().getStringExtra("speedup");
            myClicked = getIntent().getBooleanExtra("myClicked", false);
            int[] anchorLocations = getIntent().getIntArrayExtra("animAnchorLocation");
            if (anchorLocations != null) {
                // A short or missing array leaves the coordinates at 0. For example, {120} gives
                // anchorX 120 and anchorY 0.
                anchorX = anchorLocations.length > 0 ? anchorLocations[0] : 0;
                anchorY = anchorLocations.length > 1 ? anchorLocations[1] : 0;
            }
        }
        // With a null intent or an empty "speedup" extra, speedupMode is false and the normal-mode
        // storage key is used.
        speedupMode = !TextUtils.isEmpty(speedup);
    }

    /**
     * The argument is only stored for subclasses. The animation itself always turns a full 360
     * degrees about the view centre, once every 2500 ms, forever.
     */
    public void startRotation(int lightRotation) {
        this.lightRotation = lightRotation;
        RotateAnimation animation = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(2500);
        animation.setFillAfter(true);
        animation.setRepeatMode(Animation.RESTART);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(Animation.INFINITE);
        findViewById(R.id.iv_light).startAnimation(animation);
    }

    public void showMessage(String s) {
        ToastUtils2.showShortToast(s);
        // Any message shown this way also closes the dialog and notifies the manager.
        closeDialog();
    }

    /**
     * This only reads the counts and never writes them back. Today's date text is stripped from
     * the stored string before it is split on commas.
     */
    public void recordClick(boolean large, boolean misdirection) {
        today = DateUtils2.getNowFormatted("yyyy-MM-dd");
        String[] times;
        if (speedupMode) {
            times = MMKV.defaultMMKV().decodeString("daily_round_redpacket_speedup_reward_clicked_time", "").replace(today, "").split(",");
        } else {
            times = MMKV.defaultMMKV().decodeString("daily_round_redpacket_reward_clicked_time", "").replace(today, "").split(",");
        }
        try {
            // A remaining "3,5" sets largeTimes 3 and smallTimes 5. Fewer than two parts, such as
            // an empty value, keeps the previous counts.
            if (times != null && times.length > 1) {
                largeTimes = Integer.valueOf(times[0]);
                smallTimes = Integer.valueOf(times[1]);
            }
        } catch (Exception e) {
            // malformed stored value: keep the counts read so far
        }
        QfqStatistics.create("smallvideo_circle_click")
                .params("smallvideo_circle_type", speedupMode ? "加速转圈红包" : "普通转圈红包")
                .params("smallvideo_circle_event", large ? "大额红包" : "小额红包")
                .params("smallvideo_circle_opentype", myClicked ? "自动打开" : "手动点击")
                .params("smallvideo_circle_misdirection", misdirection)
                .params("smallvideo_circle_large_times", largeTimes)
                .params("smallvideo_circle_small_times", smallTimes).send();
    }

    public void closeDialog() {
        // The manager is notified before finish so listeners update and the static flag is cleared
        // even while the activity is closing.
        notifyClosed(false);
        finish();
    }

    public void notifyClosed(boolean toCash) {
        RoundRedPacketManager.getInstance().notifyStateChanged(toCash, autoOpen, speedup);
        // Clearing this lets the next reward dialog pass the check in onCreate.
        rewardShown = false;
    }
}
