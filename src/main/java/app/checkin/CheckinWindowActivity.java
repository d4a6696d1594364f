/*
 * Shows a seven-day check-in window, lets the user claim today's reward by a plain check-in or by
 * a red-packet check-in behind a rewarded video, and then offers to double the plain reward for
 * watching another video. onCreate observes the check-in config from UserViewModel, and each
 * accepted value goes through refreshUi, which redraws the day strip, both buttons, the countdown
 * and the optional auto check-in. Every claim path ends with a server request whose callback shows
 * a reward popup and finishes the activity. One Handler carries the looping broadcast text, the
 * delayed auto check-in and the delayed red-packet video, and close and onDestroy clear it. The
 * static sActive flag blocks a second launch while an instance is alive.
 */
package app.checkin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.tencent.mmkv.MMKV;

import app.ui.round.AdContainerView;

import java.lang.ref.WeakReference;
import java.util.Random;

import app.R;
import app.ads.loader.AdLoaderHelper;
import app.reward.model.CheckinConfig;
import app.net.request.RequestBuilder;

import org.json.JSONException;
import org.json.JSONObject;

import ad.binding.AdConfig2;
import ad.binding.AdUtils;
import ad.binding.VideoShowListener;
import ad.binding.RewardDialogInfo;

import ad.code.AdTypeCode;

import app.feed.UserViewModel;
import app.feed.ApiUrls;

import app.util4.ScreenUtils2;
import app.util4.ToastUtils2;
import app.util4.AdCacheUtil;
import app.util4.StatusBarUtil;
import app.util4.DurationFormatter;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Single screen whose state lives in fields filled by the config observer. Methods that read
 * checkinInfo run only after refreshUi has seen a non-null value, except the Handler tasks, which
 * reach it through canCheckin.
 */
@SuppressWarnings("deprecation")
public class CheckinWindowActivity extends AppCompatActivity {

    /**
     * Set true in onCreate and false in onDestroy. launch checks it, so a call is ignored while a
     * created window exists.
     */
    private static boolean sActive;

    /**
     * Ad slot names fixed by the constructor. rewardCodeId is preloaded before a plain check-in
     * and passed on as the title of the double-reward video config. feedCodeId goes into every
     * reward popup and is preloaded when a video shows.
     */
    private final String rewardCodeId, feedCodeId;

    /**
     * Copied from the config before refreshUi. When true, the red-packet button is the main action
     * and the plain button shrinks to a text link under it.
     */
    private boolean displayRpBtn; // 是否展示红包样式
    /**
     * When false, the first observed config value is dropped and only later values redraw the
     * window.
     */
    private boolean hasLatestData; // 是否已经有最新数据
    private int randomDelay = 0; // 随机文案变换
    /**
     * Shared by the broadcast loop, autoCheckinTask and the delayed loadRedPacketReward.
     * removeCallbacksAndMessages(null) in onCloseClick and onDestroy cancels all of them at once.
     */
    private Handler handler = new Handler();

    private TextView broadcastText, checkinInfoText;
    private ImageButton closeButton, redPacketButton;
    private Button normalButton;
    private AdContainerView adContainer;
    private LinearLayout parentLayout;

    /**
     * Each of these three arrays holds days 1 to 7 at indexes 0 to 6, matching the order in
     * bindViews, and updateDays indexes all three with the same i.
     */
    private TextView[] dayStateViews;// 每天的状态文测
    private ImageView[] dayBgViews;// 每天的背景控件
    private LottieAnimationView[] dayLottieViews;// 每天的lottie控件
    /**
     * Used wherever an ad or popup helper needs the Activity, including from network and video
     * callbacks that can run after the window closes.
     */
    private WeakReference<Activity> activityRef;// 当前Activity 的弱引用

    /**
     * Null until the observer accepts a value; countdown onFinish changes its countdown field in
     * place.
     */
    private CheckinConfig checkinInfo;
    private CountDownTimer countDownTimer;
    /**
     * Kept so a repost or a manual tap can remove the pending run first; otherwise the broadcast
     * loop would stack and the auto check-in could fire after a tap.
     */
    private Runnable randomTextTask, autoCheckinTask;

