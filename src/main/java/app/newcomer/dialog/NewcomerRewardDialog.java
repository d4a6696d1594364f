/*
 * Shows a newcomer reward amount in a full-screen activity, then leads the user through an
 * optional ad and a reward claim before closing. initViews reads the reward info from
 * SplashAdManager, formats the amount, starts a one-second countdown and asks the config service
 * for feed-ad settings. The countdown running out, or a tap on the countdown area, leads to
 * showRewardResult, which may go through the share service first and then reaches
 * launchRewardPage. launchRewardPage either claims the reward directly or shows a video ad whose
 * callbacks end in requestRewardData. The countdown, delayed steps and the close-button reveal all
 * run on the shared handler, and several steps clear every pending callback on it.
 */
package app.newcomer.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import com.videoanswer.infinitebrush.R;
import app.core.module.popup.SplashAdManager;
import sdk.feature.newcomer.ui.dialog.NewcomerRewardResultDialog;
import app.activity.BaseActivity2;
import ad.feedview.FeedAdView;
import ad.feedview.NativeFeedAdView;
import ad.binding.QfqFeedCallbackBase;

import java.util.Locale;

import org.json.JSONObject;

import ads.AdManager2;
import app.ads3.AdBanner;

import model.RewardInfo;

import app.util4.ToastUtils2;
import app.util5.RequestBuilder;

import app.ad2.AdSlotBuilder;

import app.service2.NetworkService;
import app.service2.ServiceManager;

import listener.NewcomerClickListener;

import codec.StringDecoder;

import app.adsdk.AdListeners;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 新人奖励展示弹窗
 */
public class NewcomerRewardDialog extends BaseActivity2 {

    /**
     * Set once in initViews; later methods read it without a null check, so they rely on initViews
     * having passed its validity checks.
     */
    private RewardInfo rewardInfo;
    /**
     * Set to true only by a feed ad's show callback while ads are enabled; once true, the
     * countdown runnable stops on its next tick and moves on to the result.
     */
    private boolean adShown;//广告是否展示
    private LinearLayout countdownLayout;
    private ImageView closeButton;
    /**
     * Seconds left on the ad countdown; the runnable decrements it, and onCountdownClick reads it
     * to pick a statistic label.
     */
    private int countdown;
    /**
     * Holds the stored flag as it was before initViews cleared it, so it is true only on the first
     * display (the key defaults to true when absent). It is sent with every sendStatistic event.
     */
    private boolean hasNewcomerFlag;

    /**
     * Premium users get position -1 instead of the reward's own ad position; both the video
     * request and the preload use this.
     */
    private int getAdPosition() {
        return AdManager2.getInstance().isPremium() ? -1 : rewardInfo.getPosition();
    }

