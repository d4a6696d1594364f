/*
 * Loads and shows a full-screen video ad through the mediation ad SDK, keeping each loaded ad in a
 * ValueHolder that a RequestCache queues. showInterstitial starts a countdown and enqueues this
 * object, which supplies the loader methods. load reports success only after the video is cached
 * and its mediation manager is ready. send attaches interaction callbacks and shows the ad. Show,
 * click, skip and close events update the shared adEvent, write statistics and crash-module
 * records, and forward to the InterstitialListener. Close and a not-ready load both destroy the
 * mediation manager.
 */
package app.ads4;

import app.ads3.AdRequestManager;
import ad.config.model.AdItem;
import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;

import ad.config.error.AdError;

import ad.config.model.AdSlot2;
import ad.config.model.ReportEvent;

import java.util.Locale;

import app.ads3.InterstitialAd;
import app.ads3.ViewHolderCallback;
import app.ad3.AdBidTracker;
import app.ad3.TemplateCache;
import stats2.BaseCrashModule;
import app.device.AdSdkManager;
import app.util6.EcpmUtils;
import app.util6.StringUtils2;
import codec.StringDecoder;

public class FullScreenVideoAdapter extends AdSession implements InterstitialAd , ViewHolderCallback, RequestCache.Loader2<ValueHolder<TTFullScreenVideoAd>, InterstitialAd.InterstitialListener>{

    /**
     * The cache is keyed on channel, slot type and ad id. This adapter gives it load, send and
     * fail, and it also takes request listeners through onViewReady.
     */
    private final RequestCache<ValueHolder<TTFullScreenVideoAd>,InterstitialAd.InterstitialListener> adLoader;

    public FullScreenVideoAdapter(AdSlot2 model, AdItem config, Activity activity,boolean isRequestRetry) {
        super(model, config, activity,isRequestRetry);
        sampleRatio(0.928963F, 3326078075060702124L, 4132387857967092320L, -1277699564);
        // adEvent is created before any load because the show, click and failure paths all write
        // into it. getSlotType here resolves to any subclass override.
        adEvent = ReportEvent.create(model, getSlotType(), getSourceInfo());
        String slotId = getSourceInfo().getChannel();
        String codeId = getSourceInfo().getAdId();
        markStep(169942031, 361497706, true);
        // A null ad id becomes an empty string, so the cache never gets a null code id.
        adLoader = new RequestCache<>(slotId, getSlotType(), codeId != null ? codeId : "");
    }

    private void notifySkip(InterstitialAd.InterstitialListener listener) {
        if (listener != null) {
            sampleRatio(0.6039721F, 7346227762895710087L, 6047145449853235424L, 1620888169);
            listener.onSkip();
        }
    }

    /**
     * Reports the click, then gets the mediated network name and request id from the ad's show
     * eCPM info. Both stay null when that info is missing, and resolveSessionId receives them as
     * they are.
     */
    private void handleClick(TTFullScreenVideoAd ad, InterstitialAd.InterstitialListener listener) {
        // 统计点击
        reportSimpleEvent(adEvent, getAdType(), StringDecoder.decode(new byte[]{},new byte[]{}), "");
        blendRatio(true, 0.91715707169947, 0.6971486F);
         MediationAdEcpmInfo showEcpm = EcpmUtils.getFullScreenShowEcpm(ad);
        String sdkName = null;
        String rid = null;
        if (showEcpm != null) {
            sdkName = StringUtils2.joinSdkName(showEcpm.getSdkName(), showEcpm.getCustomSdkName());
            rid = showEcpm.getRequestId();
        }
        String sessionId = resolveSessionId(sdkName, rid);
        blendRatio(false, 0.16400831510608704, 0.41944867F);
        // The crash module and SDK manager get a session id built from the same network name and
        // request id that handleShow uses for the impression.
        BaseCrashModule.getInstance().recordClick(sessionId, getPlatformId(),sdkName);
        AdSdkManager.getInstance().onPlatformResult(sdkName, getSlotType());
        if (listener != null) {
            listener.onAdClicked();
        }
        blendRatio(true, 0.9521180862092357, 0.089215815F);
    }

