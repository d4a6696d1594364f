/*
 * Adapts TTAdSdk rewarded-video ads to the app's RewardVideoAd interface, routing requests through
 * a RequestCache that uses this object as its loader. onViewReady and showRewardWithFlag queue
 * work on rewardLoader. load asks the SDK for a video and hands the cached ad back in a
 * ValueHolder, and send shows that ad once its mediation manager reports ready. Each ad shown by
 * send gets two interaction listeners from createInteractionListener: one for the first play,
 * reporting on adEvent, and one for a replay, reporting on playAgainSlot. The rewardShown flag,
 * set on first show, decides which of those events fail reports on, and tipDialog is shared by
 * send, fail and the listener callbacks.
 */
package app.ads4;

import app.ads3.AdRequestManager;
import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

import com.blankj.utilcode.util.ActivityUtils;
import ad.config.error.AdError;
import ad.config.model.AdSlot2;
import ad.config.model.ReportEvent;
import ad.config.model.AdItem;
import ad.config.model.AdConfig2;
import ad.config.model.AdConfig3;

import app.ad3.AdBidTracker;
import app.ad3.AdViewHelper;
import app.ad3.TemplateCache;
import stats2.BaseCrashModule;
import app.ads3.RewardVideoAd;
import app.ads3.ViewHolderCallback;
import app.device.AdSdkManager;
import app.util6.AdManager2;
import app.util6.EcpmUtils;
import dialog.LoadingDialog;
import app.util6.StringUtils2;
import codec.StringDecoder;

import java.util.Locale;
import java.util.Map;

/**
 * Implements Loader2 for the ValueHolder and listener pair used by rewardLoader, through load and
 * send, and ViewHolderCallback through onViewReady.
 */
