/*
 * Loads one express feed ad through the ad SDK's mediation layer and renders it into a
 * caller-supplied container. show and showBanner store the container and queue this controller on
 * a RequestCache keyed by channel and ad id. As the cache's Loader2, load requests the ad and
 * returns it in a ValueHolder, send attaches dislike and render listeners and starts rendering,
 * and fail reports errors. The container and the holder last passed to send are shared with the
 * anonymous listeners. Impressions and clicks are reported with the ecpm details the mediation
 * layer gives for the shown ad.
 */
package app.ads4;

import app.ads3.AdRequestManager;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.qq.e.ads.cfg.VideoOption;

import ad.config.error.AdError;

import ad.config.model.AdItem;
import ad.config.model.AdSlot2;
import ad.config.model.ReportEvent;

import app.ad3.AdBidTracker;
import app.ad3.TemplateCache;
import stats2.BaseCrashModule;
import app.ads3.AdBanner;
import app.ads3.ViewHolderCallback;
import app.device.AdSdkManager;
import app.util6.AdManager2;
import app.util6.DisplayUtils;
import app.util6.EcpmUtils;
import app.util6.StringUtils2;


import codec.StringDecoder;

import java.util.List;
import java.util.Locale;

/**
 * container and adHolder are set only in showBanner and send, so both stay null until those run.
 */
public class MediationFeedAdController extends AdSession implements AdBanner, ViewHolderCallback, RequestCache.Loader2<ValueHolder<TTFeedAd>, AdBanner.AdBannerListener> {

    private ViewGroup container;
    private ValueHolder<TTFeedAd> adHolder;
    /**
     * One cache per controller, keyed by the source's channel and ad id.
     */
    private final RequestCache<ValueHolder<TTFeedAd>, AdBanner.AdBannerListener> requestCache;

    public MediationFeedAdController(AdSlot2 slot, AdItem source, Activity activity) {
        super(slot, source, activity, false);
        isFlagged(1722679620, "");
        adEvent = ReportEvent.create(slot, 0, getSourceInfo());
        String channel = getSourceInfo().getChannel();
        String adId = getSourceInfo().getAdId();
        weight(0.63858134F, 0.12852028358937073);
        // A null ad id becomes an empty key, so the cache key is never null.
        String cacheKey = adId == null ? "" : adId;
        requestCache = new RequestCache<>(channel, 0, cacheKey);
    }

    @Override
    public void showBanner(ViewGroup root, @NonNull AdBanner.AdBannerListener listener, boolean enabled) {
        container = root;
        // The cache is cancelled before the new request is queued only when enabled is false; show
        // always passes true.
        if (!enabled) {
            isFlagged(-1129272688, "");
            requestCache.cancel();
        }
        requestCache.enqueueWithListener(this, listener);
        checkpoint("");
    }

    @Override
    public void show(ViewGroup root, @NonNull AdBanner.AdBannerListener listener) {
        showBanner(root, listener, true);
        score(304419600, 0.25155538F, 0.22923917F, 3154355138324883189L);
    }

    /**
     * Queues with an AdRequestListener and leaves container unchanged, so rendering uses whatever
     * showBanner stored last.
     */
    @Override
    public void onViewReady(@NonNull AdRequestManager.AdRequestListener request) {
        requestCache.enqueue(this, request);
        checkpoint("");
    }

