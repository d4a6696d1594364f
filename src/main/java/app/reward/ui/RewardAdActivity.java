/*
 * Base screen for a seven-day reward offer. On creation it reads the reward info from
 * SplashAdManager, checks it and binds one view per day through the subclass. It then records a
 * statistics event and asks the config service for the data that picks which feed ad to load,
 * before handing off to the subclass hooks. When the close button is enabled, tapping it stops
 * timers and starts a share-service action, while requestAd sends the reward request and passes
 * the JSON result to onRewardGranted. A static flag makes a second instance close itself, and
 * failure paths go through exitWithCleanup.
 */
package app.reward.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.adsdk.AdListeners;
import ads.AdManager2;
import app.ads3.AdBanner;
import ad.code.AdTypeCode;
import app.ad2.AdSlotBuilder;
import ad.feedview.FeedAdView;
import ad.feedview.NativeFeedAdView;
import ad.binding.QfqFeedCallbackBase;
import app.activity.BaseActivity2;
import com.videoanswer.infinitebrush.R;
import app.core.module.popup.SplashAdManager;
import app.service2.NetworkCallbackHelper;
import app.service2.NetworkService;
import app.service2.ServiceManager;
import codec.StringDecoder;
import app.util5.RequestBuilder;
import app.util4.ToastUtils2;
import rewardaction.ActionListener;
import model.RewardInfo;