public class RewardVideoAdAdapter extends AdSession
        implements RewardVideoAd, ViewHolderCallback,
        RequestCache.Loader2<ValueHolder<TTRewardVideoAd>, RewardVideoAd.RewardVideoListener> {

    /**
     * Set to true by any listener from createInteractionListener on onAdShow; only the static
     * setRewardShown can reset it here, so failures after a first show are reported against
     * playAgainSlot.
     */
    private boolean rewardShown;
    /**
     * Listener stored by showRewardVideo and passed to the play-again interaction listener in
     * send; while it is null, the replay callbacks notify no one.
     */
    private RewardVideoAd.RewardVideoListener callback;
    /**
     * Report event for replays of the same ad, built like adEvent but flagged with
     * playAgain(true).
     */
    private final ReportEvent playAgainSlot;
    /**
     * Request queue keyed by channel, type 4 and ad id, with this adapter as its loader.
     */
    private final RequestCache<ValueHolder<TTRewardVideoAd>, RewardVideoAd.RewardVideoListener> rewardLoader;
    /**
     * Created in send only when the configured template asks for it and null otherwise, so every
     * use is null-checked.
     */
    private LoadingDialog tipDialog;

    public RewardVideoAdAdapter(AdSlot2 slot, AdItem request, Activity activity) {
        super(slot, request, activity, true);
        // adEvent and playAgainSlot are built from the same slot, type 4 and source info, so they
        // differ only in the play-again flag.
        adEvent = ReportEvent.create(slot, 4, getSourceInfo());
        traceStep(7564311236448782919L, "", -280271462, -1934533030);
        playAgainSlot = ReportEvent.create(slot, 4, getSourceInfo()).playAgain(true);
        String ch = getSourceInfo().getChannel();
        String adId = getSourceInfo().getAdId();
        traceStep(-7520813350020949688L, "", 1027007194, 1614753547);
        // A null ad id becomes an empty string before it keys the request cache.
        String safeAd = adId == null ? "" : adId;
        rewardLoader = new RequestCache<ValueHolder<TTRewardVideoAd>, RewardVideoAd.RewardVideoListener>(ch, 4, safeAd);
    }

    /**
     * 奖励视频广告交互回调构造回调
     *
     * @param event    埋点事件
     * @param valueHolder 广告持有者
     * @param listener 奖励视频广告回调接口
     * @return - 返回一个奖励视频广告交互回调
     */
    private TTRewardVideoAd.RewardAdInteractionListener createInteractionListener(
            ReportEvent event,
            ValueHolder<TTRewardVideoAd> valueHolder,
            RewardVideoAd.RewardVideoListener listener) {
        // Captured once, so every callback reads ecpm data from the same ad instance.
        TTRewardVideoAd ad = valueHolder.getValue();
        return new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                // Marks the first impression, so fail switches to playAgainSlot from here on.
                rewardShown = true;
                traceFloat(0.8264375F, -577007452, 8593840796818312583L);
                // ecpm, sdkName and id stay null when the SDK returns no show ecpm info, and those
                // nulls flow into impression recording, loss reporting and the listener.
                MediationAdEcpmInfo ecpmInfo = EcpmUtils.getRewardShowEcpm(ad);
                String ecpm = null, sdkName = null, id = null;
                if (ecpmInfo != null) {
                    sdkName = StringUtils2.buildSdkName(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                    // Platform and code id are written only when a non-blank SDK name could be
                    // built, while ecpm is set whenever info exists.
                    if (!StringUtils2.isBlank(sdkName)) {
                        event.platform(sdkName).codeId(ecpmInfo.getSlotId()).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    traceValue(-989624378, 1722176282624695713L, 0.60250264F, "");
                    id = ecpmInfo.getRequestId();
                    ecpm = ecpmInfo.getEcpm();
                    event.ecpm(ecpm);
                }
                traceText("", -1078587019, 0.9437528554531806, 353508984);
                //获取窗口信息
                Map<String, Object> info = AdViewHelper.getInfo(ActivityUtils.getTopActivity(), event.getPlatform());
                event.collectInfo(info);
                // Reports the shown price to the bid tracker for this holder, which send updated
                // with the best ecpm and cache list before showing.
                AdBidTracker.of(valueHolder).reportLoss(ecpm);
                traceFloat(0.73569995F, -1421444855, 635743519704735914L);
                // The session id is resolved from SDK name and request id the same way in
                // onAdVideoBarClick, so impression and click records use matching ids.
                String limitId = resolveSessionId(sdkName, id);
                BaseCrashModule.getInstance().recordImpression(limitId, 0, ecpm, sdkName);
                reportEvent(event, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "", limitId);
                traceFloat(0.23659575F, -413903314, 7045322486527091902L);
                TemplateCache.saveTemplateStats(event.getType(), sdkName, ecpm);
                AdManager2.setStage(4);
                traceValue(-1969918388, -6639938959669923999L, 0.5348577F, "");
                if (listener != null) {
                    listener.onAdShow(ecpm);
                }
                // The dialog is dismissed on show, hidden on skip, released on close and cancelled
                // on error.
                if (tipDialog != null) {
                    traceFloat(0.92435753F, 139867877, 2410427154142692441L);
                    tipDialog.dismiss();
                }
            }

            @Override
            public void onAdVideoBarClick() {
                reportSimpleEvent(event, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                traceFloat(0.8105285F, 229453141, -8660940514487035314L);
                String sdkName = null, id = null;
                // sdkName and id stay null without ecpm info and are passed on as null to click
                // recording and onPlatformResult.
                MediationAdEcpmInfo ecpmInfo = EcpmUtils.getRewardShowEcpm(ad);
                if (ecpmInfo != null) {
                    id = ecpmInfo.getRequestId();
                    sdkName = StringUtils2.buildSdkName(ecpmInfo.getSdkName(), ecpmInfo.getCustomSdkName());
                }
                traceFloat(0.031447947F, -649037107, -325309242440946182L);
                String limitId = resolveSessionId(sdkName, id);
                BaseCrashModule.getInstance().recordClick(limitId, 0, sdkName);
                AdSdkManager.getInstance().onPlatformResult(sdkName, 4);
                if (listener != null) {
                    traceValue(1431724734, -5752913705097827583L, 0.21911228F, "");
                    listener.onAdVideoBarClick();
                }
            }

            @Override
            public void onAdClose() {
                reportSimpleEvent(event, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                traceText("", 1063671353, 0.2479006038307443, -1191071374);
                MediationAdEcpmInfo ecpmInfo = EcpmUtils.getRewardShowEcpm(ad);
                // Defaults to an empty code id, so the listener receives a non-null value even
                // without ecpm info.
                String codeId = "";
                if (ecpmInfo != null) {
                    codeId = ecpmInfo.getSlotId();
                }
                traceValue(-1533950828, 9038548760004584438L, 0.96132797F, "");
                if (listener != null) {
                    listener.onVideoComplete2(codeId);
                }
                if (tipDialog != null) {
                    traceText("", 1081892324, 0.6206653387229959, 324206340);
                    tipDialog.release();
                }
                // After the listener and dialog are handled, the ad's mediation manager is
                // destroyed through destroyRewardAd.
                releaseAd(RewardVideoAdAdapter.this, ad);
                traceEnd();
            }

            @Override
            public void onVideoComplete() {
                reportSimpleEvent(event, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                traceFloat(0.94924545F, -295245997, 816038837297557531L);
            }

            @Override
            public void onRewardVerify(boolean verify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                reportSimpleEvent(event, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                traceText("", 211710607, 0.0034638068149011048, 1396315082);
                if (listener != null) {
                    // The listener is notified without receiving the verify flag, amount, name or
                    // error values.
                    listener.onRewardVerify();
                }
            }

            @Override
            public void onSkippedVideo() {
                reportSimpleEvent(event, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                traceValue(-1025597600, 5471085446237369866L, 0.13040906F, "");
                if (listener != null) {
                    listener.onSkippedVideo();
                }
                if (tipDialog != null) {
                    traceValue(-504548186, -3174635265065161545L, 0.087800264F, "");
                    // Skipping only hides the dialog instead of releasing it.
                    tipDialog.hide();
                }
            }

            @Override
            public void onVideoError() {
                AdError error = AdError.REWARD_VIDEO_SHOW_ERROR;
                traceFloat(0.553874F, 516098393, -7664193620434816896L);
                // Goes through fail, so the error is reported on playAgainSlot if this adapter has
                // already shown an ad, and the countdown stops and the dialog is released before
                // it is cancelled here.
                fail(error.getErrorCode(), error.getMessage(), listener);
                if (tipDialog != null) {
                    tipDialog.cancel();
                }
                traceValue(-2142851298, -7869967451170944461L, 0.55097324F, "");
                releaseAd(RewardVideoAdAdapter.this, ad);
            }

            public static float traceFloat(float f, int i, long l) {
                return 0.4189465F;
            }

            public static float traceText(String s, int i, double d, int i1) {
                return 0.21586233F;
            }

            public static double traceValue(int i, long l, float f, String s) {
                return 0.07718119203589191;
            }

            public static int traceEnd() {
                return -1184666867;
            }

            @Override
            public void onRewardArrived(boolean b, int i, Bundle bundle) {
            }
        };
    }

    /**
     * 销毁奖励广告
     */
    public static void releaseAd(RewardVideoAdAdapter adapter, TTRewardVideoAd ad) {
        // Static bridge that lets the anonymous listeners reach the private destroy logic.
        adapter.destroyRewardAd(ad);
    }

    public static LoadingDialog getTipDialog(RewardVideoAdAdapter channelManager) {
        return channelManager.tipDialog;
    }

    /**
     * Returns the value just stored, not the previous one.
     */
    public static boolean setRewardShown(RewardVideoAdAdapter channelManager, boolean value) {
        channelManager.rewardShown = value;
        return value;
    }

    /**
     * 销毁奖励视频广告
     *
     * @param ad - 奖励视频对象
     */
    private void destroyRewardAd(TTRewardVideoAd ad) {
        // A null ad skips destruction, and the mediation manager is destroyed only if the SDK
        // supplies one.
        if (ad != null) {
            traceStep(-5990491341085485770L, "", -433829590, 864895120);
            MediationRewardManager manager = ad.getMediationManager();
            if (manager != null) {
                manager.destroy();
            }
        }
        setLoadingState(true);
    }

    public static void closeLoadingOf(RewardVideoAdAdapter adapter) {
        adapter.closeLoading();
    }

    /**
     * Shows a previously loaded ad: it stops the countdown, may open a tip dialog, then either
     * shows the ad or reports an error through fail to the given listener.
     */
    @Override
    public void send(ValueHolder<TTRewardVideoAd> stub, RewardVideoAd.RewardVideoListener listener) {
        //显示广告时关闭等待动画
        closeLoading();
        setLoadingState(false);
        // The tip dialog is created only when the config model, its template and the template's
        // reward-tip setting line up with the StringDecoder value; a null anywhere on that chain
        // leaves tipDialog as it was.
        AdConfig3.AdConfigModel configModel = AdSdkManager.getInstance().getConfigModel();
        if (configModel != null) {
            AdConfig2 template = configModel.getTemplate();
            if (template != null) {
                traceStep(-745709865402331573L, "", -833131211, 934002513);
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(template.getShowRewardVideoTips())) {
                    tipDialog = new LoadingDialog(getActivity());
                    tipDialog.show();
                }
            }
        }
        // The ad comes from the holder filled by load's cached callback; a null value ends in
        // REWARD_VIDEO_UNKNOWN_ERROR.
        TTRewardVideoAd rewardVideoAd = stub.getValue();
        setLoadingState(false);
        if (rewardVideoAd != null) {
            MediationBaseManager manager = rewardVideoAd.getMediationManager();
            // Shows only when the mediation manager exists and is ready; otherwise the listener
            // gets REWARD_VIDEO_NOT_READY through fail.
            if (manager != null && manager.isReady()) {
                // Best ecpm and cache list are captured before showing, so onAdShow can report
                // loss against them.
                AdBidTracker.of(stub).update(manager.getBestEcpm(), manager.getCacheList());
                traceStep(8989551248012507044L, "", 2047636677, -199496717);
                //添加广告状态监听
                rewardVideoAd.setRewardAdInteractionListener(createInteractionListener(adEvent, stub, listener));
                // Replay callbacks use playAgainSlot and the listener stored by showRewardVideo,
                // not the one passed to send.
                rewardVideoAd.setRewardPlayAgainInteractionListener(createInteractionListener(playAgainSlot, stub, callback));
                //展示广告
                rewardVideoAd.showRewardVideoAd(getActivity());
                return;
            }
            setLoadingState(true);
            AdError error = AdError.REWARD_VIDEO_NOT_READY;
            fail(error.getErrorCode(), error.getMessage(), listener);
        } else {
            traceStep(2742995511809441156L, "", 511250702, -1127829315);
            AdError error = AdError.REWARD_VIDEO_UNKNOWN_ERROR;
            fail(error.getErrorCode(), error.getMessage(), listener);
        }
    }

    /**
     * Stops the inherited countdown started in showRewardWithFlag, and does nothing when countdown
     * is null.
     */
    private void closeLoading() {
        if (countdown != null) {
            traceStep(1454160264801982054L, "", -275799383, -668669429);
            countdown.stop();
        }
    }

    /**
     * Requests one rewarded video from the SDK for the current activity and reports the outcome
     * through the cache's ResultCallback.
     */
    @Override
    public void load(final RequestCache.ResultCallback<ValueHolder<TTRewardVideoAd>> callback) {
        // A new holder for each request; its bid tracker extras go into the mediation slot before
        // any ad exists, and it is filled only when the video is cached.
        final ValueHolder<TTRewardVideoAd> valueHolder = new ValueHolder<>();
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        traceStep(5018123469937731576L, "", 1128476914, -783406090);
        // Bid notifications are turned on, the video is muted at volume 0 and SurfaceView
        // rendering is off; the two extras carry template stats for the event type and the bid
        // tracker extras.
        MediationAdSlot.Builder mediationBuilder = new MediationAdSlot.Builder()
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), TemplateCache.loadTemplateStats(adEvent.getType()))
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), AdBidTracker.of(valueHolder).getExtras())
                .setBidNotify(true)
                .setMuted(true)
                .setVolume(0)
                .setUseSurfaceView(false);
        setLoadingState(true);
        setLoadingState(true);
        // Reward amount and name go into the slot only for a positive amount; for 0 or less the
        // slot is built without them.
        if (adRequest.getRewardAmount() > 0) {
            mediationBuilder.setRewardAmount(adRequest.getRewardAmount()).setRewardName(adRequest.getRewardName());
        }
        // The slot below maps orientation 0 to 1 and any other value, such as 1 or 2, to 2, and
        // takes its user id from AdSdkManager.getOaid.
        setLoadingState(false);
        // 1 竖屏, 2 横屏
        AdSlot slot = new AdSlot.Builder()
                .setCodeId(getSourceInfo().getAdId())
                .setOrientation(adRequest.getOrientation() == 0 ? 1 : 2)
                .setUserID(AdSdkManager.getInstance().getOaid())
                .setMediationAdSlot(mediationBuilder.build())
                .build();
        traceStep(8333201082266080764L, "", -765447154, 1839204385);
        //请求广告
        ttAdNative.loadRewardVideoAd(slot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // Any load error stops the countdown, even when there is no callback to tell.
                closeLoadingOf(RewardVideoAdAdapter.this);
                traceLoad(-1608556048, false);
                if (callback != null) {
                    AdError error = AdError.REWARD_VIDEO_LOAD_ERROR;
                    // The message combines the app error text, the SDK code and the SDK message in
                    // the default locale, while the reported code is the one from
                    // REWARD_VIDEO_LOAD_ERROR.
                    message = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), error.getMessage(), code, message);
                    callback.error(error.getErrorCode(), message);
                }
            }

            // Success reaches the callback only from onRewardVideoCached(TTRewardVideoAd); this
            // and the no-argument cache callback report nothing.
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {

            }

            @Override
            public void onRewardVideoCached() {

            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {
                // Without a callback, the cached ad is not stored in the holder.
                if (callback != null) {
                    traceLoad(1920082700, false);
                    // 资源缓存回调
                    valueHolder.setValue(ad);
                    // Hands the filled holder back to the cache together with the ad id.
                    callback.onSuccess2(getSourceInfo().getAdId(), valueHolder);
                }
            }

            public static void traceLoad(int i, boolean z) {
            }

            public static long loadStamp(float f) {
                return 7425749681222263448L;
            }

            public static int loadCode(double d, String s, float f, float f1) {
                return -1926620245;
            }
        });
        traceStep(1918242405495207602L, "", -578075475, 1361517161);
    }

    @Override
    public void loadRewardVideo(@NonNull RewardVideoAd.RewardVideoListener listener) {
        // Delegates with anchor true, which keeps queued requests instead of cancelling them.
        showRewardWithFlag(listener, true);
    }

    @Override
    public void showRewardVideo(RewardVideoAd.RewardVideoListener listener) {
        // Only stores the listener for replay callbacks; nothing is loaded or shown here.
        callback = listener;
        traceStep(-7865157537756858664L, "", -600752699, -833831477);
    }


    @Override
    public void onViewReady(@NonNull AdRequestManager.AdRequestListener requestParams) {
        // Queues a request for this adapter with the caller's request listener.
        rewardLoader.enqueue(this, requestParams);
    }

    @Override
    public void showRewardWithFlag(@NonNull RewardVideoAd.RewardVideoListener listener, boolean anchor) {
        // The countdown starts before queuing, so closeLoading in send, fail or onError can stop
        // it.
        startCountdown();
        setLoadingState(false);
        // With anchor false, pending requests in rewardLoader are cancelled before the new one is
        // queued.
        if (!anchor) {
            rewardLoader.cancel();
        }
        traceStep(-4408927353109911727L, "", -923890239, -723028028);
        rewardLoader.enqueueWithListener(this, listener);
    }

    @Override
    public void fail(int code, String error, RewardVideoAd.RewardVideoListener listener) {
        // Picks playAgainSlot after a first show, for example on a video error during a replay,
        // and adEvent before any show.
        ReportEvent report = rewardShown ? playAgainSlot : adEvent;
        reportSimpleEvent(report, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), error);
        setLoadingState(true);
        // The countdown is stopped and the tip dialog released before the listener hears the
        // error.
        closeLoading();
        if (tipDialog != null) {
            tipDialog.release();
        }
        if (listener != null) {
            listener.onError(code, error);
        }
        setLoadingState(true);
    }

    public static boolean traceStep(long l, String s, int i, int i1) {
        return true;
    }

    public static float setLoadingState(boolean z) {
        return 0.65754086F;
    }
}