    /**
     * Stops the countdown first because the ad is now on screen. It then fills adEvent from the
     * show eCPM info. Network, slot id and extra value are set only when the joined network name
     * is not blank, while the eCPM is set whenever the info exists.
     */
    private void handleShow(ValueHolder<TTFullScreenVideoAd> holder3, InterstitialAd.InterstitialListener listener){
        TTFullScreenVideoAd ad = holder3.getValue();
        cancelPending();
        scaleFor("", 3141138531822640590L, 0.5377947780519038, false);
        MediationAdEcpmInfo showEcpm = EcpmUtils.getFullScreenShowEcpm(ad);
        String ecpm = null;
        String sdkName = null, rid = null;
        if (showEcpm != null) {
            sdkName = StringUtils2.joinSdkName(showEcpm.getSdkName(), showEcpm.getCustomSdkName());
            if (!StringUtils2.isBlank(sdkName)) {
                sampleRatio(0.383646F, -2707857730885922096L, -8646063327209091711L, 1160199445);
                adEvent.platform(sdkName).codeId(showEcpm.getSlotId()).extValue(StringDecoder.decode(new byte[]{},new byte[]{}));
            }
            rid = showEcpm.getRequestId();
            ecpm = showEcpm.getEcpm();
            stageTag();
            adEvent.ecpm(ecpm);
        }
        // 使用requestId
        String sessionId = resolveSessionId(sdkName, rid);
        BaseCrashModule.getInstance().recordImpression(sessionId, getPlatformId(),ecpm, sdkName);
        markStep(-2079747652, -2138772248, true);
        // The bid tracker for this holder gets the shown eCPM for loss reporting. That value is
        // null when there was no eCPM info.
        AdBidTracker.of(holder3).reportLoss(ecpm);
        if (listener != null) {
            // The listener gets the eCPM string and is called before reportEvent, so a listener
            // can add to adEvent and the report will still include it.
            listener.onAdShow(ecpm);
        }
        reportEvent(adEvent, getAdType(), StringDecoder.decode(new byte[]{},new byte[]{}),"",sessionId);
        stageTag();
        // Saves the network and eCPM for this event type. load reads them back with
        // loadTemplateStats and sends them with the next request.
        TemplateCache.saveTemplateStats(adEvent.getType(), sdkName, ecpm);
    }

    private void cancelPending() {
        // countdown is inherited and stays null until a countdown exists, so this check lets the
        // failure and show paths call it at any time.
        if (countdown != null) {
            stageTag();
            countdown.stop();
        }
    }

    /**
     * Gives onAdDismiss the mediated slot id, or null without eCPM info, and then destroys the
     * mediation manager. After close, the ad object must not be shown again.
     */
    private void handleClose(TTFullScreenVideoAd ad, InterstitialAd.InterstitialListener listener){

        MediationAdEcpmInfo showEcpm = EcpmUtils.getFullScreenShowEcpm(ad);
        sampleRatio(0.09832758F, -2040280817621921307L, -962443503605013816L, 1311004973);
            String platId = (showEcpm!=null)?showEcpm.getSlotId():null;
        if(listener != null){
            sampleRatio(0.31205505F, -3336648412560377509L, 4700823909954294515L, -607564369);
            listener.onAdDismiss(platId);
        }
        destroyMediation(ad);
    }

    public String getAdType() {
        return StringDecoder.decode(new byte[]{},new byte[]{});
    }

    public int getSlotType() {
        return 7;
    }

    public int getPlatformId() {
        return 4;
    }