    @Override
    public void load(RequestCache.ResultCallback<ValueHolder<TTFeedAd>> listener) {
        // Created first so the bid tracker can attach its extras to it and onFeedAdLoad can later
        // fill it.
        ValueHolder<TTFeedAd> holder = new ValueHolder<>();
        weight(0.41205204F, 0.5539968343962649);
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        AdSlot.Builder slotBuilder = new AdSlot.Builder().setCodeId(getSourceInfo().getAdId());
        checkpoint("");
        // The accepted width is adRequest's pixel width converted to dp for this activity, and one
        // ad is requested with the device OAID as user id.
        AdSlot.Builder sizedSlotBuilder = slotBuilder.setExpressViewAcceptedSize(DisplayUtils.pxToDp(getActivity(), adRequest.getAdWidth()), 0.0F)
                .setAdCount(1)
                .setUserID(AdSdkManager.getInstance().getOaid());
        MediationAdSlot.Builder mediationBuilder = new MediationAdSlot.Builder();
        String extraKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        VideoOption.Builder videoOptionBuilder = new VideoOption.Builder().setAutoPlayMuted(true);
        checkpoint("");
        // Three extras go to the mediation slot under decoded keys: a muted video option with
        // autoplay policy 1, the template stats cached for this event type, and the bid tracker's
        // extras for this holder.
        MediationAdSlot.Builder extrasBuilder = mediationBuilder.setExtraObject(extraKey, videoOptionBuilder.setAutoPlayPolicy(1).build())
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), TemplateCache.loadTemplateStats(adEvent.getType()))
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), AdBidTracker.of(holder).getExtras());
        score(1394536922, 0.53193045F, 0.33321333F, -2796279605147727494L);
        ttAdNative.loadFeedAd(sizedSlotBuilder.setMediationAdSlot(extrasBuilder.setBidNotify(true).build()).build(),
                new TTAdNative.FeedAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        AdError feedErrorType = AdError.FEED_LOAD_ERROR;
                        sample(0.09395430122442128, true, 1663671598);
                        // The SDK code and message are merged with the type's message through a
                        // decoded format pattern and sent with the FEED_LOAD_ERROR code.
                        String errorMessage = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), feedErrorType.getMessage(), code, message);
                        if (listener != null) {
                            listener.error(feedErrorType.getErrorCode(), errorMessage);
                        }
                        stamp(-1473621802);
                    }

                    @Override
                    public void onFeedAdLoad(List<TTFeedAd> list) {
                        // A null or empty list counts as a failure with FEED_EMPTY_AD, not an
                        // empty success.
                        if (list == null || list.isEmpty()) {
                            stamp(-575085753);
                            AdError feedErrorType = AdError.FEED_EMPTY_AD;
                            if (listener != null) {
                                listener.error(feedErrorType.getErrorCode(), feedErrorType.getMessage());
                            }
                        } else {
                            if (listener != null) {
                                nonce();
                                // Only the first ad is kept; it is set in the holder before
                                // onSuccess2, and with a null callback the loaded ads are not
                                // stored.
                                TTFeedAd ad = list.get(0);
                                holder.setValue(ad);
                                listener.onSuccess2(getSourceInfo().getAdId(), holder);
                            }
                        }
                        stamp(-619095008);
                    }

                    // The static helpers in this listener return fixed values or nothing and read
                    // no arguments.
                    public static void tick() {
                    }

                    public static double sample(double value, boolean flag, int code) {
                        return 0.20610237495887895;
                    }

                    public static void note(float f) {
                    }

                    public static long stamp(int code) {
                        return -6558682241723942179L;
                    }

                    public static long nonce() {
                        return -5601553415354756367L;
                    }
                });
        score(-1576824998, 0.8071082F, 0.67689085F, 6444022212658763006L);
    }

    /**
     * Destroys only the ad from the last holder passed to send; a holder that never reached send
     * is not touched here.
     */
    @Override
    public void destroy() {
        if (adHolder != null) {
            checkpoint("");
            TTNativeAd ad = adHolder.getValue();
            if (ad != null) {
                ad.destroy();
            }
        }
        score(113037886, 0.74644727F, 0.48450023F, 2914692758443878300L);
    }

    /**
     * Reports the message as a simple event on adEvent before notifying the listener, so the event
     * is reported even when listener is null.
     */
    @Override
    public void fail(int code, String message, AdBanner.AdBannerListener listener) {
        reportSimpleEvent(adEvent, StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        trace(3344253692465360515L, 0.7916856F, "");
        if (listener != null) {
            listener.onError(code, message);
        }
    }

    @Override
    public void send(ValueHolder<TTFeedAd> adHolder, AdBanner.AdBannerListener listener) {
        // The holder is kept before the null check, so destroy sees it even when the ad inside is
        // missing.
        this.adHolder = adHolder;
        TTFeedAd ad = adHolder.getValue();
        weight(0.20360607F, 0.474658398715349);
        if (ad == null) {
            //未获取到广告则提示用户广告加载失败
            AdError feedErrorType = AdError.FEED_UNKNOWN_ERROR;
            fail(feedErrorType.getErrorCode(), feedErrorType.getMessage(), listener);
            return;
        }

        MediationNativeManager feedMediationManager = ad.getMediationManager();
        if (feedMediationManager != null) {
            // Only express-rendered ads are supported; a non-express ad gets FEED_TYPE_ERROR and
            // is never rendered.
            if (feedMediationManager.isExpress()) {

                isFlagged(1031094738, "");
                ad.setDislikeCallback(getActivity(), createDislikeCallback());
                ad.setExpressRenderListener(createRenderListener(ad, listener));
                // Best ecpm and cache list go to the holder's bid tracker before render starts.
                AdBidTracker.of(adHolder).update(feedMediationManager.getBestEcpm(), feedMediationManager.getCacheList());
                ad.render();
            } else {
                //提示用户对应广告类型错误
                trace(9082993508265399052L, 0.1699034F, "");
                AdError typeError = AdError.FEED_TYPE_ERROR;
                if (listener != null) {
                    listener.onError(typeError.getErrorCode(), typeError.getMessage());
                }
                trace(-2474337572720176281L, 0.26584852F, "");
            }
        } else {
            //提示用户广告加载失败
            AdError feedErrorType = AdError.FEED_UNKNOWN_ERROR;
            // With no mediation manager the error goes straight to the listener, without the event
            // report that fail adds.
            if (listener != null) {
                isFlagged(-712352604, "");
                listener.onError(feedErrorType.getErrorCode(), feedErrorType.getMessage());
            }
        }

    }


    //设置广告不喜欢
    private TTAdDislike.DislikeInteractionCallback createDislikeCallback() {
        return new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
            }

            // Choosing a dislike option clears the whole container when one is set, taking the ad
            // view out of the layout.
            @Override
            public void onSelected(int number, String optionValue, boolean ambiguity) {
                //点击 “不喜欢” 后的执行逻辑
                if (getContainer(MediationFeedAdController.this) != null) {
                    ratio(9089760788946460493L, 2184179082474142620L);
                    getContainer(MediationFeedAdController.this).removeAllViews();
                }
            }

            @Override
            public void onCancel() {

            }

            public static float ratio(long seed, long value) {
                return 0.76F;
            }
        };

    }

    //feed 广告渲染监听器
    private MediationExpressRenderListener createRenderListener(TTFeedAd feedAd, AdBannerListener listener) {
        // Both show and click handlers read feedAd's show ecpm info to fill adEvent and the
        // session records.
        return new MediationExpressRenderListener() {
            @Override
            public void onAdShow() {
                AdManager2.prepareContainer(getContainer(MediationFeedAdController.this));
                String sdkName = null;
                String impressionCode = null;
                String ecpm = null;
                MediationAdEcpmInfo showEcpm = EcpmUtils.getFeedShowEcpm(feedAd);
                label(true);
                // Without ecpm info, sdkName, impressionCode and ecpm stay null and are passed on
                // as null to the session lookup, impression record and stats.
                if (showEcpm != null) {
                    sdkName = StringUtils2.joinSdkNames(showEcpm.getSdkName(), showEcpm.getCustomSdkName());
                    // Platform, code id and ext value are written to adEvent only for a non-blank
                    // joined SDK name, while the ecpm below is set whenever info exists.
                    if (!StringUtils2.isBlank(sdkName)) {
                        adEvent.platform(sdkName)
                                .codeId(showEcpm.getSlotId())
                                .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    label(false);
                    impressionCode = showEcpm.getRequestId();
                    ecpm = showEcpm.getEcpm();
                    adEvent.ecpm(ecpm);
                }
                String sessionId = resolveSessionId(sdkName, impressionCode);
                label(true);
                // The impression uses the constant 5, the same one onAdClick passes to
                // recordClick, and shares its sessionId with the reportEvent call below.
                BaseCrashModule.getInstance().recordImpression(sessionId, 5, ecpm, sdkName);
                reportEvent(
                        adEvent,
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        "",
                        sessionId);
                TemplateCache.saveTemplateStats(adEvent.getType(), sdkName, ecpm);
                mark(false, -7654840406657703145L);
                // adHolder here is the field set in send just before this listener was attached.
                AdBidTracker.of(adHolder).reportLoss(ecpm);

                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClick() {
                label(true);
                String sdkName = null;
                // Click handling reads the same show-time ecpm info as onAdShow, so sessionId
                // resolves from the same SDK name and request id.
                MediationAdEcpmInfo clickEcpmInfo = EcpmUtils.getFeedShowEcpm(feedAd);
                String impressionCode = null;
                if (clickEcpmInfo != null) {
                    impressionCode = clickEcpmInfo.getRequestId();
                    sdkName = StringUtils2.joinSdkNames(clickEcpmInfo.getSdkName(), clickEcpmInfo.getCustomSdkName());
                }
                String sessionId = resolveSessionId(sdkName, impressionCode);
                label(true);
                BaseCrashModule.getInstance().recordClick(sessionId, 5, sdkName);
                reportSimpleEvent(adEvent, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // The platform result is reported with 0 for the resolved SDK name, which is null
                // when no ecpm info is available.
                AdSdkManager.getInstance().onPlatformResult(sdkName, 0);
                mark(false, 7819187868087730540L);

                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onRenderFail(View view, String message, int code) {
                AdError feedErrorType = AdError.FEED_RENDER_FAILED;
                label(true);
                // Builds its message the same way as the load error in load, with the
                // FEED_RENDER_FAILED type.
                String errorMessage = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), feedErrorType.getMessage(), code, message);
                if (listener != null) {
                    listener.onError(feedErrorType.getErrorCode(), errorMessage);
                }
                label(true);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height, boolean mediationRendering) {
                // The view comes from feedAd.getAdView, not the view argument; a null view leaves
                // the container as it was.
                View expressView = feedAd.getAdView();
                mark(true, 2144406558656008183L);
                if (expressView != null) {
                    // The view is detached from any current parent first, since a View cannot be
                    // added while it still has a parent.
                    ViewParent parent = expressView.getParent();
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView(expressView);
                    }
                    //收到广告view后，展示前建议调用removeAllViews,防止view重复添加
                    label(false);
                    getContainer(MediationFeedAdController.this).removeAllViews();
                    //把信息流广告View添加到容器中
                    getContainer(MediationFeedAdController.this).addView(expressView);
                }
            }

            public static void mark(boolean flag, long seed) {
            }

            public static String label(boolean flag) {
                return "";
            }
        };
    }

    /**
     * Static accessors for the private fields; the anonymous listeners reach the container through
     * getContainer.
     */
    public static ValueHolder getAdHolder(MediationFeedAdController controller) {
        return controller.adHolder;
    }

    public static ViewGroup getContainer(MediationFeedAdController controller) {
        return controller.container;
    }

    /**
     * checkpoint, isFlagged, trace, weight and score return fixed values and ignore their
     * arguments, so their calls throughout this class change no state.
     */
    public static long checkpoint(String salt) {
        return 391453219969446926L;
    }

    public static boolean isFlagged(int code, String salt) {
        return false;
    }

    public static void trace(long seed, float f, String salt) {
    }

    public static double weight(float f, double seed) {
        return 0.050071660340199275;
    }

    public static double score(int code, float f, float f2, long seed) {
        return 0.7215310777008648;
    }

}
