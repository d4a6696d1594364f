/*
 * Runs a seven-day check-in dialog on top of RewardAdActivity, reading its state from the
 * inherited adConfig. onReadyToShow finds the two buttons, starts a self-repeating winner ticker
 * and calls refreshButtons, which may also start a five-second auto countdown kept in retryCount
 * and retryAction on the shared handler. A click or the end of the countdown leads either to
 * submitCheckIn, which calls loadRewardData, or to checkInAfterCountdown, which starts the ad flow
 * in doClaim. If the dialog is paused, these paths set isFinished so that onResume can run the
 * check-in again. Ad results lead to requestCheckInInfo, which posts the ad url and shows
 * CheckinResultDialog with the coin amount. bindDay and bindDayViews draw each day tile and run a
 * CountDownTimer toward the next check-in.
 */
package sdk.feature.newcomer.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import com.videoanswer.infinitebrush.R;
import app.reward.ui.RewardAdActivity;
import app.newcomer.dialog.VideoRewardActivity;

import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

import ads.AdManager2;

import callback.AppConfig;
import callback.PlayUrlCache;

import model.NetworkClient;

import app.service2.NetworkService;
import app.service2.ServiceManager;

import app.util5.RequestBuilder;
import app.util5.ScreenUtils2;
import app.util4.ToastUtils2;

import codec.StringDecoder;

import model.RewardInfo;