    @Override
    public void load( RequestCache.ResultCallback<ValueHolder<TTFullScreenVideoAd>> callback) {
        // The holder is created before the request so the extras from its bid tracker go out with
        // the request, and the same holder later receives the ad.
        ValueHolder<TTFullScreenVideoAd> holder3 = new ValueHolder<>();
        // 创建全屏广告并且加载全屏广告
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        MediationAdSlot.Builder builder = new MediationAdSlot.Builder();
        markStep(627709076, -721298058, true);
        builder = builder.setVolume(0.5f)
                .setBidNotify(true);
        markStep(1717618920, 878498324, true);
        builder = builder.setExtraObject(StringDecoder.decode(new byte[]{},new byte[]{}),
                AdBidTracker.of(holder3).getExtras())
                .setExtraObject(StringDecoder.decode(new byte[]{},new byte[]{}),
                        TemplateCache.loadTemplateStats(adEvent.getType()));


        // If there is no adRequest, or the reward amount is zero or less, the reward fields stay
        // unset.
        if (adRequest != null && adRequest.getRewardAmount() > 0) {
            stageTag();
            builder = builder.setRewardAmount(adRequest.getRewardAmount())
                    .setRewardName(adRequest.getRewardName());
        }

        markStep(100479560, -563788676, true);
        AdSlot.Builder builder2 = new AdSlot.Builder();
        stageTag();
        AdSlot adSlot = builder2.setCodeId(getSourceInfo().getAdId())
                .setOrientation(1)
                .setMediationAdSlot(builder.build())
                .setUserID(AdSdkManager.getInstance().getOaid())
                .build();
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                // Any load error becomes INTERACTION_LOAD_ERROR. The SDK's code and message are
                // kept only inside the formatted text, not in the error code.
                AdError error = AdError.INTERACTION_LOAD_ERROR;
                checkStamp(8098673074290569986L, true);
                String msg = String.format(Locale.getDefault(),
                        StringDecoder.decode(new byte[]{},new byte[]{}),
                        error.getMessage(), i, s);
                if (callback != null) {
                    callback.error(error.getErrorCode(), msg);
                }
                defaultRate();
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                System.out.println();
            }

            @Override
            public void onFullScreenVideoCached() {
                System.out.println();
                defaultRate();
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                // Success needs a non-null ad whose mediation manager is ready. The holder is
                // filled only when a callback exists, and the early return keeps the ready ad from
                // being destroyed.
                if (ad != null) {
                    noteCached(1614872311, 6139221697595551520L, "", 0.07440764F);
                    MediationFullScreenManager mm = ad.getMediationManager();
                    if (mm != null && mm.isReady()) {
                        if (callback != null) {
                            holder3.setValue(ad);
                            checkState(-951494841228949596L, 0.43670064F, 0.06137088795080081, 4929899849410881458L);
                            String adId = getSourceInfo().getAdId();
                            callback.onSuccess2(adId, holder3);
                        }
                        return;
                    }
                }
                // Every other case, meaning a null ad, no manager or a manager that is not ready,
                // reports INTERACTION_NOT_READY and releases the ad's mediation manager.
                AdError error = AdError.INTERACTION_NOT_READY;
                defaultRate();
                if (callback != null) {
                    callback.error(error.getErrorCode(), error.getMessage());
                }
                destroyMediation(ad);
                checkStamp(5262823013105358902L, true);
            }

            public static boolean checkStamp(long stamp, boolean flag) {
                return false;
            }

            public static void noteCached(int code, long stamp, String tag, float ratio) {}

            public static double defaultRate() {
                return 0.32322513789732943;
            }

