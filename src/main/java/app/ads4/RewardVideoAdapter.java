/*
 * Wraps one rewarded-video placement of the AnyThink SDK. The constructor builds a report event
 * and a RequestCache keyed on the slot's channel, ad type 4 and ad id. onViewReady and
 * showRewardWithFlag hand this adapter to that cache. As its Loader2 the adapter supplies load(),
 * which creates and loads an ATRewardVideoAd and answers through a ResultCallback, and send(),
 * which shows a ready ad with a listener that reports play start, click, close and failure to the
 * caller's RewardVideoListener. adEvent, the inherited countdown and the optional loadingDialog
 * are shared by these steps, and every callback checks the dialog for null because only send() may
 * create it.
 */
package app.ads4;

import app.ads3.AdRequestManager;
import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;

import ad.config.model.AdConfig2;
import ad.config.model.AdConfig3;
import ad.config.model.AdItem;
import ad.config.model.AdSlot2;
import ad.config.model.ReportEvent;

import app.ads3.RewardVideoAd;
import app.ads3.ViewHolderCallback;
import stats2.BaseCrashModule;
import app.device.AdSdkManager;
import codec.StringDecoder;
import app.util6.AdManager2;
import dialog.LoadingDialog;
import app.util6.LogHelper;
import app.util6.StringUtils2;

import java.util.HashMap;
import java.util.Map;

/**
 * 激励视频广告会话。
 */
public class RewardVideoAdapter extends AdSession implements RewardVideoAd, ViewHolderCallback, RequestCache.Loader2<ATRewardVideoAd, RewardVideoAd.RewardVideoListener> {

    private static final String TAG = "";
    /**
     * Created only in send(), and only when the config template's reward-tips flag matches. It
     * stays null otherwise, so every callback null-checks it before releasing, hiding or
     * dismissing it.
     */
    private LoadingDialog loadingDialog;
    /**
     * Built once in the constructor and used by both onViewReady and showRewardWithFlag, so both
     * paths share the same pending requests and cancel().
     */
    private RequestCache adLoader;

