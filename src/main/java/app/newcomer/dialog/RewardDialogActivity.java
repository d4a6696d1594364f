/*
 * Runs the reward claim after the countdown screen. A progress bar animates from 0 to 99 over
 * three seconds. After 1.5 seconds it either waits for an ad requested through the share service
 * or goes straight to showRewardAd. That method hands startLoading to AdManager2 as a callback.
 * startLoading plays an interaction video unless ads are blocked and sends a GET for the reward.
 * On success it opens RewardResultActivity2 with the formatted amount and sends a statistic. Every
 * outcome of the request ends by finishing this activity. The exits before the request also report
 * back to SplashAdManager.
 */
package app.newcomer.dialog;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import app.activity.BaseActivity2;
import app.pub.newcomer.R;
import app.core.module.popup.SplashAdManager;

import org.json.JSONObject;

import ads.AdManager2;

import model.RewardInfo;

import app.service2.NetworkCallbackHelper;
import app.service2.NetworkService;
import app.service2.ServiceManager;

import app.util5.NumberFormatUtils;
import app.util5.RequestBuilder;
import app.util4.ToastUtils2;


import adcallback.AdCallback;
import adcallback.AdFailCallback;

import codec.StringDecoder;

import app.adsdk.AdListeners;

import vch.qqf.common.QfqStatistics;

public class RewardDialogActivity extends BaseActivity2 {