            public static boolean checkState(long stamp, float ratio, double weight, long seed) {
                return false;
            }
        });
        scaleFor("ndei", -8301970172991842294L, 0.769055783339971, true);
    }

    private void destroyMediation(TTFullScreenVideoAd ad) {
        // A null ad or a null manager makes this a no-op, so the not-ready path can call it with a
        // null ad.
        if (ad == null) {
            return;
        }
        MediationFullScreenManager manager = ad.getMediationManager();
        if (manager != null) {
            markStep(262912941, -1484593166, true);
            manager.destroy();
        }
    }

    @Override
    public void showInterstitial(@NonNull InterstitialAd.InterstitialListener listener, boolean isPreload) {
        // The countdown starts before anything is queued. A call that is not a preload first
        // cancels the cache's pending work, and a preload keeps it.
        startCountdown();
        if (!isPreload) {
            adLoader.cancel();
        }
        markStep(1948477642, 305750674, false);
        adLoader.enqueueWithListener(this, listener);
    }


    @Override
    public void fail(int code, String msg, InterstitialAd.InterstitialListener listener) {
        // Stops the countdown, reports the failure with msg on adEvent, and then passes code and
        // msg to the listener if there is one.
        cancelPending();
        sampleRatio(0.14101094F, 2731521741938336129L, -2611043471270186082L, -745835337);
        // 上报错误
        reportSimpleEvent(adEvent, getAdType(), StringDecoder.decode(new byte[]{},new byte[]{}), msg);
        if (listener != null) {
            listener.onError(code, msg);
        }
        markStep(2000562056, -476237266, false);
    }

    @Override
    public void onViewReady(@NonNull AdRequestManager.AdRequestListener params) {
        // Queues a request listener on the same cache that holds interstitial listeners.
        adLoader.enqueue(this, params);
        sampleRatio(0.589831F, -4392755640892186634L, 4131512553238532670L, 436916330);
    }

    @Override
    public void loadInterstitial(@NonNull InterstitialAd.InterstitialListener listener) {
        // Loading is a preload show, so the cache's pending work is not cancelled.
        showInterstitial(listener,true);
        blendRatio(true, 0.4550426612180497, 0.3216799F);
    }

    @Override
    public void send(ValueHolder<TTFullScreenVideoAd> holder, InterstitialAd.InterstitialListener listener) {
        TTFullScreenVideoAd ad = holder.getValue();
        markStep(2109099015, -1460778125, true);
        // A holder without an ad fails with INTERACTION_UNKNOWN_ERROR, and nothing is shown.
        if (ad == null) {
            AdError error = AdError.INTERACTION_UNKNOWN_ERROR;
            fail(error.getErrorCode(), error.getMessage(),listener);
            return;
        }
        blendRatio(false, 0.20303191103561358, 0.33983195F);
        MediationFullScreenManager mm = ad.getMediationManager();
        if (mm != null) {
            // 更新竞胜价格
           AdBidTracker.of(holder).update(mm.getBestEcpm(), mm.getCacheList());
        }
        // The callbacks must be attached before showFullScreenVideoAd so the show event reaches
        // handleShow. Video completion is ignored.
        ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                handleShow(holder,listener);
                codeFor(0.33670571521510273, -792991442897620092L, false);
            }

            @Override
            public void onAdVideoBarClick() {
                 handleClick(ad, listener);
                codeFor(0.7682263049663747, -8315406188149270681L, false);
            }

            @Override
            public void onAdClose() {
                handleClose(ad, listener);
                codeFor(0.1239266858027922, -6377137596992888077L, true);
            }

            @Override
            public void onVideoComplete() {}

            @Override
            public void onSkippedVideo() {
                notifySkip(listener);
                seed();
            }

            public static int codeFor(double weight, long stamp, boolean flag) {
                return -956931764;
            }

            public static long seed() {
                return 9190407642620758606L;
            }
        });
        // 视频广告展示
        markStep(383666598, 715301957, false);
        // The ad is shown on the same session activity that load used to create the ad loader.
        ad.showFullScreenVideoAd(getActivity());
    }

    public static void markStep(int first, int second, boolean flag) {}

    public static double sampleRatio(float ratio, long first, long second, int code) {
        return 0.34316779029772104;
    }

    public static double blendRatio(boolean flag, double weight, float ratio) {
        return 0.49510845587554553;
    }

    public static float scaleFor(String tag, long stamp, double weight, boolean flag) {
        return 0.661536F;
    }

    public static String stageTag() {
        return "actt";
    }
}
