/*
 * Loads a single non-express feed ad through the TT mediation SDK, hands it to a NativeListener,
 * then binds the host's views to that ad and reports its clicks and impressions. Requests go
 * through a RequestCache built per channel and ad id, and this controller is passed to it as the
 * Loader2: load fills a ValueHolder, and send receives one along with the listener. send stores
 * the holder and listener in fields that registerViewForInteraction, destroyNative and the
 * interaction listener read later, so those methods act only once send has run.
 */
package app.ads4;

import app.ads3.AdRequestManager;
import ad.config.model.AdItem;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.qq.e.ads.cfg.VideoOption;

import ad.config.model.AdSlot2;
import ad.config.model.ReportEvent;
import ad.config.error.AdError;
import app.ads3.NativeAd2;
import app.ads3.ViewHolderCallback;
import stats2.BaseCrashModule;
import app.ad3.AdBidTracker;
import app.ad3.TemplateCache;
import app.device.AdSdkManager;
import codec.StringDecoder;
import app.util6.DisplayUtils;
import app.util6.EcpmUtils;
import app.util6.StringUtils2;

import java.util.List;
import java.util.Locale;

public class FeedAdController extends AdSession implements NativeAd2, ViewHolderCallback, RequestCache.Loader2<ValueHolder<TTFeedAd>, NativeAd2.NativeListener> {

    /**
     * Queue that both setNativeListener and onViewReady feed this controller into, keyed by
     * channel, a fixed 0 and the ad id.
     */
    private final RequestCache<ValueHolder<TTFeedAd>, NativeAd2.NativeListener> loader;
    /**
     * Set by send and null until then, which is why registerViewForInteraction and destroyNative
     * check it before touching the ad.
     */
    private ValueHolder<TTFeedAd> feedAd;
    /**
     * Listener given to send; registerViewForInteraction reports binding failure to it and the
     * click handler notifies it.
     */
    private NativeListener listener;

    public FeedAdController(AdSlot2 adSlot, AdItem sourceInfo, Activity activity) {
        super(adSlot, sourceInfo, activity, false);
        this.adEvent = ReportEvent.create(adSlot, 0, getSourceInfo());
        String channel = getSourceInfo().getChannel();
        String adId = getSourceInfo().getAdId();
        // A null ad id becomes an empty string so the cache key is never null, though load still
        // passes the raw id to setCodeId.
        String safeAdId = adId == null ? "" : adId;
        loader = new RequestCache<>(channel, 0, safeAdId);
    }


    @Override
    public void registerViewForInteraction(Activity activity, ViewGroup adContainer, List<View> clickViews, List<View> creativeViews, List<View> otherViews, TTNativeAd.AdInteractionListener platformExtra, IMediationViewBinder feedViewHolder) {
        if (feedAd != null) {
            TTFeedAd ttFeedAd = feedAd.getValue();
            if (ttFeedAd != null) {
                // The caller's platformExtra listener is not forwarded; the SDK gets this
                // controller's own listener, so clicks and impressions are reported here.
                ttFeedAd.registerViewForInteraction(activity, adContainer, clickViews, creativeViews, otherViews, createInteractionListener(), feedViewHolder);
                return;
            }
        }
        // Reached when send never ran or the holder is still empty; fail reports the event and
        // then tells the stored listener.
        AdError errorType = AdError.FEED_UNKNOWN_ERROR;
        fail(errorType.getErrorCode(), errorType.getMessage(), listener);
    }

    @Override
    public void send(ValueHolder<TTFeedAd> feedAd, NativeListener nativeListener) {
        // The fields are set before any checks, so an express or unmanaged ad also stays stored
        // and destroyNative can still release it.
        this.feedAd = feedAd;
        TTFeedAd ad = feedAd.getValue();
        this.listener= nativeListener;
        MediationNativeManager mediationNativeManager = ad.getMediationManager();
        if (mediationNativeManager != null) {
            boolean expressAd = mediationNativeManager.isExpress();
            // Express ads are rejected with FEED_TYPE_ERROR; only non-express ads reach the
            // listener's onAdShow.
            if (expressAd) {
                AdError errorType = AdError.FEED_TYPE_ERROR;
                if (nativeListener != null) {
                    nativeListener.onError(errorType.getErrorCode(), errorType.getMessage());
                }
            } else {
                // Records this load's best ecpm and cache list on the tracker tied to this holder,
                // the same tracker onAdShow later passes the shown price to via reportLoss.
                AdBidTracker.of(feedAd).update(mediationNativeManager.getBestEcpm(), mediationNativeManager.getCacheList());
                if (nativeListener != null) {
                    nativeListener.onAdShow(ad);
                }
            }
        } else {
            // Without a mediation manager the ad type can't be checked, so the ad is treated as
            // FEED_UNKNOWN_ERROR.
            AdError errorType2 = AdError.FEED_UNKNOWN_ERROR;
            if (nativeListener != null) {
                nativeListener.onError(errorType2.getErrorCode(), errorType2.getMessage());
            }
        }

    }

    @Override
    public void setNativeListener(NativeListener nativeListener) {
        // This method only enqueues the controller; the SDK request itself is made in load.
        loader.enqueueWithListener(this, nativeListener);
    }