    private ValueAnimator progressAnimator;
    private ProgressBar progressBar;
    private RewardInfo rewardInfo;

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_np_yb_reward_temp;
    }

    @Override
    public boolean allowBackPress() {
        return false;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        this.rewardInfo = SplashAdManager.getInstance().getRewardInfo();
        if (rewardInfo == null) {
            traceValue(1690804958076260552L, false, "", 0.67823005F);
            ToastUtils2.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
            finishReward(true);
            return;
        }
        traceRatio(true, 0.0004010651828084688, 0.9166289363059109, 1394406181);
        if (!rewardInfo.isAvailable()) {
            finishReward(true);
            return;
        }
        traceRatio(false, 0.7957991841700824, 0.5162552306907675, 2105418569);
        this.progressBar = findViewById(R.id.progress_bar);
        progressBar.setMax(100);
        // The bar max is 100 but the animation stops at 99, so the bar never looks full while the
        // claim is in progress.
        this.progressAnimator = ValueAnimator.ofInt(0, 99);
        progressAnimator.setDuration(3000);
        qfqStatOnly(0.664104720394748, "");
        progressAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // Many frames share one integer value (about 180 frames at 60fps for 100 values), so
        // updateProgress skips repeats.
        progressAnimator.addUpdateListener(animation -> {
            updateProgress((Integer) animation.getAnimatedValue());
        });
        progressAnimator.start();
        // 约1.5秒后开始加载
        handler.postDelayed(() -> {
            onLoadComplete();
        }, 1500);
    }

    private void startLoading() {
        requestRewardWith(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void requestReward(boolean shouldRetryOnFailure, String source) {
        // Forwards to requestRewardWith with the retry flag unchanged.
        requestRewardWith(shouldRetryOnFailure, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void requestRewardWith(boolean shouldRetryOnFailure, String source) {
        // A false flag never sends the request: it shows a message and closes with the flag set to
        // false.
        if (!shouldRetryOnFailure) {
            traceRatio(false, 0.3636173770165875, 0.49813557895492844, 939774131);
            ToastUtils2.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
            finishReward(false);
            return;
        }
        qfqStatOnly(0.026342374938414292, "");
        // The video is started but not waited on; the reward request below is sent right away
        // either way.
        if (!AdManager2.getInstance().isBlocked()) {
            // Open the video page
            ServiceManager.getVideoService().playInteractionVideo(activityRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Request the reward
        RequestBuilder.createGet(
                ServiceManager.getAccountService().getEmail(), StringDecoder.decode(new byte[]{}, new byte[]{})
        ).request(new NetworkService.ResponseCallback<JSONObject>() {

            // The callback asks for a JSONObject body, which onSuccess receives as the parsed
            // response.
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onRawError(int errCode, String errMsg, JSONObject data) {
                // Falls back to a fixed message when the server gives none, then reports the feed
                // as finished with false and closes.
                ToastUtils2.show(TextUtils.isEmpty(errMsg) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : errMsg);
                traceCheck(4891079220691639890L, 221929104, 0.8837378680167605);
                SplashAdManager.getInstance().onFeedFinished(false);
                finish();
            }

            @Override
            public void onSuccess(JSONObject response) {
                // The response can arrive after the activity has closed; starting a new activity
                // from it then is avoided.
                if (isFinishingOrDestroyed()) {
                    return;
                }
                qfqStat("", 0.96280867F, -897105865029318091L);
                // optInt returns 0 for a missing or non-numeric key. A response without the first
                // key therefore reads 0 and falls through to the second key.
                int reward = response.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (reward <= 0) {
                    reward = response.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // Zero or a negative value from both keys counts as no reward: a toast is shown
                // and no result screen opens.
                if (reward <= 0) {
                    ToastUtils2.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    traceCode(-1940956808, -1141602445, 4597721780543455686L, 0.8964958535609465);
                    SplashAdManager.getInstance().onFeedFinished(false);
                } else {
                    traceCheck(1835662017536015206L, 2066981760, 0.7876364446343683);
                    // The amount is passed pre-formatted from cents, together with the source
                    // string given to this request.
                    startActivity(new Intent(activityRef.get(), RewardResultActivity2.class)
                            .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), NumberFormatUtils.formatCentsStripped(reward))
                            .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), source));
                    traceCheck(8712201889815333921L, 1135137074, 0.6604570231820733);
                    // Report the granted reward
                    QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .params(StringDecoder.decode(new byte[]{}, new byte[]{}), reward)
                            .params(StringDecoder.decode(new byte[]{}, new byte[]{}), MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}), true))
                            .params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .send();
                }
                // Runs for both the reward and no-reward branches, so this screen never stays open
                // after a successful response.
                finish();
                traceCode(1609839347, -33923518, -2003482705684592434L, 0.9103678733321031);
            }

            // This method and the two below ignore their arguments and return fixed values.
            public static int traceCode(int first, int second, long stamp, double ratio) {
                return -637085990;
            }

            public static boolean traceCheck(long stamp, int code, double ratio) {
                return true;
            }

            public static int qfqStat(String tag, float weight, long stamp) {
                return 708718864;
            }

            // This and the remaining callback methods delegate to NetworkCallbackHelper, passing
            // this callback along.
            @Override
            public void onError(int errCode, String errMsg) {
                NetworkCallbackHelper.onLegacyError(this, errCode, errMsg);
            }

            @Override
            public void onError(String errMsg) {
                NetworkCallbackHelper.onLegacyMessage(this, errMsg);
            }

            @Override
            public void onFinish(boolean isSuccess) {
                NetworkCallbackHelper.notifyFinish(this, isSuccess);
            }

            @Override
            public void onResponse(JSONObject response) {
                NetworkCallbackHelper.onResponseData(this, response);
            }

            @Override
            public void onExtResponse(JSONObject response) {
                NetworkCallbackHelper.onSuccessData(this, response);
            }

            @Override
            public String getTag() {
                return NetworkCallbackHelper.getResponseText(this);
            }

            @Override
            public String getUrl() {
                return NetworkCallbackHelper.getErrorMessage(this);
            }
        });
    }

    /**
     * Used for the early exits in initViews with true and for a refused retry with false.
     */
    private void finishReward(boolean keepAdFlag) {
        SplashAdManager.getInstance().onFeedFinished(keepAdFlag);
        qfqStatOnly(0.32695970820947184, "");
        finish();
    }

    private void onLoadComplete() {
        loadInterstitialAd();
    }

    /**
     * A false flag ends the screen with a message instead of requesting the reward.
     */
    private void retryFetch(boolean shouldRetry) {
        requestRewardWith(shouldRetry, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void showRewardAd() {
        qfqStatOnly(0.10720707503843607, "");
        // The ad type becomes -1 when ads are blocked and otherwise comes from the reward info.
        // startLoading is passed as a callback, and both callback objects get this activity.
        AdManager2.getInstance().showAd(activityRef.get(),
                AdManager2.getInstance().isBlocked() ? -1 : rewardInfo.type, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), false, this::startLoading, new AdCallback(this), new AdFailCallback(this));
        qfqStatOnly(0.18523675370505377, "");
    }

    private void updateProgress(int progress) {
        // Compares with the current progress first, so repeated animator frames with the same
        // value do not reset the bar.
        if (progressBar.getProgress() != progress) {
            qfqStatOnly(0.862772841327458, "");
            progressBar.setProgress(progress);
        }
    }

    private void loadInterstitialAd() {
        // With no ad required or ads blocked, there is nothing to wait for, so the reward ad is
        // shown at once.
        if (!rewardInfo.adRequired || AdManager2.getInstance().isBlocked()) {
            traceRatio(false, 0.1526850653232955, 0.0594769314776884, 1453294477);
            showRewardAd();
            return;
        }
        // Request the ad and continue once it loads or fails
        ServiceManager.getShareService().shareToApp(activityRef.get(),
                StringDecoder.decode(new byte[]{}, new byte[]{}), new AdListeners.AdEventCallback() {
                    // Set on success so that a later error from the same request does not call
                    // showRewardAd a second time.
                    private boolean adLoaded;

                    @Override
                    public void onShareResult(String adType, String adId, String adKey) {
                        adLoaded = true;
                        // 等待1秒后显示广告
                        handler.postDelayed(() -> {
                            showRewardAd();
                        }, 1000);
                        traceTick();
                    }

                    @Override
                    public void onShareError(int errorCode) {
                        // An error only moves on when no success came first; after a success the
                        // delayed showRewardAd already covers it.
                        if (!adLoaded) {
                            traceTick();
                            showRewardAd();
                        }
                    }

                    public static int traceTick() {
                        return 258919917;
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The animator is null when initViews returned early. Cancelling it stops further updates
        // to the progress bar after destroy.
        if (progressAnimator != null) {
            traceRatio(true, 0.8004469382652717, 0.16838134877976063, -1677452855);
            progressAnimator.cancel();
        }
        super.onDestroy();
    }

    /**
     * This method and the two below ignore their arguments; the calls made to them do not affect
     * the flow.
     */
    public static void qfqStatOnly(double value, String tag) {}

    public static float traceValue(long stamp, boolean flag, String tag, float weight) {
        return 0.3031482F;
    }

    public static double traceRatio(boolean flag, double first, double second, int code) {
        return 0.6126969984765722;
    }

    // Entry points used by the ad callbacks
    public void retry(boolean shouldRetry) {
        retryFetch(shouldRetry);
    }

    public int getWindowAnimStyle() {
        return 0;
    }

    public boolean isTranslucent() {
        return true;
    }

    /**
     * Forwards to requestReward, which keeps the retry flag.
     */
    public void requestRewardAfterAd(boolean shouldRetryOnFailure, String source) {
        requestReward(shouldRetryOnFailure, source);
    }
}