import app.adsdk.AdListeners;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckInDialog extends RewardAdActivity {


    /**
     * Holds the pending ticker roll so that each new roll can cancel the old one, which keeps at
     * most one roll queued.
     */
    private Runnable rollTask;
    private ImageButton redPacketButton;
    private Button normalButton;
    /**
     * Sets the delay in seconds before the next ticker roll; each roll picks a new value from 2 to
     * 5.
     */
    private int intervalSeconds;

    /**
     * Pulses a view without end by scaling it from 1.0 to 1.1 about its centre (pivot type 1 is
     * relative to the view, at 0.5) while fading alpha from 1 to 0.9, with each step taking 500 ms
     * and reversing. A null view is skipped.
     */
    private void animScaleIn(View view) {
        if (view == null) {
            return;
        }
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, 1,
                0.5f, 1, 0.5f);
        markBranch(0.2942385F, true, 7866550055496620126L, false);
        scaleAnimation.setDuration(500);/*动画持续时间*/
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);/*反向*/
        scaleAnimation.setRepeatCount(-1); //-1表示重复不停
        markCheckpoint();
        //透明度
        AlphaAnimation alpha = new AlphaAnimation(1, 0.9f);
        alpha.setDuration(500);/*动画持续时间*/
        // The count of 1 set here is replaced by -1 a few lines below, so the fade also loops
        // forever, in step with the scale.
        alpha.setRepeatCount(1);/*动画次数*/
        alpha.setRepeatMode(Animation.REVERSE);/*反向*/
        markCheckpoint();
        alpha.setRepeatCount(-1); //-1表示重复不停
        alpha.setFillAfter(true);//动画结束后保持结束时的状态
        //动画集合 刚才的两个动画集中到一起了
        AnimationSet animationset = new AnimationSet(true);//false就是没共有的插值器
        markBranch(0.09799957F, true, -6888271357853969663L, false);
        animationset.addAnimation(scaleAnimation);/*缩放*/
        animationset.addAnimation(alpha);
        // refreshButtons can run again when the countdown finishes, so any running pulse is
        // cleared before the new set starts.
        view.clearAnimation();
        markBranch(0.7024335F, false, -554481578716604048L, false);
        view.startAnimation(animationset);
    }

    /**
     * 设置红包或默认按钮
     */
    private void refreshButtons() {
        // Both updates read the same adConfig flags. Only one of them can start an auto countdown,
        // because the red packet button needs redPacketAvailable and the normal button needs it
        // false, so retryAction is never written twice.
        updateRedPacketButton();
        markBranch(0.8109272F, false, 3096891433389492097L, true);
        updateNormalButton();
    }

    /**
     * A manual tap passes false, so if the dialog is paused the tap is dropped rather than saved
     * for onResume.
     */
    private void onNormalButtonClick() {
        submitCheckIn(false);
    }

    private void onRedPacketClick() {
        // A tap on the red packet goes through the same claim path as its countdown, but with
        // false, so a tap made while paused is not replayed later.
        checkInAfterCountdown(false);
    }

    /**
     * While paused, only a call from a timed-out countdown (isCheckin true) sets isFinished, which
     * onResume checks to replay it; taps are dropped. Otherwise isFinished is cleared. If
     * claimable, a statistic is reported and the throttled ad claim starts; if not, the dialog
     * closes.
     */
    private void checkInAfterCountdown(boolean isCheckin) {
        if (this.paused) {
            markBranch(0.3729369F, false, -1318558510107227038L, true);
            if (isCheckin) {
                this.isFinished = true;
            }
            return;
        }
        this.isFinished = false;

        // Removing the pending tick stops a running auto countdown, so it cannot start a second
        // check-in after this one.
        if (this.retryAction != null) {
            markBranch(0.05695027F, false, -4864728889037312056L, true);
            handler.removeCallbacks(this.retryAction);
        }
        if (this.adConfig.isClaimable()) {
            reportStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            markStep(-7471732054209502827L);
            claimWithThrottle();
        } else {
            reportStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            exitWithCleanup();
        }
    }

    /**
     * Lets the parent bind the day views first, then sets the info line. The line is hidden when
     * the wait is over and a streak exists. It shows fixed decoded text when there is no streak,
     * and otherwise a live countdown of the remaining seconds.
     */
    @Override
    public void bindDayViews() {
        super.bindDayViews();
        markStep(4079758217677513021L);
        TextView textView = findViewById(R.id.tv_check_in_info);
        long seconds = this.adConfig.getRemainingSeconds();
        //计算时间
        if (seconds <= 0 && this.adConfig.checkInStreak > 0) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            markCheckpoint();
            if (this.adConfig.checkInStreak <= 0) {
                textView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                // Cancels the earlier timer so that a new call does not leave two timers writing
                // to the same TextView.
                if (this.countDownTimer != null) {
                    markStep(5512010625990351768L);
                    this.countDownTimer.cancel();
                }
                // Adds 300 ms to the full length so that a tick arriving a little late still
                // divides to the intended second. For example, with seconds at 3 the ticks come
                // near 3300, 2300 and 1300 ms and show 3, 2 and 1.
                this.countDownTimer = new CountDownTimer(seconds * 1000 + 300, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        textView.setText(StringDecoder.decode(new byte[]{}, new byte[]{})
                                + formatCountdown((int) millisUntilFinished / 1000));
                        countdownTickTag(0.80930585F, true, -7613075692345663460L, -4381515778365881895L);
                    }

                    @Override
                    public void onFinish() {
                        // Marks the wait as over in the shared config before refreshButtons
                        // rebuilds both buttons from it.
                        adConfig.remainingSeconds = 0;
                        countdownFinishTag(-734045741, 0.41315776F, "", -2062711258);
                        refreshButtons();
                    }

                    // These static helpers ignore their arguments and return constants, and their
                    // results are discarded where they are called.
                    public static String countdownFinishTag(int value, float ratio, String text, int otherValue) {
                        return "";
                    }

                    public static double countdownTickTag(float ratio, boolean flag, long value, long otherValue) {
                        return 0.3698279229807384;
                    }

                    public static void countdownIdle() {}

                    public static void countdownNoop(double value, boolean flag) {}
                }.start();

            }
        }
    }

    /**
     * Does nothing when data loads; the buttons are built in onReadyToShow instead.
     */
    @Override
    public void onDataLoaded() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_checkin_v1;
    }

    /**
     * Replays a check-in that was deferred while paused. It runs only when paused is false and
     * isFinished was set by a timed-out countdown. Configs with a red packet go back through
     * checkInAfterCountdown, and the rest through submitCheckIn, both with true.
     */
    @Override
    public void onResume() {
        super.onResume();
        markBranch(0.96177036F, false, 8459183998347051748L, true);
        if (!paused && isFinished) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String resumeLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + adConfig.redPacketAvailable;
            if (adConfig.redPacketAvailable) {
                checkInAfterCountdown(true);
            } else {
                markCheckpoint();
                submitCheckIn(true);
            }
        }
    }

    /**
     * Both buttons must be looked up before refreshButtons, because it uses both fields right
     * away. The winner ticker also starts here and keeps rescheduling itself.
     */
    @Override
    public void onReadyToShow() {
        redPacketButton = findViewById(R.id.btn_red_packet);
        markBranch(0.11274892F, true, 8784139110999711253L, true);
        normalButton = findViewById(R.id.btn_normal);
        rollWinnerMessage();
        refreshButtons();
        markCheckpoint();
    }

    /**
     * Draws one tile, where day counts from 1 into dayViews. Days 3 and 7 get no coin text, and
     * day 7 uses the big title art. There are three states: today with a streak is green with the
     * streak count and a looping Lottie; later days are orange with their number; the rest are
     * grey. For example, with currentDay 4 and a streak of 2, day 4 is green, days 5 to 7 are
     * orange and days 1 to 3 are grey. Day 4 with a streak of 0 is grey.
     */
    @Override
    public void bindDay(int day, int coin) {
        View itemView = dayViews[day - 1];
        markCheckpoint();
        TextView tvDayTitle = itemView.findViewById(R.id.tv_day_title);
        ImageView ivBg = itemView.findViewById(R.id.iv_day_bg);
        boolean bigDay = (day == 7);
        if (day != 3 && day != 7) {
            markStep(1471945447449118134L);
            TextView tvDayCoin = itemView.findViewById(R.id.tv_day_coin);
            tvDayCoin.setText(String.valueOf(coin));
        }
        RewardInfo config = adConfig;

        if (day == config.currentDay && config.checkInStreak > 0) {
            tvDayTitle.setBackgroundResource(bigDay ?
                    R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green_big :
                    R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green);
            tvDayTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + adConfig.checkInStreak
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            LottieAnimationView lottieDay = itemView.findViewById(R.id.lv_day);
            // Checking isAnimating keeps a repeat bind from restarting the Lottie that is already
            // looping.
            if (!lottieDay.isAnimating()) {
                lottieDay.setVisibility(View.VISIBLE);
                markCheckpoint();
                lottieDay.playAnimation();
                lottieDay.setRepeatCount(-1);
            }

            // Today uses the same red or light tile art as future days, while past days use the
            // grey or dark art below.
            ivBg.setImageResource(bigDay ?
                    R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red :
                    (day == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red :
                            R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light));
            markBranch(0.37183487F, false, 8975481735885400357L, false);
        } else if (day > config.currentDay) {
            // The day number is passed to a decoded format pattern, so the pattern needs one
            // integer placeholder.
            tvDayTitle.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), day));
            tvDayTitle.setBackgroundResource(bigDay ?
                    R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange_big :
                    R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange);
            markStep(-362808154661616156L);
            ivBg.setImageResource(day == 7 ?
                    R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red :
                    (day == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red :
                            R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light));
        } else {
            tvDayTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            tvDayTitle.setBackgroundResource(bigDay ?
                    R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray_big :
                    R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray);
            markStep(-8352243839489903769L);
            ivBg.setImageResource(day == 7 ?
                    R.mipmap.pub_newcomer_4_checkin_v1_day_ten_gray :
                    (day == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_gray :
                            R.mipmap.pub_newcomer_4_checkin_v1_day_normal_dark));
        }
    }

    /**
     * Shows a video ad tied to url. When the reward completes, the ad is dismissed and
     * requestCheckInInfo is called. onResponse calls the same request when isOk is true; otherwise
     * it shows a toast and closes the dialog.
     */
    private void showRewardAd(String url) {
        AdManager2 adManager = AdManager2.getInstance();
        Activity activity = activityRef.get();
        markStep(9143084037758576848L);
        adManager.showVideoAd(activity, getAdPosition(),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                getAdExtraCode(), () -> onVideoRewardComplete(url), new AdListeners.AdListener2() {
                    @Override
                    public void onVideoShow(String adId) {
                        AdManager2.getInstance().dismissAd(activityRef.get());
                        videoShowTag(-8060156951252397280L, 0.9214596F, 0.5785667892729626, "");
                    }

                    @Override
                    public void onResponse(boolean isOk, String msg) {
                        if (isOk) {
                            videoResponseTag("", "", "");
                            requestCheckInInfo(url);
                        } else {
                            ToastUtils2.showShortToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            exitWithCleanup();
                        }
                    }

                    // Static helpers that return constants; only videoShowTag and videoResponseTag
                    // are called, and their results are discarded.
                    public static long videoLongTag(boolean flag, boolean otherFlag, float ratio, float otherRatio) {
                        return 4976451605664248208L;
                    }

                    public static double videoDoubleTag(float ratio, int value, String text) {
                        return 0.4555345771213225;
                    }

                    public static int videoShowTag(long value, float ratio, double amount, String text) {
                        return 426618397;
                    }

                    public static String videoResponseTag(String text, String otherText, String lastText) {
                        return "";
                    }

                }, new PlayUrlCache(this, url));
        markBranch(0.2735229F, false, 6879021151893644024L, false);
    }

    /**
     * Callback for a finished reward video. It dismisses the ad before asking the server for the
     * check-in result tied to url.
     */
    private void onVideoRewardComplete(String url) {
        AdManager2.getInstance().dismissAd(activityRef.get());
        markStep(-870386394383570617L);
        requestCheckInInfo(url);
    }


    /**
     * Public entry for an ad result. true leads to the check-in request for url; false shows a
     * toast and closes the dialog.
     */
    public void onAdResultReceived(String url, boolean adOk) {
        handleAdResult(url, adOk);
    }

    private void handleAdResult(String url, boolean adOk) {
        if (adOk) {
            requestCheckInInfo(url);
        } else {
            markBranch(0.09706831F, true, 5811080339018806003L, false);
            ToastUtils2.showShortToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
            exitWithCleanup();
        }
    }

    /**
     * Hides ll_parent and reads the total coin from data, which must not be null. With
     * isFoundAdem, it reads a nested object for the url and reward limit, using an empty string
     * and 0 if the object is missing. Its result dialog sends the returned message to
     * handleAdCallback. Without it, a simpler dialog closes this one on any message.
     */
    @Override
    public void onRewardGranted(boolean isFoundAdem, JSONObject data) {
        findViewById(R.id.ll_parent).
                setVisibility(View.INVISIBLE);
        markBranch(0.7944902F, true, 5501369645553002890L, true);
        int totalCoin = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (isFoundAdem) {
            JSONObject object = data.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String url = object != null ? object.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) : "";
            markStep(5121585904306916939L);
            int reward = object != null ? object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) :
                    0;
            Activity activity = activityRef.get();
            NetworkClient titled = new NetworkClient().setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
            markCheckpoint();
            NetworkClient data1 = titled
                    .setAmount(totalCoin).setPlacementId(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setTip(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setCancelText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            markCheckpoint();
            data1 = data1.setBackText(StringDecoder.decode(new byte[]{}, new byte[]{})).setType(1).setLimit(reward)
                    .setRule(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setCloseable(true);
            markCheckpoint();
            CheckinResultDialog.launchWithAction(activity, data1.build(true), getActivityName(),
                    message -> handleAdCallback(url, totalCoin, message));
            markCheckpoint();
        } else {
            Activity activity = activityRef.get();
            NetworkClient titled = new NetworkClient().setTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
            markBranch(0.9159807F, true, -6159252190415809462L, false);
            NetworkClient data2 = titled.setAmount(totalCoin)
                    .setPlacementId(getPlacementId()).setCancelText(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setBackText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            markStep(-4995014034915874371L);
            CheckinResultDialog.launchWithAction(activity, data2.setType(1).build(true), getActivityName(), message -> dismissOnError(message));
        }
    }

    private void dismissOnError(String msg) {
        this.exitWithCleanup();
    }

    /**
     * Posts the account email, a decoded path and url under one decoded key. A null result or a
     * coin value of 0 or less shows a toast and closes the dialog, as an error response does. A
     * positive coin value opens a result dialog, and closing that dialog closes this one.
     */
    private void requestCheckInInfo(String url) {
        RequestBuilder request = RequestBuilder.createPost(ServiceManager.getAccountService().getEmail(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        markBranch(0.8437665F, false, 2810616572197241019L, false);
        request.addParam(key, url).request(new NetworkService.ResponseCallback<JSONObject>() {
            private void onResultDialogClosed(String msg) {
                exitWithCleanup();
            }

            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onRawError(int code, String msg, JSONObject result) {
                ToastUtils2.showShortToast(msg);
                checkInResultTag(0.8720768952923642, 1247047005, true);
                exitWithCleanup();
            }

            @Override
            public void onSuccess(JSONObject result) {
                int coin;
                if (result != null) {
                    coin = result.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    coin = 0;
                }
                if (coin > 0) {
                    checkInResultTag(0.7694715611317803, 1021443888, false);
                    String amountText;
                    String unitText;
                    // 超过一万时按万为单位显示
                    if (coin > 10000) {
                        amountText = String.format(Locale.getDefault(),
                                StringDecoder.decode(new byte[]{}, new byte[]{}), coin / 10000.0f);
                        unitText = StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else {
                        amountText = String.format(Locale.getDefault(),
                                StringDecoder.decode(new byte[]{}, new byte[]{}), coin);
                        unitText = StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                    checkInDialogTag(0.47769788810534686, 0.6606669196657418, "");
                    Activity activity = activityRef.get();
                    NetworkClient titled = new NetworkClient()
                            .setTitle(StringDecoder.decode(new byte[]{}, new byte[]{})).setAmountText(amountText);
                    checkInDialogTag(0.5187169484610508, 0.3863840084912399, "");
                    NetworkClient dialogData = titled.setAmountUnit(unitText).setPlacementId(getPlacementId())
                            .setCancelText(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .setBackText(StringDecoder.decode(new byte[]{}, new byte[]{})).setType(1);
                    checkInDialogTag(0.37768836613092993, 0.3333692571008846, "");
                    CheckinResultDialog.launchWithAction(activity, dialogData.build(true), getActivityName(),
                            message -> onResultDialogClosed(message));
                } else {
                    ToastUtils2.showShortToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    exitWithCleanup();
                }
                // Runs after both branches; the helper returns a constant that is discarded.
                checkInSuccessTag();
            }

            public static long checkInSuccessTag() {
                return 9100895039395608324L;
            }

            public static boolean checkInFlagTag(boolean flag, boolean otherFlag) {
                return false;
            }

            public static boolean checkInLongTag(long value) {
                return false;
            }

            public static float checkInDialogTag(double value, double otherValue, String text) {
                return 0.4542526F;
            }

            public static String checkInResultTag(double value, int count, boolean flag) {
                return "";
            }
        });
        markStep(-8320538654788150158L);
    }

    /**
     * Public callback for a claim result. true requests an ad with no message; false closes the
     * dialog.
     */
    public void onClaimResult(boolean answer) {
        handleResultSilently(answer);
    }

    private void handleResultSilently(boolean answer) {
        handleResult(answer, null);
    }

    /**
     * Shared by onClaimResult and the red packet ad response. true requests an ad, passing msg on;
     * false closes the dialog.
     */
    private void handleResult(boolean answer, String msg) {
        if (answer) {
            markCheckpoint();
            requestAd(false, false, msg);
        } else {
            exitWithCleanup();
        }
        markCheckpoint();
    }

    private void updateNormalButton() {
        // The button is hidden when the config is not visible, or when a red packet is offered but
        // cannot be claimed. In the hidden case none of the setup below runs, so there is no click
        // handler and no countdown.
        if (!this.adConfig.visible || (this.adConfig.redPacketAvailable &&
                !this.adConfig.isClaimable())) {
            markStep(162546974338493109L);
            this.normalButton.setVisibility(View.GONE);
            return;
        }
        // Next to a red packet, the button is bare text with no background. When redPacketCount is
        // above 0, the count is filled into a decoded pattern.
        if (this.adConfig.redPacketAvailable) {
            this.normalButton.setBackground(null);
            if (this.adConfig.redPacketCount > 0) {
                markBranch(0.5647692F, true, 1058895726461213856L, false);
                this.normalButton.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        this.adConfig.redPacketCount));
            } else {
                this.normalButton.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            // Without a red packet the button is an image with no text: the 'more' art when not
            // claimable, or the pulsing normal art when claimable.
            if (!this.adConfig.isClaimable()) {
                markBranch(0.8243311F, true, 8235861786499852382L, false);
                this.normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
            } else {
                animScaleIn(normalButton);
                this.normalButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_normal_btn);

                markBranch(0.8019113F, true, 1347713199926287772L, true);
                if (this.adConfig.autoCountdown) {
                    // Five one-second reposts follow the first run, which happens at once, so the
                    // sixth run, about 5 s after showing, submits the check-in unless it ends
                    // sooner.
                    this.retryCount = 5;
                    this.retryAction = () -> onCountdownTick();
                    this.handler.post(this.retryAction);
                }
            }
            markStep(-1910823103090260223L);
            this.normalButton.setText(null);
        }
        //更新外层布局参数和margin
        LinearLayout.LayoutParams linearLayout = (LinearLayout.LayoutParams) this.normalButton.getLayoutParams();
        linearLayout.topMargin = ScreenUtils2.dpToPx(this, this.adConfig.redPacketAvailable ? 2.0f : 18.0f);
        this.normalButton.setLayoutParams(linearLayout);
        markStep(509169032331592161L);
        this.normalButton.setVisibility(View.VISIBLE);
        QfqFunctionUtil.setClickEvent(this.normalButton, () -> onNormalButtonClick());
    }

    /**
     * Counts retryCount down once per second by reposting itself. Once the count reaches 0, or as
     * soon as adShown is true, it submits as a timeout.
     */
    private void onCountdownTick() {
        int remaining = this.retryCount;
        if (remaining > 0 && !this.adShown) {
            this.retryCount = remaining - 1;
            this.handler.postDelayed(this.retryAction, 1000);
        } else {
            markStep(7478921871703129175L);
            this.submitCheckIn(true);
        }
        markBranch(0.08776432F, true, -7115270964705382087L, false);
    }

    private void claimWithThrottle() {
        // Sends doClaim through QfqFunctionUtil.throttle under a decoded key with a 2000 ms
        // window.
        QfqFunctionUtil.throttle(StringDecoder.decode(new byte[]{}, new byte[]{}), () -> doClaim(), 2000L);
        markCheckpoint();
    }

    /**
     * Follows the same pause rule as checkInAfterCountdown. It stops any auto countdown and closes
     * the dialog if the reward is not claimable. Otherwise it cancels the current ad, reports a
     * statistic labelled by whether a timeout or a tap started it, and loads the reward data.
     */
    private void submitCheckIn(boolean fromTimeout) {
        if (paused) {
            markCheckpoint();
            if (fromTimeout) {
                isFinished = true;
            }
            return;
        }

        isFinished = false;
        markBranch(0.119066894F, true, 4986541160574177684L, false);

        if (this.retryAction != null) {
            this.handler.removeCallbacks(this.retryAction);
        }
        if (!this.adConfig.isClaimable()) {
            exitWithCleanup();
            return;
        }
        markStep(8620631338071605927L);
        AdManager2.getInstance().cancelAd(activityRef.get());
        reportStatistics(0, fromTimeout ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{}));
        loadRewardData();
        markStep(3398117490524477846L);
    }

    /**
     * 设置红包按钮,可领取时播放缩放动画
     */
    private void updateRedPacketButton() {
        // Without a red packet the button is hidden and gets no handler. With one, it is always
        // shown and clickable: red and pulsing when claimable, and showing the 'more' art when
        // not.
        if (!adConfig.redPacketAvailable) {
            markStep(-6175837993743719845L);
            redPacketButton.setVisibility(View.GONE);
            return;
        }
        if (adConfig.isClaimable()) {
            markBranch(0.7850852F, true, 2606636080146767805L, true);
            redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_red_btn);
            animScaleIn(redPacketButton);
            markBranch(0.6687892F, true, -1528211532797692085L, false);
            if (adConfig.autoCountdown) {
                retryCount = 5;
                // With a red packet the normal button starts no countdown, so this is the only
                // countdown running in that case.
                retryAction = () -> onRedPacketTick();
                handler.post(retryAction);
            }
        } else {
            redPacketButton.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
        }
        markCheckpoint();
        QfqFunctionUtil.setClickEvent(redPacketButton, () -> onRedPacketClick());
        redPacketButton.setVisibility(View.VISIBLE);
    }

    /**
     * Matches onCountdownTick except that the timeout goes through checkInAfterCountdown, which
     * leads to the ad claim rather than loadRewardData.
     */
    private void onRedPacketTick() {
        if (retryCount > 0 && !adShown) {
            markBranch(0.13920248F, false, 1027639890900478591L, false);
            retryCount--;
            handler.postDelayed(retryAction, 1000);
            return;
        }
        checkInAfterCountdown(true);
    }

    /**
     * When ads are blocked, it dismisses any ad and requests one directly. Otherwise it preloads
     * an ad, schedules showFallbackAd for 2 s later and opens VideoRewardActivity with a text.
     * Days 4 and 7 get fixed decoded text. Other days format dayCoins at index currentDay - 1, or
     * use fallback text when that value is 0 or less, so currentDay must be in range for the list.
     */
    private void doClaim() {
        if (this.adConfig.isAdBlocked()) {
            markStep(5354589287263465738L);
            AdManager2.getInstance().dismissAd(activityRef.get());
            requestAd(false, false, null);
        } else {
            markCheckpoint();
            AdManager2.getInstance().preloadAd(activityRef.get(), getAdPosition(), getAdSceneCode(), getAdCode(), getAdExtraCode());
            // The delayed runnable is not kept in a field, so nothing in this class removes it.
            handler.postDelayed(() -> showFallbackAd(), 2000L);
            String s;
            markCheckpoint();
            switch (this.adConfig.currentDay) {
                case 4:
                    s = StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                case 7:
                    markBranch(0.09144187F, false, -5997879806035109945L, true);
                    s = StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
                default:
                    int coin = this.adConfig.dayCoins.get(this.adConfig.currentDay - 1);
                    markCheckpoint();
                    s = coin > 0 ? String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), coin)
                            : StringDecoder.decode(new byte[]{}, new byte[]{});
                    break;
            }
            Intent intent = new Intent(this.activityRef.get(), VideoRewardActivity.class);
            markCheckpoint();
            // 65536 is Intent.FLAG_ACTIVITY_NO_ANIMATION, so the video screen opens without a
            // transition.
            intent.addFlags(65536);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), s);
            startActivity(intent);
        }
        markStep(-2576655913050976262L);
    }

    /**
     * Only a message that equals the decoded action string shows the video and reports totalCoin;
     * any other message, including null, closes the dialog.
     */
    private void handleAdCallback(String url, int totalCoin, String msg) {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(msg)) {
            markCheckpoint();
            showRewardAd(url);
            reportStatistics(totalCoin, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            exitWithCleanup();
        }
    }

    /**
     * Shows a red packet ad and sends its response to handleResult, so success requests an ad with
     * the message and failure closes the dialog.
     */
    private void showFallbackAd() {
        AdManager2 adManager = AdManager2.getInstance();
        Activity activity = activityRef.get();
        markStep(3054469986097900432L);
        adManager.showRedPacketAd(activity, getAdPosition(), getAdSceneCode(), getAdCode(), getAdExtraCode(), false, null, new AdListeners.AdListener2() {
            @Override
            public void onVideoShow(String adId) {
                AdManager2.getInstance().dismissAd(activityRef.get());
                redPacketShowTag();
            }

            @Override
            public void onResponse(boolean isOk, String msg) {
                handleResult(isOk, msg);
                redPacketResponseTag(0.7933968F, 0.13507144676826754, 748202933, 0.8127436705123325);
            }

            // Constant-returning helpers; redPacketIntTag is never called in this class.
            public static long redPacketShowTag() {
                return -1614492451176008598L;
            }

            public static long redPacketResponseTag(float ratio, double value, int count, double otherValue) {
                return -3340845934127792879L;
            }

            public static int redPacketIntTag(double value, float ratio, int count, boolean flag) {
                return 432319832;
            }
        }, new AppConfig(this));
        markBranch(0.6055156F, false, -1316271544420172336L, true);
    }

    /**
     * Builds one ticker line from a name of six lowercase letters (97 is 'a', plus 0 to 25), a
     * number from 100 to 998 and a prize picked from a random value from 0 to 99. It then colours
     * the prize and reschedules itself.
     */
    private void rollWinnerMessage() {
        Random random = new Random();
        markStep(5406470329114649060L);
        String prefix = "";
        for (int i = 0; i < 6; i++) {
            prefix += (char) (Math.random() * 26 + 97);
        }
        // 生成一个3位数的随机编号
        int uniqueId = random.nextInt(899) + 100;

        int randomNumber = random.nextInt(100);
        String prize = "";
        markBranch(0.65543485F, true, -8568037186315080737L, true);
        // The integer buckets hold 16, 8, 9, 9, 20, 9, 10 and 19 values, which add up to 100. The
        // fractional bounds only move the cut to the next whole number, so 23.75 acts as 23.
        if (randomNumber <= 15) {
            prize = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (randomNumber <= 23.75) {
            prize = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            markBranch(0.7678415F, false, -2810326651511633211L, true);
            if (randomNumber <= 32.5) {
                prize = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (randomNumber <= 41.25) {
                prize = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                markCheckpoint();
                if (randomNumber <= 61.25) {
                    prize = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (randomNumber <= 70) {
                    prize = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    markCheckpoint();
                    if (randomNumber <= 80) {
                        prize = StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else {
                        prize = StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                }
            }
        }
        markStep(-3329819751900670621L);
        String sb = StringDecoder.decode(new byte[]{}, new byte[]{}) + prefix +
                uniqueId +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + prize +
                StringDecoder.decode(new byte[]{}, new byte[]{});
        SpannableStringBuilder se = new SpannableStringBuilder(sb);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        // The fixed start of 14 colours exactly the prize only while the text before it is 14
        // characters long. The name and number account for 9 of those characters.
        int startIndex = 14;
        int endIndex = startIndex + prize.length();
        se.setSpan(span, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setTextById(R.id.broastTv, se);
        markCheckpoint();
        intervalSeconds = random.nextInt(4) + 2;

        // Cancelling the queued roll before posting keeps a single chain of rolls, each 2 to 5 s
        // apart, for as long as the handler runs it.
        if (rollTask != null) {
            handler.removeCallbacks(rollTask);
        }
        markStep(1972689883300402094L);
        handler.postDelayed(rollTask = () -> this.rollWinnerMessage(), intervalSeconds * 1000);
    }

    /**
     * Returns -1 when AdManager2 asks for its default position, and the configured adPosition
     * otherwise.
     */
    private int getAdPosition() {
        return AdManager2.getInstance().useDefaultPosition() ? -1 : adConfig.adPosition;
    }

    private String getAdCode() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private String getPlacementId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private String getAdSceneCode() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private String getAdExtraCode() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * These three markers ignore their arguments and return constants, and no caller uses the
     * result, so calls to them leave control flow unchanged.
     */
    public static float markStep(long step) {
        return 0.16216445F;
    }

    public static boolean markBranch(float weight, boolean flag, long step, boolean otherFlag) {
        return true;
    }

    public static float markCheckpoint() {
        return 0.51490194F;
    }
}