    /**
     * Builds the report event for ad type 4 from the slot and source info before the cache is
     * created, so later callbacks can assume adEvent is set.
     */
    public RewardVideoAdapter(AdSlot2 slot, AdItem req, Activity act) {
        super(slot, req, act, true);

        checkEmpty("");
        adEvent = ReportEvent.create(slot, 4, getSourceInfo());
        String channel = getSourceInfo().getChannel();
        String adId = getSourceInfo().getAdId();
        // A null ad id becomes an empty string, so the cache is always given a non-null platform
        // id.
        String platformId = adId == null ? "" : adId;
        traceStep(0.8051097F, 2952933018318884133L);
        adLoader = new RequestCache<>(channel, 4, platformId);
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Builds the show-phase listener that is bound to the caller's RewardVideoListener. Only play
     * start, play end, play failure, click and close have bodies. The load callbacks are empty
     * here because load() attaches its own listener, and the replay ("again") and reward callbacks
     * do nothing.
     */
    private ATRewardVideoExListener createListener(RewardVideoListener listener) {
        return new ATRewardVideoExListener() {

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
                String showId = entity.getShowId();
                String ecpm = String.valueOf(entity.getEcpm());
                blank();
                String platform = StringUtils2.formatFirmId(entity.getNetworkFirmId());
                fillInfo(RewardVideoAdapter.this, entity);
                blank();
                String sessionId = resolveSessionId(platform, showId);
                BaseCrashModule.getInstance().recordImpression(sessionId, 0, ecpm, platform);
                reportEvent(adEvent, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", sessionId);
                traceEvent(0.066923976F, "", 0.6681043445626909, true);
                // Sets the global AdManager2 status to 4 before the listener is notified.
                AdManager2.setStatus(4);
                if (listener != null) {
                    blank();
                    double ecpmValue;
                    // The eCPM goes from the SDK info to a string and back to a number. If that
                    // string cannot be parsed, 0.0 is used, so the listener still gets a value.
                    // For an eCPM string of "1.25", the listener receives "125.0".
                    try {
                        ecpmValue = Double.parseDouble(ecpm);
                    } catch (Exception e) {
                        ecpmValue = 0.0;
                    }
                    traceEvent(0.5909953F, "", 0.8566523391936278, true);
                    listener.onAdShow(String.valueOf(ecpmValue * 100));
                    LogHelper.wtf(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    LogHelper.wtf(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                blank();
                // The countdown is stopped before the dialog is released. This ends the loading
                // state once playback has started.
                dismissLoading();
                if (loadingDialog != null) {
                    loadingDialog.release();
                }
                traceEvent(0.022159576F, "", 0.7850147078842749, true);
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
                LogHelper.wtf(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                blank();
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError error, ATAdInfo adInfo) {
                String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), error.getCode(), error.getFullErrorInfo());
                blank();
                fail(12400, msg, listener);
                traceEvent(0.9978592F, "", 0.38066901792038965, true);
                if (loadingDialog != null) {
                    loadingDialog.hide();
                }
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError error, ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo adInfo) {
                fillInfo(RewardVideoAdapter.this, adInfo);
                blank();
                reportSimpleEvent(adEvent, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                RewardVideoListener rewardVideoListener = listener;
                if (rewardVideoListener != null) {
                    rewardVideoListener.onAdVideoBarClick();
                    LogHelper.wtf(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    blank();
                    LogHelper.wtf(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                String showId = adInfo.getShowId();
                String platform = StringUtils2.formatFirmId(adInfo.getNetworkFirmId());
                traceEvent(0.5383774F, "", 0.06943243424091894, true);
                String sessionId = resolveSessionId(platform, showId);
                BaseCrashModule.getInstance().recordClick(sessionId, 0, platform);
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdLoaded() {
            }

            @Override
            public void onRewardedVideoAdFailed(AdError error) {
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo entity) {
                dismissLoading();
                reportSimpleEvent(adEvent, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                blank();
                if (listener != null) {
                    listener.onVideoComplete2(entity.getNetworkPlacementId());
                    LogHelper.wtf(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    blank();
                    LogHelper.wtf(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                blank();
            }

            @Override
            public void onReward(ATAdInfo entity) {
            }

            @Override
            public void onAgainReward(ATAdInfo entity) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo entity, boolean isReturn) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo info) {
            }

            public static String blank() {
                return "";
            }

            public static int traceEvent(float f, String s, double d, boolean z) {
                return -1882346380;
            }
        };
    }

    /**
     * Does nothing for null info. Overwrites adEvent only while its current platform equals a
     * fixed value from StringDecoder, so each field change made here comes after that match. A
     * formatted platform that is blank is skipped so it cannot replace the existing one. Code id,
     * eCPM and ext value are then set in one chain.
     */
    private void fillPlatformInfo(ATAdInfo info) {

        if (info == null) {
            traceStep(0.51356435F, 2811445101895435365L);
            return;
        }
        if (adEvent != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adEvent.getPlatform())) {
            checkEmpty("");
            String platform = StringUtils2.formatFirmId(info.getNetworkFirmId());
            if (!StringUtils2.isBlank(platform)) {
                adEvent.platform(platform);
            }
            checkEmpty("");
            String ecpm = String.valueOf(info.getEcpm());
            adEvent.codeId(info.getNetworkPlacementId()).ecpm(ecpm).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        traceStep(0.1123727F, -5996779914304435172L);
    }

    /**
     * Stops only the countdown inherited from AdSession. Callers handle loadingDialog themselves.
     */
    private void dismissLoading() {
        if (countdown != null) {
            traceStep(0.6156493F, -3158720496427707032L);
            countdown.stop();
        }
    }

    @Override
    public void send(ATRewardVideoAd ad, RewardVideoListener listener) {
        AdConfig3.AdConfigModel configModel = AdSdkManager.getInstance().getConfigModel();
        traceStep(0.20378345F, -3970920852415285730L);
        if (configModel != null) {
            AdConfig2 adConfig2 = configModel.getTemplate();
            if (adConfig2 != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adConfig2.getShowRewardVideoTips())) {
                checkEmpty("");
                loadingDialog = new LoadingDialog(getActivity());
                loadingDialog.show();
            }
        }
        traceStep(0.50964063F, -3924458519279564540L);
        if (ad != null && ad.checkAdStatus().isReady()) {
            dismissLoading();
            // The listener must be attached before show(), or the play-start and close callbacks
            // of this showing would not reach the caller's listener.
            ad.setAdListener(createListener(listener));
            ad.show(getActivity());
        } else {
            fail(12400, StringDecoder.decode(new byte[]{}, new byte[]{}), listener);
        }
        traceStep(0.51355493F, 3766389197693091168L);
    }

    /**
     * Takes the adapter explicitly, so the listener's callbacks can fill this adapter's report
     * event by passing RewardVideoAdapter.this.
     */
    public static void fillInfo(RewardVideoAdapter item, ATAdInfo ad) {
        item.fillPlatformInfo(ad);
    }

    @Override
    public void load(RequestCache.ResultCallback loadCallback) {
        ATRewardVideoAd ad = new ATRewardVideoAd(getActivity(), getSourceInfo().getAdId());
        checkEmpty("");
        ad.setAdListener(new ATRewardVideoExListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                // With a null callback the load still runs, but the loaded ad is dropped.
                if (loadCallback != null) {
                    loadCallback.onSuccess2(getSourceInfo().getAdId(), ad);
                }
            }

            @Override
            public void onRewardedVideoAdFailed(AdError error) {
                // Stops the countdown even when no callback is present, so a failed load does not
                // leave it running.
                dismissLoading();
                traceValue(0.12153213027887289, 0.6397886056788786);
                if (loadCallback != null) {
                    String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), error.getCode(), error.getFullErrorInfo());
                    loadCallback.error(12400, msg);
                    traceValue(0.3289553850535848, 0.335478840527596);
                    LogHelper.wtf(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                    LogHelper.wtf(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    blank();
                    LogHelper.wtf(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                traceValue(0.43118777650938755, 0.1360039577219937);
            }

            @Override
            public void onReward(ATAdInfo entity) {
            }

            @Override
            public void onAgainReward(ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError error, ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError error, ATAdInfo adInfo) {
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo entity) {
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo adInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isReturn) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo info) {
            }

            public static int traceFlag(boolean z, double d, float f, String s) {
                return -40339598;
            }

            public static boolean traceValue(double d, double d1) {
                return true;
            }

            public static String blank() {
                return "";
            }

            public static boolean traceCount(double d, int i) {
                return true;
            }
        });
        traceStep(0.8640445F, 4080806155939322917L);
        Map<String, Object> extra = new HashMap();
        // Passes the device OAID from AdSdkManager to the SDK as a local extra, under a key taken
        // from StringDecoder.
        extra.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getOaid());
        ad.setLocalExtra(extra);
        traceStep(0.68050015F, 7944823987952517995L);
        ad.load();
    }

    @Override
    public void loadRewardVideo(@NonNull RewardVideoListener listener) {
        showRewardWithFlag(listener, false);
        traceStep(0.28386897F, 6262886739078527965L);
    }

    @Override
    public void onViewReady(@NonNull AdRequestManager.AdRequestListener params) {
        adLoader.enqueue(this, params);
        checkEmpty("");
    }

    @Override
    public void showRewardVideo(RewardVideoListener listener) {
    }

    @Override
    public void showRewardWithFlag(@NonNull RewardVideoListener listener, boolean retry) {
        startCountdown();
        traceStep(0.7116165F, 8301658794692187618L);
        if (!retry) {
            adLoader.cancel();
        }
        checkEmpty("");
        adLoader.enqueueWithListener(this, listener);
    }

    @Override
    public void fail(int errorCode, String errorMsg, RewardVideoListener listener) {
        reportSimpleEvent(adEvent, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), errorMsg);
        checkEmpty("");
        dismissLoading();
        if (loadingDialog != null) {
            loadingDialog.release();
        }
        if (listener != null) {
            listener.onError(12400, errorMsg);
        }
    }

    public static boolean checkEmpty(String s) {
        return false;
    }

    public static int traceStep(float f, long l) {
        return -755104429;
    }
}