import org.json.JSONObject;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class RewardAdActivity extends BaseActivity2 {

    /**
     * Shared by every instance: set in onCreate and cleared in finish and onDestroy.
     */
    public static boolean isRunning = false;

    public RewardInfo adConfig;
    public View[] dayViews;
    /**
     * Set when a feed ad reports it was shown, or straight away for premium users.
     */
    public boolean adShown;
    public CountDownTimer countDownTimer;
    public Runnable retryAction;
    public int retryCount = 0;
    public boolean isFinished = false;
    public final String sourceTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public boolean hasExitAnimation() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean allowBackPress() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Only one instance may be shown at a time; super.onCreate runs either way
        closing = isRunning;
        isRunning = true;
        super.onCreate(savedInstanceState);
        if (closing) {
            finish();
        }
    }

    /**
     * Defaults to false; it is true only for an instance opened while another was running.
     */
    private boolean closing;

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // A closing instance skips all setup, so it never reads reward info or loads ads.
        if (closing) {
            return;
        }
        RewardInfo info = SplashAdManager.getInstance().getRewardInfo();
        applyConfig(info);
    }

    private void applyConfig(RewardInfo info) {
        // Missing or invalid info closes the screen without showing anything.
        if (info == null || !info.valid) {
            exitWithCleanup();
            return;
        }
        // One entry is expected for each of the seven days
        if (info.dayRewards == null || info.dayRewards.size() != 7) {
            ToastUtils2.showShortToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
            exitWithCleanup();
            return;
        }
        // Stored before reportStatistics and bindDayViews, since both read adConfig.
        adConfig = info;

        // When close is delayed, the close button appears after 3000 ms, and tapping it requests
        // the reward instead of just closing.
        if (info.isCloseDelayed()) {
            ImageView ivClose = findViewById(R.id.iv_close);
            QfqFunctionUtil.setClickEvent(ivClose, this::requestReward);
            handler.postDelayed(() -> ivClose.setVisibility(View.VISIBLE), 3000);
        }

        // An adId of 0 leaves the ad-id parameter out of this event.
        reportStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
        bindDayViews();

        // showFeedAds runs as the callback with the fetched data, so onDataLoaded comes whenever
        // the service delivers it, possibly after onReadyToShow below.
        ServiceManager.getConfigService().fetchConfig(this::showFeedAds);

        onReadyToShow();
    }

    /** Called once the configuration has been applied. */
    public abstract void onReadyToShow();
    /** Called after the feed ads have been set up. */
    public abstract void onDataLoaded();
    /** Binds the reward of one day; day runs from 1 to 7. */
    public abstract void bindDay(int day, int rewardAmount);
    /** Called when the reward request has succeeded. */
    public abstract void onRewardGranted(boolean allowRetry, JSONObject ext);

    public void bindDayViews() {
        dayViews = new View[]{
                findViewById(R.id.ll_day1),
                findViewById(R.id.ll_day2),
                findViewById(R.id.ll_day3),
                findViewById(R.id.ll_day4),
                findViewById(R.id.ll_day5),
                findViewById(R.id.ll_day6),
                findViewById(R.id.ll_day7)
        };
        // Days are 1-based while the list is 0-based, so day 3 gets dayRewards.get(2). The size
        // check in applyConfig keeps all seven lookups in range.
        for (int i = 1; i <= dayViews.length; i++) {
            bindDay(i, adConfig.dayRewards.get(i - 1));
        }
    }

    /** Formats seconds as two-digit minutes and seconds, ignoring whole hours. */
    public String formatCountdown(int seconds) {
        // Only inputs above 3600 drop whole hours: 3725 leaves total 125, giving min 2 and sec 5.
        // Inputs up to 3600 use seconds directly, so 125 also gives min 2 and sec 5.
        int total = seconds % 3600;
        int min, sec;
        if (seconds > 3600) {
            if (total == 0) {
                min = 0;
                sec = 0;
            } else if (total >= 60) {
                min = total / 60;
                sec = total % 60;
                sec = sec == 0 ? 0 : sec;
            } else {
                min = 0;
                sec = total;
            }
        } else {
            min = seconds / 60;
            sec = seconds % 60;
            sec = sec == 0 ? 0 : sec;
        }
        // Values below 10 get a decoded prefix string; larger values are appended as they are.
        return (min < 10 ? StringDecoder.decode(new byte[]{}, new byte[]{}) + min : min) +
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                (sec < 10 ? StringDecoder.decode(new byte[]{}, new byte[]{}) + sec : sec);
    }

    @Override
    public void onDestroy() {
        // Clearing the flag here as well covers destruction that does not pass through finish.
        isRunning = false;
        cleanupTimers();
        super.onDestroy();
    }

    @Override
    public void finish() {
        isRunning = false;
        super.finish();
    }

    private void cleanupTimers() {
        // Removing every callback also drops a pending close-button reveal.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // This class never assigns countDownTimer, so it is cancelled only when a subclass has set
        // it.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public void exitWithCleanup() {
        // SplashAdManager is told the feed was dismissed before the screen finishes.
        SplashAdManager.getInstance().onFeedDismissed();
        finish();
    }

    public void loadRewardData() {
        // With null adData, only the reward-flag parameter is added, with value 0.
        requestAd(true, false, null);
    }

    public void onRetry(boolean allowRetry) {
        // allowRetry does not change the outcome; onFeedFailed always exits.
        onFeedFailed(allowRetry);
    }

    private void showFeedAds(JSONObject feedData) {
        // Premium users get no feed ad, and adShown is set at once.
        if (AdManager2.getInstance().isPremium()) {
            adShown = true;
        } else if (feedData == null || !feedData.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            FeedAdView feedView = findViewById(R.id.qfq_feed);
            if (feedView != null) {
                // The listener, and with it adShown, is attached only when adConfig.feedAd is set,
                // but the ad loads either way.
                if (adConfig.feedAd) {
                    feedView.setListener(new AdBanner.AdBannerListener() {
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
                feedView.setVisibility(View.VISIBLE);
                feedView.loadAd();
            }
        } else {
            NativeFeedAdView nativeView = findViewById(R.id.qfq_native_feed);
            if (nativeView != null) {
                nativeView.setListener(new QfqFeedCallbackBase() {
                    @Override
                    public void onAdShow() {
                        if (adConfig.feedAd) {
                            adShown = true;
                        }
                    }

                    @Override
                    public void onAdError(int code, String msg) {
                        // A failed native ad only hides its view, and adShown stays unchanged.
                        nativeView.setVisibility(View.GONE);
                    }
                });
                nativeView.loadAd();
            }
        }
        // Reached in every branch right after loading starts, not after an ad appears.
        onDataLoaded();
    }

    private void onFeedFailed(boolean allowRetry) {
        exitWithCleanup();
    }

    private void requestReward() {
        // Stopping timers first keeps pending handler work and any countdown from running while
        // the share action proceeds.
        cleanupTimers();
        ServiceManager.getShareService().shareMusic(
                new AdSlotBuilder(activityRef.get())
                        .setUserId(StringDecoder.decode(new byte[]{}, new byte[]{})),
                new ActionListener(this)
        );
        reportStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void requestAd(boolean forReward, boolean isNativeFeed, String adData) {
        RequestBuilder builder = RequestBuilder.createGet(
                ServiceManager.getAccountService().getEmail(),
                StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        // Ad fields are sent only with non-empty adData. The type is 5 for a native feed and 4
        // otherwise, sent both as a number and as encoded by AdTypeCode.
        if (!TextUtils.isEmpty(adData)) {
            builder.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), adData);
            builder.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), isNativeFeed ? 5 : 4);
            String adType = AdTypeCode.encode(isNativeFeed ? 5 : 4);
            builder.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), adType);
        }
        // The reward flag is 0 for a reward request and 1 otherwise.
        builder.addParam(StringDecoder.decode(new byte[]{}, new byte[]{}),
                forReward ? 0 : 1);

        builder.request(new NetworkService.ResponseCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject data) {
                if (data != null) {
                    // A missing ad id reads as 0, which reportStatistics then leaves out.
                    int adId = data.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    reportStatistics(adId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // forReward is passed on as the allowRetry argument.
                    onRewardGranted(forReward, data);
                } else {
                    ToastUtils2.showShortToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    exitWithCleanup();
                }
            }

            @Override
            public void onRawError(int code, String msg, JSONObject ext) {
                // An empty server message falls back to a decoded default text before the screen
                // exits.
                ToastUtils2.showShortToast(TextUtils.isEmpty(msg) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : msg);
                exitWithCleanup();
            }

            @Override
            public void onError(int what, String msg) {
                // The remaining callbacks hand this callback to NetworkCallbackHelper and add no
                // logic here.
                NetworkCallbackHelper.onLegacyError(this, what, msg);
            }

            @Override
            public void onError(String msg) {
                NetworkCallbackHelper.onLegacyMessage(this, msg);
            }

            @Override
            public void onFinish(boolean success) {
                NetworkCallbackHelper.notifyFinish(this, success);
            }

            @Override
            public void onResponse(JSONObject response) {
                NetworkCallbackHelper.onResponseData(this, response);
            }

            @Override
            public void onExtResponse(JSONObject extResponse) {
                NetworkCallbackHelper.onSuccessData(this, extResponse);
            }

            @Override
            public String getUrl() {
                return NetworkCallbackHelper.getErrorMessage(this);
            }

            @Override
            public String getTag() {
                return NetworkCallbackHelper.getResponseText(this);
            }
        });
    }

    public void reportStatistics(int adId, String eventId) {
        // Requires adConfig to be set, since every event carries its ad id, reward name and
        // native-feed choice along with the current user id.
        QfqStatistics statistics = QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), adConfig.adId)
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), adConfig.rewardName)
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        ServiceManager.getUserInfoService().getUserInfo().userId)
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        adConfig.isNativeFeed() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A zero ad id or an empty event id is left out of the event rather than sent.
        if (adId != 0) {
            statistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}), adId);
        }
        if (!QfqStringUtil.isStringEmpty(eventId)) {
            statistics.params(StringDecoder.decode(new byte[]{}, new byte[]{}), eventId);
        }
        statistics.send();
    }
}