    @Override
    public void load(RequestCache.ResultCallback<ValueHolder<TTFeedAd>> callback) {
        // The holder is created before the request so AdBidTracker.of(holder) can attach its
        // extras to the slot; onFeedAdLoad later fills this same holder.
        ValueHolder<TTFeedAd> holder = new ValueHolder<>();
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        // Width is converted from px to dp, while height is passed as given.
        AdSlot.Builder slotBuilder = new AdSlot.Builder().setCodeId(getSourceInfo().getAdId()).setImageAcceptedSize(DisplayUtils.pxToDp(getActivity(), adRequest.getAdWidth()), adRequest.getAdHeight());
        // Exactly one ad is requested, with the device OAID as user id and a mediation slot
        // carrying muted always-autoplay video options, template stats for this event type and the
        // bid extras, with bid notification on.
        AdSlot adSlot = slotBuilder
                .setAdCount(1)
                .setUserID(AdSdkManager.getInstance().getOaid())
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), new VideoOption.Builder().setAutoPlayMuted(true).setAutoPlayPolicy(VideoOption.AutoPlayPolicy.ALWAYS).build())
                        .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), TemplateCache.loadTemplateStats(adEvent.getType()))
                        .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}), AdBidTracker.of(holder).getExtras())
                        .setBidNotify(true)
                        .setMuted(true)
                        .build()).build();
        ttAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                AdError errorType = AdError.FEED_LOAD_ERROR;
                // The message is formatted from the load-error message, then the SDK code, then
                // the SDK message.
                String msg = String.format(Locale.getDefault(), StringDecoder.decode(new byte[]{}, new byte[]{}), errorType.getMessage(), code, message);
                if (callback != null) {
                    callback.error(errorType.getErrorCode(), msg);
                }
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                // A null or empty list becomes FEED_EMPTY_AD; with several ads only the first is
                // kept, so a list of two yields list.get(0).
                if (list == null || list.isEmpty()) {
                    AdError errorType = AdError.FEED_EMPTY_AD;
                    if (callback != null) {
                        callback.error(errorType.getErrorCode(), errorType.getMessage());
                    }
                } else if (callback != null) {
                    TTFeedAd feedAd = list.get(0);
                    holder.setValue(feedAd);
                    callback.onSuccess2(getSourceInfo().getAdId(), holder);
                }
            }
        });

    }

    @Override
    public void onViewReady(@NonNull AdRequestManager.AdRequestListener adRequest) {
        // Queues this controller on the same cache as setNativeListener, here with the request
        // listener as the second argument.
        loader.enqueue(this, adRequest);
    }

    @Override
    public void destroyNative() {
        // Releases only the SDK ad; the holder and listener fields stay set.
        if (feedAd != null) {
            TTFeedAd ad = feedAd.getValue();
            if (ad != null) {
                ad.destroy();
            }
        }

    }

    @Override
    public void fail(int errorCode, String errorMsg, NativeAd2.NativeListener listener) {
        String errorSubType = StringDecoder.decode(new byte[]{}, new byte[]{});
        String errorCodeStr = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Each failure is reported as an event before the listener, if there is one, is told.
        reportSimpleEvent(adEvent, errorSubType, errorCodeStr, errorMsg);
        if (listener != null) {
            listener.onError(errorCode, errorMsg);
        }
    }

    /**
     * These static accessors let the anonymous interaction listener read the current fields
     * through FeedAdController.this.
     */
    public static ValueHolder<TTFeedAd> getFeedAd(FeedAdController controller) {
        return controller.feedAd;
    }

    public static NativeListener getListener(FeedAdController controller) {
        return controller.listener;
    }

    private TTNativeAd.AdInteractionListener createInteractionListener() {
        return new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ttNativeAd) {
                // A click is reported first, then the showing SDK's key is passed to AdSdkManager
                // with 0, and the stored listener is notified last.
                reportSimpleEvent(adEvent, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                MediationAdEcpmInfo showEcpm = EcpmUtils.getNativeShowEcpm(ttNativeAd);
                if (showEcpm != null) {
                    String sdkName = StringUtils2.resolveSdkKey(showEcpm.getSdkName(), showEcpm.getCustomSdkName());
                    AdSdkManager.getInstance().onPlatformResult(sdkName, 0);
                }
                if (getListener(FeedAdController.this) != null) {
                    getListener(FeedAdController.this).onAdClicked();
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ttNativeAd) {

            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                MediationAdEcpmInfo showEcpm = null;
                String price = null;
                String sdkName = null;
                String requestId = null;
                // With no stored ad, sdkName, requestId and price stay null and are still passed
                // to the session id, impression and stats calls below.
                if (getFeedAd(FeedAdController.this) != null) {
                    showEcpm = EcpmUtils.getFeedShowEcpm(getFeedAd(FeedAdController.this).getValue());
                    if (showEcpm != null) {
                        sdkName = StringUtils2.resolveSdkKey(showEcpm.getSdkName(), showEcpm.getCustomSdkName());
                        // Platform and code id are set on the event only when the SDK key is not
                        // blank, while ecpm is set whenever showEcpm exists.
                        if (!StringUtils2.isBlank(sdkName)) {
                            adEvent.platform(sdkName).codeId(showEcpm.getSlotId()).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        requestId = showEcpm.getRequestId();
                        price = showEcpm.getEcpm();
                        adEvent.ecpm(price);
                    }
                }
                // One session id built from the SDK name and request id ties the impression record
                // and the show event together.
                String sessionId = resolveSessionId(sdkName, requestId);
                BaseCrashModule.getInstance().recordImpression(sessionId, 5, price, sdkName);
                String adShow = StringDecoder.decode(new byte[]{}, new byte[]{});
                String result = StringDecoder.decode(new byte[]{}, new byte[]{});
                reportEvent(adEvent, adShow, result, "", sessionId);
                // Saves the shown SDK and price per event type, the same stats that load sends
                // with the next request's mediation slot.
                TemplateCache.saveTemplateStats(adEvent.getType(), sdkName, price);
                AdBidTracker.of(getFeedAd(FeedAdController.this)).reportLoss(price);
            }
        };
    }
}
