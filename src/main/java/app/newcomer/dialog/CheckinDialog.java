/*
 * Runs a daily check-in screen built on a reward-ad activity. Once the screen is ready, the action
 * button is wired up and an optional three-second countdown is started; the countdown checks in on
 * its own, while a click checks in directly. Both paths go through scheduleCheckin, which holds a
 * countdown check-in while the screen is paused (onResume replays it) and passes submission
 * through a 3000 ms throttle. submitCheckin reports a statistic, then either shows a reward video
 * or loads reward data, and uses the fallback when check-in is unavailable. Ad outcomes go to
 * handleResult, onRewardGranted opens a result dialog and closes this one, and bindDay styles each
 * day tile as past, current or future.
 */
package app.newcomer.dialog;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import app.sdk.newcomer.R;
import app.reward.ui.RewardAdActivity;

import org.json.JSONObject;

import ads.AdManager2;

import codec.StringDecoder;

import app.adsdk.AdListeners;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 签到页面
 */
public class CheckinDialog extends RewardAdActivity {
    /**
     * Shows the reward video with the same style and slot values that onDataLoaded preloads with;
     * the lambda goes to showVideoAd, and both listener objects send their outcome into
     * handleResult.
     */
    private void showRewardAd() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        AdManager2.getInstance().showAd(
                activityRef.get(),
                getAdStyle(),
                getSlotId(),
                getSlotType(),
                getSlotExtra(),
                () -> showVideoAd(),
                new AdListeners.AdListener2() {
                    @Override
                    public void onResponse(boolean success, String ecpm) {
                        // A successful response passes its ecpm on to requestAd.
                        handleResult(success, ecpm);
                    }
                    @Override
                    public void onVideoShow(String ecpm) {
                        // Hides the loading indicator as soon as the video appears, so it does not
                        // cover playback.
                        AdManager2.getInstance().dismissLoading(activityRef.get());
                    }
                },
                new AdListeners.AdListener3() {
                    @Override
                    public void onAdShow() {
                        AdManager2.getInstance().dismissLoading(activityRef.get());
                    }
                    @Override
                    public void onResult(boolean reward) {
                        // This outcome has no ecpm, so null reaches requestAd when the reward is
                        // true.
                        handleResult(reward, null);
                    }
                }
        );
    }
    private String getSlotId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    private String getSlotExtra() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    private int getAdStyle() {
        // Returns -1 when AdManager2 asks for its default style, otherwise the style held in info;
        // showing and preloading both use this, so they stay consistent.
        return AdManager2.getInstance().useDefaultAdStyle() ? -1 : info.adStyle;
    }
    private void handleResult(boolean success, String ecpm) {
        // On success asks for the reward, doubled if info.isDoubleReward() says so; on failure
        // uses handleFallback.
        if (success) {
            requestAd(false, info.isDoubleReward(), ecpm);
        } else {
            handleFallback();
        }
    }
    private void showVideoAd() {
        // Hides loading and requests the reward without doubling and with an empty ecpm, whatever
        // the ad outcome was.
        AdManager2.getInstance().dismissLoading(activityRef.get());
        requestAd(false, false, "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a countdown-triggered check-in that arrived while paused sets resumePending, so
        // only that one is replayed here; clicks made while paused are dropped.
        if (!paused && resumePending) {
            scheduleCheckin(true);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }
    @Override
    public void onReadyToShow() {
        // The button and countdown are set up only after the base class reports it is ready to
        // show.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_action), () -> onActionClicked());
        setupCountdown();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_checkin;
    }

    @Override
    public void onDataLoaded() {
        // With video enabled, preloads the reward ad with the same parameters showRewardAd uses;
        // otherwise does a general preload.
        if (info.videoEnabled) {
            AdManager2.getInstance().preloadRewardAd(activityRef.get(), getAdStyle(), getSlotId(), getSlotType(), getSlotExtra());
        } else {
            AdManager2.getInstance().preloadAd(activityRef.get());
        }
    }

    private String getSlotType() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    // 签到倒计时
    private void setupCountdown() {
        final TextView tvCountdown = findViewById(R.id.tv_countdown);
        if (info.isAvailable()) {
            // Clears any pending tick before a new countdown starts, so a call from the
            // CountDownTimer in bindDay cannot run two tick chains at once.
            if (countdownRunnable != null) {
                handler.removeCallbacks(countdownRunnable);
            }
            if (info.videoEnabled) {
                findViewById(R.id.iv_video).setVisibility(View.VISIBLE);
            }
            if (info.countdownEnabled) {
                // Example: starting at 3, ticks show 3, 2 and 1 one second apart, and the fourth
                // run shows 0 and checks in, about three seconds after the start.
                remainingSeconds = 3;
                countdownRunnable = () -> tickCountdown(tvCountdown);
                handler.post(countdownRunnable);
            } else {
                tvCountdown.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            tvCountdown.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    private void tickCountdown(TextView tv) {
        // When finished is set, the countdown stops early, but the else branch still shows the
        // count (clamped at 0) and schedules check-in.
        if (remainingSeconds > 0 && !finished) {
            tv.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), remainingSeconds));
            remainingSeconds--;
            handler.postDelayed(countdownRunnable, 1000);
        } else {
            tv.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), remainingSeconds < 0 ? 0 : remainingSeconds));
            //自动开始点击签到
            scheduleCheckin(true);
        }
    }
    private void onActionClicked() {
        scheduleCheckin(false);
    }
    public synchronized void scheduleCheckin(final boolean isCountdown) {
        // Removing the pending tick first means a click cancels a running countdown instead of
        // racing it.
        if (countdownRunnable != null) {
            handler.removeCallbacks(countdownRunnable);
        }
        // While paused, nothing is submitted; a countdown request is remembered for onResume, and
        // a click is discarded.
        if (paused) {
            if (isCountdown) {
                resumePending = true;
            }
            return;
        }
        resumePending = false;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + isCountdown;
        // Both the click and countdown paths build the same key expression, so they share one 3000
        // ms throttle window passed to QfqFunctionUtil.throttle.
        QfqFunctionUtil.throttle(StringDecoder.decode(new byte[]{}, new byte[]{}), () -> submitCheckin(isCountdown), 3000L);
    }

    private void submitCheckin(boolean isCountdown) {
        // The reported label depends on whether the countdown or a click triggered the check-in;
        // with video enabled the reward ad is shown, otherwise reward data is loaded directly.
        if (info.isAvailable()) {
            if (info.videoEnabled) {
                reportStatistics(0, isCountdown ? new String(Base64Utils.decode(StringDecoder.decode(new byte[]{}, new byte[]{}))) : StringDecoder.decode(new byte[]{}, new byte[]{}));
                showRewardAd();
            } else {
                reportStatistics(0, isCountdown ? new String(Base64Utils.decode(StringDecoder.decode(new byte[]{}, new byte[]{}))) : StringDecoder.decode(new byte[]{}, new byte[]{}));
                loadRewardData();
            }
        } else {
            reportStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            handleFallback();
        }
    }

    @Override
    public void onRewardGranted(boolean isSuccess, JSONObject json) {
        // dayId is read before the success check so the error dialog can show it too; org.json
        // optInt gives 0 when the key is missing.
        int dayId = json.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (isSuccess) {
            JSONObject data = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A missing data object gives an allDays of 0 and an empty deduction text instead of
            // failing.
            int allDays = data != null ? data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) : 0;
            String deductDesc = data != null ? data.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) : "";
            RewardDialogs.start(activityRef.get(), dayId, allDays, deductDesc);
        } else {
            CheckinErrorDialog.launch(activityRef.get(), String.valueOf(dayId));
        }
        // The dialog closes after either outcome, once the follow-up dialog has been started.
        finish();
    }
    @Override
    public void bindDay(final int day, int allDays) {
        // day is 1-based and indexes dayViews at day - 1, so a day of 0 or past the array length
        // throws.
        View rootView = dayViews[day - 1];
        TextView tvDayTitle = rootView.findViewById(R.id.tv_day_title);
        TextView tvDayDesc = rootView.findViewById(R.id.tv_day_desc);
        // The current day shows as done when no times remain; otherwise its title shows a wait
        // countdown or the remaining times.
        if (day == info.currentDay) {
            if (info.remainingTimes <= 0) {
                rootView.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
                tvDayTitle.setText(info.getWaitSeconds() > 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
                tvDayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                tvDayDesc.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            } else {
                if (info.getWaitSeconds() > 0) {
                    if (countdownTimer != null) {
                        countdownTimer.cancel();
                    }
                    // Any earlier timer is cancelled so a rebind does not leave two timers writing
                    // the title. Duration is waitSeconds × 1000 + 300 ms, ticking each second:
                    // with 5 seconds the first tick near 5300 ms left shows 5, because the int
                    // cast applies before the division by 1000.
                    CountDownTimer timer = new CountDownTimer(((info.getWaitSeconds() * 1000) + 300), 1000L) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            tvDayTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + formatCountdown((int) millisUntilFinished / 1000));
                        }
                        @Override
                        public void onFinish() {
                            // Clears the wait, shows the remaining times and reruns setupCountdown
                            // so the action countdown is re-evaluated against info.
                            info.waitSeconds = 0L;
                            tvDayTitle.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), info.remainingTimes));
                            setupCountdown();
                        }
                    };
                    countdownTimer = timer.start();
                } else {
                    tvDayTitle.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), info.remainingTimes));
                }
                // 当前签到天数不是第三或者第七天, 显示特效
                if (day != 3 && day != 7) {
                    ImageView ivDayStateShine = rootView.findViewById(R.id.iv_day_state_shine);
                    ivDayStateShine.setVisibility(View.VISIBLE);
                    // 动画不重复执行
                    if (ivDayStateShine.getAnimation() == null) {
                        // Turns about its own centre once every 2 s at a steady speed; a repeat
                        // count of -1 makes it repeat forever.
                        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        rotate.setInterpolator(new LinearInterpolator());
                        rotate.setDuration(2000);
                        rotate.setRepeatCount(-1);
                        ivDayStateShine.startAnimation(rotate);
                    }
                }
                tvDayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_curr_bg);
                tvDayDesc.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            // The current-day background is applied whether or not times remain.
            rootView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_curr_bg);
        } else if (day < info.currentDay) { // 已经签到了的天数
            tvDayTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            tvDayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            tvDayDesc.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            rootView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
            // Past days are dimmed to 30% and marked with the done icon.
            rootView.setAlpha(0.3f);
            rootView.findViewById(R.id.iv_day_state_yes).setVisibility(View.VISIBLE);
        } else { // 未签到的天数
            tvDayTitle.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), day));
            tvDayTitle.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            tvDayDesc.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            rootView.setBackgroundResource(R.drawable.pub_newcomer_4_checkin_day_normal_bg);
        }
        ImageView ivDayState = rootView.findViewById(R.id.iv_day_state);
        // Days 3 and 7 get their own icon and a fixed description; every other day uses the day-1
        // icon and a description formatted with allDays.
        switch (day) {
            case 3:
                ivDayState.setImageResource(R.mipmap.pub_newcomer_4_checkin_day3);
                tvDayDesc.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            case 7:
                ivDayState.setImageResource(R.mipmap.pub_newcomer_4_checkin_day7);
                tvDayDesc.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            default:
                ivDayState.setImageResource(R.mipmap.pub_newcomer_4_checkin_day1);
                tvDayDesc.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), allDays));
                break;
        }

    }
}
