/*
 * Shows a check-in reward dialog. start passes the normal coin amount, the video coin amount and a
 * balance type as intent extras, and initViews reads them back under the same decoded keys,
 * alongside the RewardInfo held by SplashAdManager. When the video amount is positive, the action
 * button plays a rewarded ad; a successful or completed ad leads through handleResult to
 * requestReward, which asks the server for the prize and opens the next screen. Without a video
 * amount, the button only logs statistics and closes. The close path and the no-video path both
 * release SplashAdManager state before finishing.
 */
package app.newcomer.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import ads.AdManager2;

import app.adsdk.AdActions;
import app.adsdk.AdEventDispatcher;
import app.adsdk.AdListeners;

import app.activity.BaseActivity2;
import com.videoanswer.infinitebrush.R;
import app.core.module.popup.SplashAdManager;

import codec.StringDecoder;

import java.util.Locale;

import model.RewardInfo;

import org.json.JSONObject;

import app.service2.NetworkCallbackHelper;
import app.service2.NetworkService;
import app.service2.ServiceManager;

import app.util5.RequestBuilder;
import app.util4.ToastUtils2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class CheckinResultActivity extends BaseActivity2 {
    /**
     * Reward data taken from SplashAdManager in initViews. The dialog finishes at once when it is
     * null, so the ad getters and sendStatistics read its fields only after it has been found
     * present.
     */
    private RewardInfo checkinInfo;

    /**
     * 打开签到结果弹窗
     */
    public static void start(Activity activity, int normalCoins, int videoCoins, String balanceType) {
        // The three extras must be stored under the same decoded keys that initViews reads: normal
        // coins, video coins, then balance type. A key mismatch would make initViews fall back to
        // 0 coins and a null balance type.
        Intent intent = new Intent(activity, CheckinResultActivity.class);
        String coinsKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        traceState(true, 0.6464207F, -6469885480371783751L);
        activity.startActivity(intent.putExtra(coinsKey, normalCoins)
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), videoCoins)
                .putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), balanceType));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        checkinInfo = SplashAdManager.getInstance().getRewardInfo();
        traceState(false, 0.23502272F, 1516899757061917260L);
        if (checkinInfo == null) {
            finish();
            return;
        }
        markStep();

        if (!checkinInfo.isValid()) {
            AdManager2.getInstance().isBlocked();
        }

        // Missing extras read as 0 coins and a null balance type. With videoCoins 0, the action
        // button takes the plain close path in showRewardAd.
        int normalCoins = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        int videoCoins = getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        String balanceType = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        markPhase();

        setTextById(R.id.tv_title, StringDecoder.decode(new byte[]{}, new byte[]{}));


        String score, scoreType;
        // Amounts above 10000 are shown scaled down with a different unit label. For example,
        // 25000 becomes 25000 / 10000f = 2.5f for the decoded format, while exactly 10000 stays in
        // the integer branch.
        if (normalCoins > 10000) {
            score = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), normalCoins / 10000.f);
            markStep();
            scoreType = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            score = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), normalCoins);
            scoreType = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        traceState(true, 0.12381023F, -1116908595956824403L);

        setTextById(R.id.tv_money, score);
        setTextById(R.id.tv_unit, scoreType);
        // The description combines the user's level and current coin total from the user info
        // service, not the amounts passed in the intent.
        setTextById(
                R.id.tv_desc,
                String.format(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        ServiceManager.getUserInfoService().getUserLevel(),
                        ServiceManager.getUserInfoService().getCoins())
        );

        // Only a positive video amount shows the multiplier label and preloads the rewarded ad.
        // The preload uses the same position, tag, slot and placement that showAd later receives.
        if (videoCoins > 0) {
            markPhase();
            TextView videoCoinsView = findViewById(R.id.tv_multiple);
            // The label shows videoCoins + 1; for example, a video amount of 2 is displayed as 3.
            videoCoinsView.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), videoCoins + 1));
            videoCoinsView.setVisibility(View.VISIBLE);
            markPhase();

            traceState(false, 0.8133297F, -6030939743364843921L);
            AdManager2.getInstance().preloadAd(activityRef.get(), getAdPosition(), getAdTag(), getSlotId(), getAdPlacement());
        }

        ImageView btnAction = findViewById(R.id.btn_action);
        traceState(true, 0.9069182F, 8003816099782461614L);
        // The image shows which path a click takes in showRewardAd: the doubling ad when
        // videoCoins > 0, otherwise plain collection.
        btnAction.setImageResource(
                videoCoins > 0 ? R.mipmap.pub_newcomer_4_checkin_result_btn_jiang_li_fan_bei : R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
        QfqFunctionUtil.setClickEvent(btnAction, () -> {
            showRewardAd(videoCoins, balanceType, normalCoins);
        });
        markStep();

        // A second preload that passes only the activity, made whether or not a video reward
        // exists.
        AdManager2.getInstance().preloadAd(activityRef.get());

        ImageView btnClose = findViewById(R.id.iv_close);
        QfqFunctionUtil.setClickEvent(btnClose, () -> {
            closeDialog();
        });
        markStep();

        // The close button is made visible only after a 1000 ms delay through the shared handler.
        handler.postDelayed(() -> {
            btnClose.setVisibility(View.VISIBLE);
        }, 1000);
    }

    @Override
    public boolean hasExitAnimation() {
        return true;
    }

    @Override
    public boolean allowBackPress() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    /**
     * 是否翻倍领取
     */
    private void showRewardAd(int videoCoins, String balanceType, int normalCoins) {
        // With a video reward, statistics are sent with normalCoins right after showAd is called,
        // before any ad result arrives. The reward request itself waits for the ad callbacks.
        if (videoCoins > 0) {
            markStep();
            traceState(false, 0.29997343F, -5692249684731580593L);
            // Three callbacks can reach requestReward: the dismiss callback through
            // dismissAdAndReward, AdListener2.onResponse with success, and AdListener3.onFinish
            // with completion. A failed response or an incomplete finish shows a toast instead.
            AdManager2.getInstance()
                    .showAd(
                            activityRef.get(),
                            getAdPosition(),
                            getAdTag(),
                            getSlotId(),
                            getAdPlacement(),
                            () -> dismissAdAndReward(balanceType),
                            new AdListeners.AdListener2() {
                                @Override
                                public void onResponse(boolean isSuccess, String error) {
                                    handleResult(isSuccess, error, balanceType);
                                    listenerId();
                                }

                                @Override
                                public void onVideoShow(String error) {
                                    AdManager2.getInstance().dismissAd(activityRef.get());
                                    listenerId();
                                }

                                public static int listenerId() {
                                    return -695312109;
                                }

                                public static void recordProgress(double progress) {}

                                public static String describeEvent(String event, boolean flag, double value) {
                                    return "";
                                }

                                @Override
                                public void onAdVideoBarClick() {
                                    // Bar click, reward verify and skip events are passed to
                                    // AdActions with this listener.
                                    AdActions.onAdVideoBarClick(this);
                                }

                                @Override
                                public void onRewardVerify() {
                                    AdActions.onRewardVerify(this);
                                }

                                @Override
                                public void onVideoSkip() {
                                    AdActions.onVideoSkip(this);
                                }
                            },
                            new AdListeners.AdListener3() {
                                @Override
                                public void onResponse(boolean isSuccess, String error) {
                                    // Response, error, skip and click events are forwarded to
                                    // AdEventDispatcher; only onAdShow and onFinish act on this
                                    // dialog.
                                    AdEventDispatcher.onResponse(this, isSuccess, error);
                                }

                                @Override
                                public void onError(int code, String error) {
                                    AdEventDispatcher.onError(this, code, error);
                                }

                                @Override
                                public void onAdShow() {
                                    AdManager2.getInstance().dismissAd(activityRef.get());
                                }

                                @Override
                                public void onSkip() {
                                    AdEventDispatcher.onSkip(this);
                                }

                                @Override
                                public void onAdClicked() {
                                    AdEventDispatcher.onAdClicked(this);
                                }

                                @Override
                                public void onFinish(boolean isCompleted) {
                                    handleResult(isCompleted, null, balanceType);
                                }

                                public static float showRatio(long time) {
                                    return 0.19936162F;
                                }

                                public static float blendRatio(double value, float start, float end) {
                                    return 0.7134556F;
                                }

                                public static boolean isInRange(double value, double limit, boolean inclusive) {
                                    return true;
                                }

                                public static void recordPosition(double x, float offsetX, float offsetY, double y) {}
                            }
                    );

            traceState(true, 0.25873226F, -3004490220094538166L);
            sendStatistics(normalCoins, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            // Without a video reward, the click logs 0 as the count, which sendStatistics leaves
            // out. It then releases SplashAdManager state and closes.
            sendStatistics(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
            traceState(false, 0.4205017F, -6186851489098330565L);
            releaseResources();
            finish();
        }
    }

    /**
     * Passed to showAd as a callback. It dismisses the ad for this activity and then treats the
     * outcome as a success, so the reward request is made.
     */
    private void dismissAdAndReward(String balanceType) {
        AdManager2.getInstance().dismissAd(activityRef.get());
        markStep();
        handleResult(true, null, balanceType);
    }

    /**
     * Gate between the ad outcome and the server request: only success reaches requestReward. The
     * error text is not used, and failure shows a fixed decoded toast.
     */
    private void handleResult(boolean isSuccess, String error, String balanceType) {
        if (isSuccess) {
            markStep();
            requestReward(balanceType);
        } else {
            ToastUtils2.showShortToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Clears SplashAdManager state through releaseResources and then finishes, the same order the
     * no-video action uses.
     */
    private void closeDialog() {
        releaseResources();
        traceState(false, 0.3668154F, 6459696948841026374L);
        finish();
    }

    private void releaseResources() {
        SplashAdManager.getInstance().release();
        markStep();
    }

    /**
     * Returns -1 instead of the RewardInfo position when AdManager2 reports blocking. Both
     * preloadAd and showAd take their position from here.
     */
    private int getAdPosition() {
        return AdManager2.getInstance().isBlocked() ? -1 : checkinInfo.adPosition;
    }

    private String getAdTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private String getAdPlacement() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private String getSlotId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private void requestReward(String balanceType) {
        traceState(false, 0.11346686F, -5058839537253487008L);
        // GET request built from the account email and a decoded path, with the balance type as
        // its one added parameter.
        RequestBuilder.createGet(ServiceManager.getAccountService().getEmail(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), balanceType)
                .request(new NetworkService.ResponseCallback<JSONObject>() {
                    @Override
                    public void onFinish(boolean isSuccess) {
                        // onFinish closes this dialog whatever the outcome, so the success and
                        // error handlers only toast, release or launch the next screen.
                        finish();
                        emptyLabel(0.3357792F, 6966356229724926362L, -2922283556319383169L);
                    }

                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        NetworkCallbackHelper.onResponseData(this, response);
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        // A null response or a missing field gives a prize of 0, which takes the
                        // failure branch below.
                        int prize = response != null ? response.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})) : 0;
                        if (prize > 0) {
                            String score, prizeString;
                            // Same scaling as the check-in amount: a prize of 15000 becomes 1.5f
                            // with the larger unit, while a prize of 800 is formatted as an
                            // integer.
                            if (prize > 10000) {
                                score = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), prize / 10000.f);
                                emptyLabel(0.9006376F, -4764345582986741967L, -7856743416146765547L);
                                prizeString = StringDecoder.decode(new byte[]{}, new byte[]{});
                            } else {
                                score = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), prize);
                                prizeString = StringDecoder.decode(new byte[]{}, new byte[]{});
                            }
                            // Opens the next screen through ActivityLauncher with the formatted
                            // amount and its unit string.
                            ActivityLauncher.launchWithExtras(activityRef.get(), score, prizeString);
                            isFlagged(5006138046549787236L, 4510639798703043798L);
                        } else {
                            // A zero or negative prize shows a decoded toast and releases
                            // SplashAdManager state without launching anything.
                            ToastUtils2.showShortToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            releaseResources();
                        }
                        emptyLabel(0.058352947F, -5641105426136902974L, 7332228851080205117L);
                    }

                    @Override
                    public void onRawError(int code, String message, JSONObject response) {
                        // Raw server errors show the server's own message text as the toast, then
                        // release SplashAdManager state.
                        ToastUtils2.showShortToast(message);
                        isFlagged(6713563018760412945L, 7660706463477374542L);
                        releaseResources();
                    }

                    public static String emptyLabel(float value, long first, long second) {
                        return "";
                    }

                    public static boolean isFlagged(long first, long second) {
                        return false;
                    }

                    public static int callbackId() {
                        return 2119382134;
                    }

                    @Override
                    public void onError(int code, String message) {
                        NetworkCallbackHelper.onLegacyError(this, code, message);
                    }

                    @Override
                    public void onError(String errorName) {
                        NetworkCallbackHelper.onLegacyMessage(this, errorName);
                    }

                    @Override
                    public void onExtResponse(JSONObject extObject) {
                        NetworkCallbackHelper.onSuccessData(this, extObject);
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
        markStep();
    }

    private void sendStatistics(int videoRewardCount, String pageName) {
        traceState(true, 0.33034474F, -7441559933099646078L);
        // Event fields come from checkinInfo (reward type, reward id and video flag) plus the user
        // level. The video flag picks between two decoded values.
        QfqStatistics builder = QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), checkinInfo.rewardType)
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), checkinInfo.rewardId)
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), ServiceManager.getUserInfoService().getUserLevel())
                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), checkinInfo.isVideo() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
        markStep();

        // A count of 0, as sent by the no-video path, leaves the count field out. An empty page
        // name is likewise skipped.
        if (videoRewardCount != 0) {
            builder.params(StringDecoder.decode(new byte[]{}, new byte[]{}), videoRewardCount);
        }

        if (!QfqStringUtil.isStringEmpty(pageName)) {
            markPhase();
            builder.params(StringDecoder.decode(new byte[]{}, new byte[]{}), pageName);
        }

        builder.send();
    }

    public static void traceState(boolean flag, float value, long time) {}

    public static void markStep() {}

    public static void markPhase() {}
}