    @Override
    public int getLayoutResId() {
        // A cold start uses the v1 layout; otherwise the default reward layout is used.
        return SplashAdManager.getInstance().isColdStart() ? R.layout.pub_newcomer_4_dialog_newcomer_reward_v1 : R.layout.pub_newcomer_4_dialog_newcomer_reward;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        rewardInfo = SplashAdManager.getInstance().getRewardInfo();
        // With no reward info there is nothing to show, so a toast appears and the flow reports
        // true to SplashAdManager.
        if (rewardInfo == null) {
            ToastUtils2.showShortToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
            finishWithResult(true);
            return;
        }

        // Invalid info also finishes with true, but without a toast.
        if (!rewardInfo.isValid()) {
            finishWithResult(true);
            return;
        }

        int reward = rewardInfo.reward;
        hasNewcomerFlag = MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        // Cleared right after the first read, so the first display sees true and every later one
        // sees false.
        if (hasNewcomerFlag) {
            MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        }

        sendStatistic(reward, StringDecoder.decode(new byte[]{}, new byte[]{}));

        String moneyStr;
        String unitStr;
        float floatMoney = 0;
        // Amounts above 10000 are divided by 10000 and use a different unit: 25000 becomes 2.5.
        // Exactly 10000 takes the else branch and is shown unchanged. floatMoney keeps whichever
        // number is displayed.
        if (reward > 10000) {
            float moneyFloat = ((float) reward) / 10000;
            moneyStr = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), moneyFloat);
            unitStr = StringDecoder.decode(new byte[]{}, new byte[]{});
            floatMoney = moneyFloat;
        } else {
            floatMoney = reward;
            moneyStr = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), reward);
            unitStr = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        setTextById(R.id.tv_money, moneyStr);
        setTextById(R.id.tv_unit, unitStr);
        // Copies for the lambdas and the anonymous runnable, which need effectively final values.
        float finalFloatMoney = floatMoney;
        String finalUnitStr = unitStr;
        countdownLayout = findViewById(R.id.ll_countdown);
        QfqFunctionUtil.setClickEvent(countdownLayout, () -> onCountdownClick(reward, finalFloatMoney, finalUnitStr));

        //倒计时点击视频广告展示
        ImageView icCountdownVideo = findViewById(R.id.iv_countdown_video);
        // The video icon is hidden when the reward is claimed directly, without an ad.
        icCountdownVideo.setVisibility(rewardInfo.isDirectReward() ? View.GONE : View.VISIBLE);

        if (rewardInfo.adEnabled) {
            countdown = rewardInfo.getCountdownSeconds();
            // The runnable reposts itself every second. With a countdown of 3 it shows 3, 2 and 1;
            // on the fourth run countdown is 0, so it shows 0 and calls showRewardResult. A feed
            // ad showing ends it early at the remaining value, and a negative start is shown as 0.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (countdown > 0 && !adShown) {
                        setTextById(R.id.tv_countdown, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), countdown));
                        countdown--;
                        handler.postDelayed(this, 1000);
                    } else {
                        setTextById(R.id.tv_countdown, String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), countdown < 0 ? 0 : countdown));
                        showRewardResult(finalFloatMoney, finalUnitStr);
                    }
                }
            });
        } else {
            // With ads disabled, fixed text is shown and nothing moves on automatically; only a
            // tap on the countdown area continues.
            setTextById(R.id.tv_countdown, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // 处理关闭按钮
        if (rewardInfo.hasCloseButton) {
            closeButton = findViewById(R.id.iv_close);
            QfqFunctionUtil.setClickEvent(closeButton, this::openCloseDialog);
            // Revealed after 2 seconds. Any call that clears the handler before then, such as
            // showRewardResult, also cancels this reveal.
            handler.postDelayed(this::showCloseButton, 2000);
        }

        // handleFeedAd runs as the config callback and may receive a null object.
        ServiceManager.getConfigService().fetchConfig(this::handleFeedAd);
    }

    private void openCloseDialog() {
        // Stops the countdown and any pending delayed steps before handing control to the share
        // service.
        handler.removeCallbacksAndMessages(null);
        ServiceManager.getShareService().shareQr(new AdSlotBuilder(activityRef.get()).setUserId(StringDecoder.decode(new byte[]{}, new byte[]{})), new NewcomerClickListener(this));
    }

    private void showCloseButton() {
        // closeButton is assigned before this is scheduled, since both only happen when
        // hasCloseButton is set.
        closeButton.setVisibility(View.VISIBLE);
    }

    private void showRewardResult(float money, String unit) {
        // Clearing the handler keeps the countdown from calling this again after a tap has already
        // done so.
        handler.removeCallbacksAndMessages(null);
        // Server rewards for non-premium users go through the share service first. onReward
        // preloads the reward ad and launches after 1 second. onShareError launches at once only
        // if no reward was reported, so both callbacks firing do not launch twice from here.
        if (rewardInfo.isServerReward && !AdManager2.getInstance().isPremium()) {
            ServiceManager.getShareService().shareToApp(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}), new AdListeners.AdEventCallback() {
                private boolean rewarded;

                @Override
                public void onReward(String type, String market, String extra) {
                    rewarded = true;
                    loadRewardAd();
                    handler.postDelayed(() -> launchWithThrottle(money, unit), 1000);
                }

                @Override
                public void onShareError(int code) {
                    if (!rewarded) launchWithThrottle(money, unit);
                }
            });
        } else {
            launchWithThrottle(money, unit);
        }
    }

    private void launchRewardPage(float money, String unit) {
        // 禁用倒计时区域点击，隐藏关闭按钮
        countdownLayout.setClickable(false);
        if (closeButton != null) {
            closeButton.setVisibility(View.INVISIBLE);
        }

        // 广告禁用或VIP用户直接领取
        if (rewardInfo.isDirectReward() || AdManager2.getInstance().isPremium()) {
            requestRewardData(true, money, unit);
            return;
        }

        // 延迟2s视频广告请求
        handler.postDelayed(() -> requestVideoAd(money, unit), 2000);

        // 启动视频奖励页面
        Intent intent = new Intent(NewcomerRewardDialog.this, VideoRewardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), money, unit));
        startActivity(intent);
    }

    private void onCountdownClick(int reward, float money, String unit) {
        // Chooses between two labels depending on whether an ad countdown had already run out when
        // the user tapped.
        sendStatistic(reward, rewardInfo.adEnabled && countdown <= 0 ? new String(Base64Utils.decode(StringDecoder.decode(new byte[]{}, new byte[]{}))) : StringDecoder.decode(new byte[]{}, new byte[]{}));
        showRewardResult(money, unit);
    }

    private void requestVideoAd(float money, String unit) {
        // Both listener sets dismiss the loading indicator when the ad shows and send completion
        // to onRewardResult; the first boolean each one passes decides whether requestRewardData
        // asks the server.
        AdManager2.getInstance().showAd(activityRef.get(), getAdPosition(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), false, null, new AdListeners.AdListener2() {

            @Override
            public void onVideoShow(String adId) {
                AdManager2.getInstance().dismissLoading(activityRef.get());
            }

            @Override
            public void onResponse(boolean isSkip, String useTime) {
                onRewardResult(money, unit, isSkip, useTime);
            }
        }, new AdListeners.AdListener3() {

            @Override
            public void onAdShow() {
                AdManager2.getInstance().dismissLoading(activityRef.get());
            }

            @Override
            public void onFinish(boolean isServerReward) {
                onRewardResult(money, unit, isServerReward, null);
            }
        });
    }

    private void onRewardResult(float money, String unit, boolean isServerReward, String recvTime) {
        // recvTime is null when the result comes from the AdListener3 path.
        requestRewardData(isServerReward, money, unit);
        ServiceManager.getUserInfoService().updateUser(StringDecoder.decode(new byte[]{}, new byte[]{}), recvTime, null);
    }

    private void loadRewardAd() {
        // Uses the same position as requestVideoAd, so premium users preload with -1.
        AdManager2.getInstance().preloadRewardAd(activityRef.get(), getAdPosition(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void sendStatistic(int reward, String clickStr) {
        // Each event carries the reward, the newcomer flag read in initViews and the click label.
        QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), reward)
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), hasNewcomerFlag)
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), clickStr)
                .send();
    }

    private void finishWithResult(boolean result) {
        // SplashAdManager is told the outcome before the activity closes.
        SplashAdManager.getInstance().onRewardFinished(result);
        finish();
    }


    public void onCloseAction(boolean closeAll) {
        onCloseClicked(closeAll);
    }

    /**
     * closeAll is ignored; closing always reports false.
     */
    private void onCloseClicked(boolean closeAll) {
        finishWithResult(false);
    }

    /**
     * 处理信息流广告
     *
     * @param feedInfo 信息流广告信息
     */
    private void handleFeedAd(JSONObject feedInfo) {
        // Premium users get no feed ad, and adShown stays false. A null config, or one whose flag
        // is false, uses the banner feed view; otherwise the native feed view is used.
        if (AdManager2.getInstance().isPremium()) {
            adShown = false;
        } else if (feedInfo == null || !feedInfo.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            FeedAdView feedAd = findViewById(R.id.qfq_feed);

            if (feedAd != null) {

                // The listener is set only when ads are enabled, so only then can a banner stop
                // the countdown early.
                if (rewardInfo.adEnabled) {
                    feedAd.setListener(new AdBanner.AdBannerListener() {
                        @Override
                        public void onAdShow() {
                            adShown = true;
                        }

                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onError(int code, String msg) {
                        }
                    });
                }

                feedAd.setVisibility(View.VISIBLE);
                feedAd.loadAd();
            }
        } else {

            NativeFeedAdView nativeFeed = findViewById(R.id.qfq_native_feed);

            if (nativeFeed != null) {
                nativeFeed.setListener(new QfqFeedCallbackBase() {
                    @Override
                    public void onAdShow() {
                        if (rewardInfo.adEnabled) {
                            adShown = true;
                        }
                    }

                    @Override
                    public void onAdError(int i, String s) {
                        // A failed native ad is hidden instead of leaving an empty slot.
                        nativeFeed.setVisibility(View.GONE);
                    }
                });
                nativeFeed.loadAd();
            }
        }

        // Premium users need no reward video or preload, so handling stops here.
        if (AdManager2.getInstance().isPremium()) {
            return;
        }

        // Server rewards start the video service. Direct rewards only dismiss the loading
        // indicator, and every other case preloads the reward ad.
        if (rewardInfo.isServerReward) {
            ServiceManager.getVideoService().playRewardVideo(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            if (rewardInfo.isDirectReward()) {
                AdManager2.getInstance().dismissLoading(activityRef.get());
            } else {
                loadRewardAd();
            }
        }
    }

    private void requestRewardData(boolean isServerReward, float reward, String rewardType) {
        // Any ad still on screen is dismissed before the claim is made.
        AdManager2.getInstance().dismissAd(activityRef.get());

        if (isServerReward) {
            // A GET tied to the account email; on success a result screen chosen by cold start is
            // opened with the formatted amount and its unit.
            RequestBuilder.createGet(ServiceManager.getAccountService().getEmail(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .request(new NetworkService.ResponseCallback<JSONObject>() {
                        @Override
                        public void onSuccess(JSONObject data) {
                            Intent intent;
                            if (SplashAdManager.getInstance().isColdStart()){
                                intent = new Intent(activityRef.get(), NewcomerRewardResultDialog.class);
                            } else {
                                intent = new Intent(activityRef.get(), RewardResultActivity.class);
                            }
                            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), reward));
                            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), rewardType);
                            startActivity(intent);
                            // This reads the stored newcomer flag again, which initViews has
                            // already set to false.
                            QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .params(StringDecoder.decode(new byte[]{}, new byte[]{}), data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})))
                                    .params(StringDecoder.decode(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), true))
                                    .params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .send();
                        }

                        @Override
                        public void onRawError(int code, String msg, JSONObject data) {
                            // Shows the server's message, or a fallback text when the message is
                            // empty.
                            ToastUtils2.showShortToast(TextUtils.isEmpty(msg) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : msg);
                        }

                        @Override
                        public void onFinish(boolean isSuccess) {
                            // On success the activity finishes without notifying SplashAdManager;
                            // on failure it reports false.
                            if (isSuccess) {
                                finish();
                            } else {
                                finishWithResult(false);
                            }
                        }

                        @Override
                        public Class<JSONObject> getClazz() {
                            return JSONObject.class;
                        }
                    });
        } else {
            // Without a server reward no request is made, and the flow ends with false.
            finishWithResult(false);
        }
    }

    private void launchWithThrottle(float money, String unit) {
        // Clears the handler so no countdown tick or delayed launch is left, then sends the launch
        // through QfqFunctionUtil.throttle with an 800 ms window.
        handler.removeCallbacksAndMessages(null);
        QfqFunctionUtil.throttle(StringDecoder.decode(new byte[]{}, new byte[]{}), () -> launchRewardPage(money, unit), 800);
    }

    @Override
    public boolean allowBackPress() {
        // Back presses are refused, so the user leaves only through the close button or the reward
        // flow.
        return false;
    }

    @Override
    public boolean hasExitAnimation() {
        return true;
    }
}