    /**
     * Marks the data as current so the observer applies the first value it receives, and turns off
     * the enter animation; finish turns off the exit animation to match.
     */
    public static void launch(Activity activity, int requestCode) {
        if (sActive) {
            return;
        }
        Intent intent = new Intent(activity, CheckinWindowActivity.class);
        intent.putExtra("isLatestData", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivityForResult(intent, requestCode);
    }

    // 预加载签到弹窗的信息流广告
    public static void openCheckinFeed(Activity activity) {
        // Uses the same slot name that refreshUi later loads into adContainer.
        AdCacheUtil.loadFeedAdWithSlot(activity, "checkin_feed");
    }

    public CheckinWindowActivity() {
        this.feedCodeId = "checkin_multiple_feed";
        this.rewardCodeId = "checkin_multiple_reward";
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the window closes with no transition, matching the launch
        // flag.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView.
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_check_in_3);
        // Views are bound and the broadcast loop started before the observer is registered,
        // because the observer can call refreshUi, which reads those views.
        activityRef = new WeakReference<>(this);
        bindViews();
        showRandomLuckyText();
        sActive = true;
        Intent intent = getIntent();
        if (intent != null) {
            hasLatestData = intent.getBooleanExtra("isLatestData", hasLatestData);
        }
        // Without fresh data, UserViewModel is asked to act. The observer then skips the value it
        // already holds, so the window waits for the next one.
        if (!hasLatestData) {
            UserViewModel.getInstance().startActivityForResult(null, 0);
        }
        // LiveData delivers the current value on registration and later updates. A null value
        // leaves the screen as it is, and a config with check-in closed finishes the window before
        // anything is drawn.
        UserViewModel.getInstance().getNavigatorLiveData().observe(this, checkinInfo -> {
            if (!hasLatestData) {
                hasLatestData = true;
            } else if (checkinInfo != null) {
                this.checkinInfo = checkinInfo;
                if (!checkinInfo.isCheckinIsOpen()) {
                    // 没有签到入口
                    finish();
                    return;
                }
                // 首先判断能否红包签到
                displayRpBtn = this.checkinInfo.isDisplayRPBtn();
                refreshUi();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the broadcast loop, the pending auto check-in and the delayed red-packet video so
        // none of them runs against a destroyed activity.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        sActive = false;
    }

    // 设置展示收益金额
    private void showCoinAmounts() {
        // Written only when the list has exactly 7 entries, and only for days 1, 2, 4, 5 and 6
        // (indexes 0, 1, 3, 4, 5). Days 3 and 7 keep what the layout gives them.
        if (checkinInfo.getCheckinCoinList() != null && checkinInfo.getCheckinCoinList().size() == 7) {
            setDayCoinText(R.id.tv_day1_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(0)));
            setDayCoinText(R.id.tv_day2_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(1)));
            setDayCoinText(R.id.tv_day4_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(3)));
            setDayCoinText(R.id.tv_day5_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(4)));
            setDayCoinText(R.id.tv_day6_coin, String.valueOf(checkinInfo.getCheckinCoinList().get(5)));
        }
    }

    @SuppressWarnings("UnusedReturnValue")
    private TextView setDayCoinText(@IdRes int viewId, CharSequence text) {
        TextView textView = findViewById(viewId);
        textView.setText(text);
        return textView;
    }

    private void bindViews() {
        broadcastText = findViewById(R.id.broastTv);
        closeButton = findViewById(R.id.iv_close);
        dayBgViews = new ImageView[]{
                findViewById(R.id.iv_day1_bg),
                findViewById(R.id.iv_day2_bg),
                findViewById(R.id.iv_day3_bg),
                findViewById(R.id.iv_day4_bg),
                findViewById(R.id.iv_day5_bg),
                findViewById(R.id.iv_day6_bg),
                findViewById(R.id.iv_day7_bg),
        };
        dayLottieViews = new LottieAnimationView[]{
                findViewById(R.id.lv_day1),
                findViewById(R.id.lv_day2),
                findViewById(R.id.lv_day3),
                findViewById(R.id.lv_day4),
                findViewById(R.id.lv_day5),
                findViewById(R.id.lv_day6),
                findViewById(R.id.lv_day7),
        };
        dayStateViews = new TextView[]{
                findViewById(R.id.tv_day1_state),
                findViewById(R.id.tv_day2_state),
                findViewById(R.id.tv_day3_state),
                findViewById(R.id.tv_day4_state),
                findViewById(R.id.tv_day5_state),
                findViewById(R.id.tv_day6_state),
                findViewById(R.id.tv_day7_state),
        };
        checkinInfoText = findViewById(R.id.tv_check_in_info);
        // Starts hidden; updateCountdownView shows it only when check-in is not available.
        checkinInfoText.setVisibility(View.GONE);

        redPacketButton = findViewById(R.id.btn_red_packet);
        normalButton = findViewById(R.id.btn_normal);
        adContainer = findViewById(R.id.ad_container);
        parentLayout = findViewById(R.id.ll_parent);
    }

    /**
     * 调用广告签到接口
     */
    private void doAdCheckin(String adCode) {
        // checkinType 1 marks the ad check-in. The ad fields are added only for a non-empty code,
        // so an empty code sends just the type.
        RequestBuilder request = RequestBuilder.syncOf(ApiUrls.getDataApiV2Url(), "Home/Checkin")
                .addParam("checkinType", 1);
        if (!TextUtils.isEmpty(adCode)) {
            request.addParam("adcode", adCode);
            request.addParam("adtype", 4);
            request.addParam("tadc", AdTypeCode.encode(4));
        }
        request.send(new RequestBuilder.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject data) {
                // Both outcomes finish the window at the end. On success the popup's coin text
                // uses the totals UserViewModel holds at that moment, e.g. 1500 coins and 0.15
                // gives "1500≈0.15元".
                if (data != null) {
                    int coin = data.optInt("coin");
                    reportCheckinStat(coin, "签到成功");
                    // 显示奖励金币的弹窗
                    Activity activity = activityRef.get();
                    RewardDialogInfo info = new RewardDialogInfo()
                            .setRewardCount(coin)
                            .setAdCode(feedCodeId)
                            .setCoinDesc(
                                    QfqStringUtil.format("%d≈%.2f元", UserViewModel.getInstance().getCoinCount(),
                                            UserViewModel.getInstance().getCashBalance())
                            ).setNoCache(true);
                    AdLoaderHelper.loadPopupWindowSimple(activity, info);
                } else {
                    ToastUtils2.showShortToast(getApplicationContext(), "签到失败，请稍后再试");
                }
                finish();
            }

            @Override
            public void onError(int code, String rawMessage, String detailMessage) {
                super.onError(code, rawMessage, detailMessage);
                // Prefers the server's raw message and falls back to the fixed failure text when
                // it is empty.
                ToastUtils2.showShortToast(getApplicationContext(),
                        TextUtils.isEmpty(rawMessage) ? "签到失败，请稍后再试" : rawMessage);
                finish();
            }
        });
    }

    /**
     * 普通签到.
     */
    private void doNormalCheckin() {
        // With the plain button as the only action and no claim possible, it works as a close
        // button.
        if (!displayRpBtn && !canCheckin()) {
            finish();
            return;
        }
        // Cancels the 5 second auto check-in so it cannot also claim after this tap.
        if (autoCheckinTask != null) {
            handler.removeCallbacks(autoCheckinTask);
        }
        // Saves a flag in preferences and preloads the double-reward video before the request, so
        // the video can be ready when the popup offers it.
        QfqPreferencesUtil.putBoolean(this, "normal_red_package", true);
        reportCheckinStat(0, "普通签到点击");
        // 广告缓存一下
        AdCacheUtil.loadVideoAdWithSlot(activityRef.get(), rewardCodeId);
        //普通签到
        RequestBuilder.syncOf(ApiUrls.getDataApiV2Url(), "Home/Checkin")
                .addParam("checkinType", 0)
                .send(new RequestBuilder.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject data) {
                        // On success the window stays open while the popup is shown. Its callback
                        // either starts the double-reward video with the reply's key or finishes
                        // on any other button.
                        if (data != null) {
                            int coin = data.optInt("coin");
                            // A reply without "mutiple" shows the reward with no double offer.
                            JSONObject mutiple = data.optJSONObject("mutiple");
                            if (mutiple == null) mutiple = new JSONObject();
                            int mutipleCode = mutiple.optInt("mutiple");
                            String mutipleKey = mutiple.optString("key");
                            reportCheckinStat(coin, "签到成功");
                            // 显示奖励金币的弹窗
                            Activity activity = activityRef.get();
                            RewardDialogInfo info = new RewardDialogInfo()
                                    .setTitle("获得奖励")
                                    .setRewardCount(coin)
                                    .setAdCode(feedCodeId)
                                    .setCoinDesc(
                                            String.format("%d≈%.2f元", UserViewModel.getInstance().getCoinCount(),
                                                    UserViewModel.getInstance().getCashBalance())
                                    ).setTopButtonText("奖励翻倍")
                                    .setMultipleCount(mutipleCode)
                                    .setTopButtonData("double")
                                    .setTopCloseButton(true)
                                    .setNoCache(true);
                            // mutipleKey becomes the code sent to Charge/MultipleDo once the video
                            // is watched, and rewardCodeId goes in as the video config title.
                            AdLoaderHelper.loadPopupWindow(activity, getSimpleTag(), info,
                                    type -> {
                                        if ("double".equals(type)) {
                                            /* 签到通用弹窗 点击 【奖励翻倍】*/
                                            showDoubleRewardAd(mutipleKey, rewardCodeId, feedCodeId);
                                            reportCheckinStat(coin, "普通签到-翻倍奖励点击");
                                        } else {
                                            finish();
                                        }
                                    }
                            );
                            // Written to MMKV once the success popup has been requested.
                            MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                        } else {
                            ToastUtils2.showShortToast(getApplicationContext(), "签到失败，请稍后再试");
                            finish();
                        }
                    }

                    @Override
                    public void onError(int code, String rawMessage, String detailMessage) {
                        super.onError(code, rawMessage, detailMessage);
                        ToastUtils2.showShortToast(getApplicationContext(),
                                TextUtils.isEmpty(rawMessage) ? "签到失败，请稍后再试" : rawMessage);
                        finish();
                    }
                });
    }

    /**
     * 判断是否能够签到
     */
    public boolean canCheckin() {
        // All three must hold: config present, countdown at 0 seconds and at least one claim left.
        // A remaining count of 0 means today is already claimed.
        return (checkinInfo != null) && (checkinInfo.getCheckinCountdown() == 0) && (checkinInfo.getCheckinRemain() > 0);
    }

    /**
     * 随机红包听到金额文案
     */
    private void showRandomLuckyText() {
        // Calls itself every 2 to 5 seconds through randomTextTask until the Handler is cleared.
        Random random = new Random();
        StringBuilder name = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            // Six random lowercase letters ('a' is 97) as a made-up user name.
            char c = (char) ((Math.random() * 26) + 97);
            name.append(c);
        }
        // 生成一个 100 到 998 之间的随机数
        int privilege = random.nextInt(899) + 100;
        // 生成0-99之间的概率
        int probability = random.nextInt(100);
        String money = "1";
        // probability is a whole number from 0 to 99, so the bands hold 16, 8, 9, 9, 20, 9, 10 and
        // 19 values. For example 50 falls in the 42 to 61 band and shows 2.16.
        if (probability <= 15) {
            money = "6";
        } else if (probability <= 23.75) {
            money = "5.25";
        } else if (probability <= 32.5) {
            money = "4.12";
        } else if (probability <= 41.25) {
            money = "3.88";
        } else if (probability <= 61.25) {
            money = "2.16";
        } else if (probability <= 70) {
            money = "2.24";
        } else if (probability <= 80) {
            money = "1.88";
        } else {
            money = "1";
        }
        // The amount always starts at index 14: "趣友" is 2 chars, the name 6, the 3-digit number 3
        // and " 获得" 3. For "6" the span covers [14, 15).
        String text = "趣友" + name + privilege + " 获得" + money + "元红包";
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        // 金额部分高亮
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFB821")),
                14,
                money.length() + 14,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        broadcastText.setText(spannableStringBuilder);
        // 保存随机延迟时间在原始范围（2到5秒），然后转换成毫秒
        randomDelay = random.nextInt(4) + 2;
        // 取消之前的任务，避免多次调用后任务叠加
        if (randomTextTask != null) {
            handler.removeCallbacks(randomTextTask);
        }
        //设置随机弹出
        randomTextTask = this::showRandomLuckyText;
        // randomDelay is in seconds, so 2 becomes 2000 ms.
        handler.postDelayed(randomTextTask, randomDelay * 1000);
    }

    /**
     * days is the number of consecutive check-in days. Only the first min(days, 7) cells are
     * touched and later cells keep their layout look.
     */
    private void updateDays(int days) {
        if (checkinInfo == null) {
            return;
        }
        showCoinAmounts();
        // The current day is shown claimable only while claims remain; otherwise it turns gray
        // with the earlier days.
        boolean isToday = checkinInfo.getCheckinRemain() == 0;//今天是否签过到
        int count = Math.min(days, dayStateViews.length);
        for (int i = 0; i < count; i++) {
            int currentIndex = i;
            int currentDay = i + 1;
            boolean isSeventhDay = (currentDay == 7);
            TextView tvDayState = dayStateViews[i];
            // Example: days 3 and remain 2 grays days 1 and 2 and marks day 3 green with "可领2次".
            // With remain 0 day 3 is gray as well. With days above 7 no cell matches, so all seven
            // are gray.
            if (currentDay == days && !isToday) {
                tvDayState.setBackgroundResource(isSeventhDay ? R.drawable.ten_green_big : R.drawable.tian_green_bottom);
                tvDayState.setText("可领" + checkinInfo.getCheckinRemain() + "次");
                LottieAnimationView lottieView = dayLottieViews[currentIndex];
                lottieView.setVisibility(View.VISIBLE);
                lottieView.playAnimation();
                // 设置动画循环
                lottieView.setRepeatCount(LottieDrawable.INFINITE);
            } else {
                // Day 3 and day 7 use their own gray art and the rest share one; day 7 also has
                // the larger state label.
                dayBgViews[i].setBackgroundResource(currentDay == 3 ? R.drawable.five_gray
                        : isSeventhDay ? R.drawable.ten_gray
                        : R.drawable.tian_dark);
                tvDayState.setBackgroundResource(isSeventhDay ? R.drawable.ten_gray_big
                        : R.drawable.tian_gray_bottom);
                tvDayState.setText("已领取");
            }
        }
    }

    /**
     * 签到按钮是一个动效
     */
    public static void animScaleIn(View view) {
        // Grows the view to 110% about its center over 500 ms and shrinks it back, forever. The
        // alpha animation fades to 0.9 on the same timing, and the set shares one interpolator, so
        // the button pulses.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        //设置重复次数为无限
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0F, 0.90F);
        alphaAnimation.setDuration(500L);
        alphaAnimation.setRepeatCount(1);
        //设置重复次数为无限
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setFillAfter(true);
        //组合动画
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        if (view != null) {
            view.startAnimation(animationSet);
        }
    }

    /**
     * 展示双倍激励视频广告
     */
    private void showDoubleRewardAd(String codeId, String title, String feedCodeId) {
        // Only a fully watched video submits the doubling code; any other result just closes the
        // window.
        AdLoaderHelper.loadRewardedVideo(activityRef.get(), new AdConfig2().setTitle(title).setEnabled(false), new VideoShowListener() {
            @Override
            public void onResponse(boolean completeView, String msg) {
                if (completeView) {
                    callSubmitMultipleCode(CheckinWindowActivity.this, codeId, feedCodeId);
                } else {
                    finish();
                }
            }

            @Override
            public void onVideoSkip() {
                AdUtils.install(this);
            }

            @Override
            public void onVideoShow() {
                // 展示视频广告的时候缓存一下下一次的隐藏广告
                AdCacheUtil.loadFeedAdWithSlot(activityRef.get(), feedCodeId);
            }
        });
    }

    /**
     * 红包签到的激励视频
     */
    private void loadRedPacketReward() {
        // Plays the video preloaded under "checkin_RP_reward" in sendRedPacketReward. A fully
        // watched video passes its message on as the ad code for doAdCheckin.
        AdConfig2 adConfig2 = new AdConfig2().setTitle("checkin_RP_reward")
                .setEnabled(false);
        AdLoaderHelper.loadRewardedVideo(activityRef.get(), adConfig2, new VideoShowListener() {
            @Override
            public void onResponse(boolean completeView, String msg) {
                if (completeView) {
                    callDoAdCheckin(CheckinWindowActivity.this, msg);
                } else {
                    finish();
                }
            }

            @Override
            public void onVideoSkip() {
                AdUtils.install(this);
            }

            @Override
            public void onVideoShow() {
                // 展示视频广告的时候缓存一下下一次的隐藏广告
                AdCacheUtil.loadFeedAdWithSlot(activityRef.get(), CheckinWindowActivity.this.feedCodeId);
            }
        });
    }

    /**
     * 上报打点数据
     */
    private void reportCheckinStat(int earnCoin, String event) {
        // Dereferences checkinInfo, so it must only be called once the config is set. windows_type
        // depends only on the countdown, not on the remaining count.
        QfqStatistics builder = QfqStatistics.create("checkinWindows")
                .params("checkin_times", checkinInfo.getCheckinTimes())
                .params("continuous_checkin_days", checkinInfo.getCheckinKeepDays())
                .params("account_coins", UserViewModel.getInstance().getCoinCount())
                .params("windows_type", (checkinInfo.getCheckinCountdown() == 0) ? "可签到" : "不可签到");
        // A coin count of 0 and an empty event are left out of the report rather than sent as
        // blanks.
        if (earnCoin != 0) {
            builder.params("checkin_goldearned_number", earnCoin);
        }
        if (!QfqStringUtil.isStringEmpty(event)) {
            builder.params("checkin_event", event);
        }
        builder.send();
    }

    /**
     * 签到更新UI
     */
    private void refreshUi() {
        // Runs on each accepted config value and again when the countdown ends. It is safe to
        // repeat because the auto task and the timer are each cancelled before being created
        // again.
        if (checkinInfo == null) {
            return;
        }
        AdLoaderHelper.loadFeedByCode(activityRef.get(), adContainer, "checkin_feed", null);
        // The close button appears only when getCheckinCloseAble() is 1.
        closeButton.setVisibility((checkinInfo.getCheckinCloseAble() == 1) ? View.VISIBLE : View.GONE);
        closeButton.setOnClickListener(this::onCloseClick);
        // 设置签到信息
        updateDays(checkinInfo.getCheckinKeepDays());
        // 设置红包按钮
        setupRedPacketButton();
        //距离下次签到提示
        updateCountdownView();
        //设置底部按钮样式
        updateNormalButton();
        //是否自动签到
        if (checkinInfo.isIsautocheckin()) {
            // Removing first keeps one pending auto check-in even after several refreshes.
            if (autoCheckinTask != null) {
                handler.removeCallbacks(autoCheckinTask);
            }
            autoCheckinTask = this::autoCheckin;
            // 延迟5秒自动签到
            handler.postDelayed(autoCheckinTask, 5000);
        }
        reportCheckinStat(0, "签到Dialog展示");
        // Preloads the reward popup's feed slot while the window is still on screen.
        AdCacheUtil.loadFeedAdWithSlot(activityRef.get(), feedCodeId);
    }

    //设置底部按钮样式
    private void updateNormalButton() {
        // A config that disallows plain check-in hides the button, and no click handler is set.
        if (!checkinInfo.isIscheckin()) {
            //普通签到按钮是否显示，如果不显示则隐藏
            normalButton.setVisibility(View.GONE);
            return;
        }
        if (displayRpBtn) {
            //普通签到
            if (!canCheckin()) {
                //红包签到不可用时隐藏普通签到按钮
                normalButton.setVisibility(View.GONE);
            } else {
                //红包签到可用的时候需要手动变更按钮的位置
                normalButton.setBackground(null);
                // A positive coin amount is shown in the label, e.g. 50 gives "普通签到(50金币)".
                if (checkinInfo.getCheckinFromGeneral() > 0) {
                    normalButton.setText("普通签到(" + checkinInfo.getCheckinFromGeneral() + "金币)");
                } else {
                    normalButton.setText("普通签到");
                }
                normalButton.setVisibility(View.VISIBLE);
                // The cast requires the button's parent in the layout to be a RelativeLayout.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) normalButton.getLayoutParams();
                //轻微调整一下文字的位置
                params.topMargin = ScreenUtils2.dpToPx(this, 2);
                normalButton.setLayoutParams(params);
            }
        } else {
            // Here the button is the main action: the "more" art when no claim is possible, and
            // the pulsing art when one is. The text is cleared because the drawable carries the
            // label.
            if (!canCheckin()) {
                normalButton.setBackgroundResource(R.drawable.sign_more_btn);
            } else {
                animScaleIn(normalButton);
                normalButton.setBackgroundResource(R.drawable.normal_btn);
            }
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) normalButton.getLayoutParams();
            //轻微调整一下文字的位置
            params.topMargin = ScreenUtils2.dpToPx(this, 18);
            normalButton.setLayoutParams(params);
            normalButton.setVisibility(View.VISIBLE);
            normalButton.setText(null);
        }
        QfqFunctionUtil.setClickEvent(normalButton, CheckinWindowActivity.this::doNormalCheckin);
    }

    //距离下次签到提示
    private void updateCountdownView() {
        // remain 0 means done for today, with no timer. Otherwise the wait is counted down from
        // getCheckinCountdown(), which is in seconds.
        if (!canCheckin()) {
            checkinInfoText.setVisibility(View.VISIBLE);
            if (checkinInfo.getCheckinRemain() == 0) {
                checkinInfoText.setText("明日再来吧");
            } else {
                checkinInfoText.setText("距离下次签到：" + DurationFormatter.getInstance(getApplicationContext()).formatDuration(checkinInfo.getCheckinCountdown()));
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // Seconds are turned into milliseconds with a one-second tick, e.g. 90 runs for
                // 90000 ms. The earlier timer is cancelled first so that only one timer updates
                // the label.
                countDownTimer = new CountDownTimer(checkinInfo.getCheckinCountdown() * 1000, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The milliseconds left are turned back into whole seconds for the
                        // formatter.
                        checkinInfoText.setText("距离下次签到：" + DurationFormatter.getInstance(getApplicationContext()).formatDuration((int) millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        // Setting the countdown to 0 lets canCheckin pass when claims remain, so
                        // refreshUi redraws the buttons as active.
                        checkinInfo.setCheckinCountdown(0);
                        refreshUi();
                    }
                }.start();
            }
            return;
        }
        checkinInfoText.setVisibility(View.GONE);
    }

    private void onCloseClick(View view) {
        // Clears every pending Handler task, including a delayed red-packet video, before
        // reporting and closing.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        reportCheckinStat(0, "关闭按钮点击");
        finish();
    }

    private void setupRedPacketButton() {
        if (displayRpBtn) {
            // 显示红包签到按钮
            if (!canCheckin()) {
                redPacketButton.setBackgroundResource(R.drawable.sign_more_btn);
            } else {
                animScaleIn(redPacketButton);
                redPacketButton.setBackgroundResource(R.drawable.sign_red_btn_bg);
            }
        } else {
            redPacketButton.setVisibility(View.GONE);
        }
        // The listener is set even when the button is hidden.
        redPacketButton.setOnClickListener(this::onRedPacketClick);
    }

    private void onRedPacketClick(View view) {
        // When no claim is possible the button shows the "more" art and a tap closes the window.
        // Otherwise the auto check-in is cancelled and the red-packet flow starts.
        if (!canCheckin()) {
            finish();
            return;
        }
        if (autoCheckinTask != null) {
            handler.removeCallbacks(autoCheckinTask);
        }
        if (canCheckin()) {
            reportCheckinStat(0, "红包签到点击");
            submitCheckinPacket();
        } else {
            reportCheckinStat(0, "赚取更多金币点击");
            finish();
        }
    }

    private void autoCheckin() {
        // Checks the countdown and the remaining count, like the manual tap.
        if (canCheckin()) {
            // Unlike a tap, an unavailable claim here only reports and leaves the window open.
            reportCheckinStat(0, "红包签到点击");
            submitCheckinPacket();
        } else {
            reportCheckinStat(0, "赚取更多金币点击");
        }
    }

    private void submitCheckinPacket() {
        // Goes through QfqFunctionUtil.throttle under the key "doCheckInPacket" with 2000, which
        // auto check-in and a tap both use.
        QfqFunctionUtil.throttle("doCheckInPacket",
                CheckinWindowActivity.this::sendRedPacketReward, 2000);
    }

    private String getSimpleTag() {
        return getClass().getSimpleName();
    }

    /**
     * NOTES: 跳转【激励弹窗】
     */
    private void sendRedPacketReward() {
        // Reads the latest LiveData value directly instead of checkinInfo and stops when there is
        // none.
        CheckinConfig checkinConfig = UserViewModel.getInstance().getNavigatorLiveData().getValue();
        if (checkinConfig == null) {
            return;
        }
        //红包签到前请求激励广告
        AdCacheUtil.loadVideoAdWithSlot(activityRef.get(), "checkin_RP_reward");
        // The video starts 2000 ms after its preload request. Closing the window within that time
        // removes the pending start.
        handler.postDelayed(this::loadRedPacketReward, 2000);
        String maxMoenyDesc = "最高1元";
        // Days 4 and 7 use fixed texts. Otherwise the coin-list entry at index keepDays, the next
        // day's amount, is used when present and positive, e.g. keepDays 2 with [10,20,30,...]
        // gives "最高30金币"; failing that, "最高1元" stays.
        switch (checkinConfig.getCheckinKeepDays()) {
            case 4:
                maxMoenyDesc = "最高5元";
                break;
            case 7:
                maxMoenyDesc = "最高15元";
                break;
            default:
                int maxCoin = 0;
                if (checkinConfig.getCheckinCoinList() != null && checkinConfig.getCheckinCoinList().size() > checkinConfig.getCheckinKeepDays()) {
                    maxCoin = checkinConfig.getCheckinCoinList().get(checkinConfig.getCheckinKeepDays());
                }
                if (maxCoin > 0) {
                    maxMoenyDesc = String.format("最高%d金币", maxCoin);
                }
                break;
        }
        //红包弹窗
        Intent intent = new Intent(activityRef.get(), VideoRewardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("data", maxMoenyDesc);
        startActivity(intent);
    }

    /**
     * Static wrapper that the video callback uses to reach the private ad check-in on the instance
     * it was given.
     */
    public static void callDoAdCheckin(CheckinWindowActivity activity, String adCode) {
        activity.doAdCheckin(adCode);
    }

    public static void callSubmitMultipleCode(CheckinWindowActivity activity, String multipleCode, String feedCodeId) {
        activity.submitMultipleCode(multipleCode, feedCodeId);
    }

    /**
     * 翻倍
     *
     * @param multipleCode 翻倍码
     */
    private void submitMultipleCode(String multipleCode, String feedCodeId) {
        // The doubling key is sent as a JSON body under "code".
        JSONObject object = new JSONObject();
        try {
            object.put("code", multipleCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBuilder.syncOf(ApiUrls.getDataApiV2Url(), "Charge/MultipleDo")
                .setParams(object)
                .send(new RequestBuilder.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onResponse(JSONObject response) {
                        super.onResponse(response);
                        try {
                            int status = response.optInt("status", -1);
                            JSONObject model = response.optJSONObject("model");
                            int amount = model != null ? model.optInt("coin") : 0;
                            if (status == 0 && model != null && amount > 0) {
                                // A reply without ext still shows the doubled reward, with a zero balance.
                                JSONObject ext = response.optJSONObject("ext");
                                // getInt throws when ext lacks "coin". The catch then skips the
                                // popup, and finally still closes the window.
                                int afterCoin = ext != null ? ext.getInt("coin") : 0;
                                double afterCash = ext != null ? ext.optDouble("cash") : 0;
                                //奖励弹窗
                                AdLoaderHelper.loadPopupWindowSimple(activityRef.get(), new RewardDialogInfo()
                                        .setTitle("获得奖励")
                                        .setRewardCount(amount)
                                        .setAdCode(feedCodeId)
                                        .setCoinDesc(QfqStringUtil.format("%d≈%.2f元", afterCoin, afterCash))
                                        .setNoCache(true));
                            }
                            //奖励翻倍失败: nothing to show
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // Every reply, shown or not, ends the window.
                            finish();
                        }
                    }

                    @Override
                    public void onError(int code, String rawMessage, String detailMessage) {
                        super.onError(code, rawMessage, detailMessage);
                        // A failed request closes the window with no message to the user.
                        finish();
                    }
                });
    }

}
