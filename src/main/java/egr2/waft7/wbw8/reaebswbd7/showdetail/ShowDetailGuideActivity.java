/*
 * Shows a guide screen once and reports the user's choice to the caller through the activity
 * result. The two static launchers start it only while the stored flag is not 1, and initViews
 * writes 1 as soon as the screen opens. The first button asks for an A/B config value, then either
 * shows a second step or finishes with result 1000. The second button always finishes with 1000,
 * while skip closes without setting a result. An optional five-second countdown auto-finishes with
 * 1000; it is stopped on pause and resumed with the time that was left.
 */
package egr2.waft7.wbw8.reaebswbd7.showdetail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.app_dialer.library.R;

import app.activity.BaseActivity2;

import app.config2.DialerWithdrawConfigManager;

import global.AppConfig;

import app.service2.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 来电秀引导
 *
 */
public class ShowDetailGuideActivity extends BaseActivity2 {

    private TextView skipView;
    private TextView tipsView;
    /**
     * Prefix for the countdown label; each tick appends the seconds left.
     */
    private String tipText = "点击下方按钮，设为来电秀吧";
    /**
     * Time left on the countdown. Zero means no countdown has begun, so onResume starts nothing;
     * it is set to 5000 and then updated on every tick.
     */
    private long remainingMillis = 0;
    private CountDownTimer countDownTimer;

    /**
     * Returns true when the flag is already 1, so the caller can go on at once. Otherwise it
     * starts the guide for a result and returns false, so the caller should wait for
     * onActivityResult. A missing key reads as 0 and counts as not shown.
     */
    public static boolean startGuideIfNeeded(Fragment fragment, int requestCode) {
        int guideState = QfqPreferencesUtil.getInt(fragment.getContext(), "show_video_ring_detail_guide", 0);
        if (guideState != 1) {
            Intent intent = new Intent(fragment.getContext(), ShowDetailGuideActivity.class);
            fragment.startActivityForResult(intent, requestCode);
            return false;
        }

        return true;
    }

    /**
     * Same rule as the fragment launcher, but started from an activity and with a fade transition.
     */
    public static boolean startGuideIfNeededActivity(Activity activity, int requestCode) {
        int guideState = QfqPreferencesUtil.getInt(activity, "show_video_ring_detail_guide", 0);
        if (guideState != 1) {
            Intent intent = new Intent(activity, ShowDetailGuideActivity.class);
            activity.startActivityForResult(intent, requestCode);
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            return false;
        }

        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_show_detail_guide;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        skipView = (TextView) findViewById(R.id.tv_skip);
        tipsView = (TextView) findViewById(R.id.tv_tips);
        // The flag is written before the user does anything, so leaving by any path still counts
        // as shown.
        QfqPreferencesUtil.putInt(getApplicationContext(), "show_video_ring_detail_guide", 1);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn01), () -> {
            checkAbTestThenShow();
        });

        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn02), () -> onSecondButtonClick());

        QfqFunctionUtil.setClickEvent(skipView, () -> closeGuide());
    }

    private void checkAbTestThenShow() {
        // When AppConfig.enabled is false the guide just closes without calling setResult, so the
        // caller gets the default cancelled result.
        if (AppConfig.enabled) {
            ServiceManager.getConfigService().fetchConfigByKey("ABTEST_4_SHOW_DIALER_DETAIL_GUIDE", this::onAbTestResult);
        }
        else {
            finish();
        }
    }

    /**
     * A null or empty group, or "twoPages", swaps step 1 for step 2 and may start the countdown.
     * Any other value, such as "onePage", finishes at once with result 1000.
     */
    private void onAbTestResult(String group) {
        if (TextUtils.isEmpty(group) || "twoPages".equals(group)) {
            findViewById(R.id.step_1).setVisibility(View.GONE);
            findViewById(R.id.step_2).setVisibility(View.VISIBLE);
            showSkipCountdown();
        }
        else {
            finishWithResult();
        }
    }

    private void closeGuide() {
        finish();
    }

    private void onSecondButtonClick() {
        finishWithResult();
    }

    private void showSkipCountdown() {
        // The countdown runs only when the SDK info service exists and is enabled and the help
        // setting is on. In that case skip stays hidden until the timer finishes. In every other
        // case skip shows at once and nothing closes the screen by itself.
        if (ServiceManager.getSdkInfoService() != null && ServiceManager.getSdkInfoService().isEnabled()) {
            if (DialerWithdrawConfigManager.getInstance().getHelpSettingDialer()) {
                remainingMillis = 5000;
                startCountdown();
                skipView.setVisibility(View.INVISIBLE);
            } else {
                skipView.setVisibility(View.VISIBLE);
            }
        } else {
            skipView.setVisibility(View.VISIBLE);
        }
    }

    private void startCountdown() {
        // A new timer is built on each call from the current remainingMillis, so a restart after a
        // pause goes on from the last tick.
        countDownTimer = new CountDownTimer(remainingMillis, 1000) {
            @Override
            public void onTick(long l) {
                remainingMillis = l;
                // Shows whole seconds rounded up. For example, l=4300 gives 4300/1000+1 = 5, shown
                // as "(5s)".
                tipsView.setText(tipText + "(" + (remainingMillis / 1000 + 1)  + "s)");
            }

            @Override
            public void onFinish() {
                finishWithResult();
            }
        };
        try {
            countDownTimer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void finishWithResult() {
        // Callers look for 1000. The skip path and the disabled-config path never set it.
        setResult(1000);
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Turns off the exit animation for every way this screen closes.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is swallowed, so the guide can only be left by its buttons, by skip, or by
        // the countdown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

    }


    @Override
    public void onPause() {
        super.onPause();
        // Cancelling here keeps a paused screen from finishing itself. remainingMillis keeps its
        // last tick value for onResume.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts only after a countdown has begun. For example, a pause at 3200 ms left starts a
        // new 3200 ms timer.
        if (remainingMillis > 0) {
            startCountdown();
        }
    }
}
