/*
 * Loads and shows a self-rendered native ad through ATNative, with requests routed through a
 * RequestCache keyed by channel and ad id. show and showBanner store the target container and pass
 * this object to the cache as its Loader2. load builds an ATNative with size extras, fires the
 * request and hands the loaded NativeAd, or error code 12000, to the cache callback. send attaches
 * the reusable ATNativeAdView to the container, binds impression, click and close listeners, then
 * renders and prepares the ad, while fail reports the error and forwards it to the listener.
 * Impressions and clicks fill the shared adEvent and are recorded in BaseCrashModule under a
 * session id built from platform and show id.
 */
package app.ads4;

import app.ads3.AdRequestManager;
import ad.config.model.AdItem;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import ad.config.model.AdSlot2;
import ad.config.model.ReportEvent;

import app.ads3.AdBanner;
import app.ads3.ViewHolderCallback;
import stats2.BaseCrashModule;
import codec.StringDecoder;
import app.util6.DisplayUtils;
import app.util6.StringUtils2;

import java.util.HashMap;
import java.util.Map;

/**
 * 自渲染原生广告
 * <p>
 * 调用 NativeAd#renderAdContainer 和 NativeAd#prepare 完成广告对象渲染
 */
public class NativeAdAdapter extends AdSession implements AdBanner, ViewHolderCallback, RequestCache.Loader2<NativeAd, AdBanner.AdBannerListener> {

    /**
     * Set from nativeLoader in onNativeAdLoaded and passed to the cache callback in the same step.
     */
    public NativeAd nativeAd;
    /**
     * Replaced on every load call; the load listener reads this field, so it is assigned before
     * makeAdRequest can deliver a result.
     */
    public ATNative nativeLoader;
    /**
     * Set only by showBanner; send adds the ad view to it and the close button empties it, so send
     * depends on showBanner having run first.
     */
    private ViewGroup adContainer;
    /**
     * Created once in the constructor and reused for every send, with its children cleared before
     * each render.
     */
    private ATNativeAdView nativeAdView;
    /**
     * Built in the constructor from the channel, a 0 argument and the ad id.
     */
    private RequestCache requestHelper;

    public NativeAdAdapter(AdSlot2 sourceInfo, AdItem adRequest, Activity activity) {
        super(sourceInfo, adRequest, activity, false);
        emptyString();
        nativeLoader = null;
        nativeAd = null;
        adEvent = ReportEvent.create(sourceInfo, 0, getSourceInfo());
        nativeAdView = new ATNativeAdView(getActivity());

        String channel = getSourceInfo().getChannel();
        String adId = getSourceInfo().getAdId();
        // A null ad id becomes an empty string so the cache key is never null.
        requestHelper = new RequestCache<NativeAd, AdBanner.AdBannerListener>(channel, 0, adId == null ? "" : adId);
    }

    private void bindListeners(NativeAd ad, AdBanner.AdBannerListener listener) {
        //广告事件监听，包含广告点击、广告展示等回调
        ad.setNativeEventListener(new ATNativeEventExListener() {
            //广告展示回调
            @Override
            public void onAdImpressed(ATNativeAdView view, ATAdInfo entity) {
                // Show id, eCPM and network id come from the ad info; reportPlatform fills adEvent
                // before it is reported, and the session id from platform name and show id links
                // the impression recorded with type 5 to this show.
                String showId = entity.getShowId();
                String ecpm = String.valueOf(entity.getEcpm());
                describeState(0.24968086770287667, -669018476, 0.13652849F, 0.764946F);
                String platform = StringUtils2.toPlatformName(entity.getNetworkFirmId());
                reportPlatform(entity);
                String sessionId = resolveSessionId(platform, showId);
                resetState();
                BaseCrashModule.getInstance().recordImpression(sessionId, 5, ecpm, platform);
                reportSimpleEvent(adEvent, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                // The listener passed to send may be null, so reporting still happens and only the
                // callback is skipped.
                if (listener != null) {
                    scaleFactor(0.94584954F, 0.9013157F);
                    listener.onAdShow();
                }
            }

            //广告点击回调
            @Override
            public void onAdClicked(ATNativeAdView view, ATAdInfo entity) {
                // Platform details are filled before the click event is reported, then the
                // listener is told, then the click is recorded under a session id built the same
                // way as for impressions.
                reportPlatform(entity);
                clearState();
                reportSimpleEvent(adEvent, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) listener.onAdClicked();
                String showId = entity.getShowId();
                computeCode(-1330715157, false, 892383003672080410L, 0.5891964596143979);

                String platform = StringUtils2.toPlatformName(entity.getNetworkFirmId());
                String sessionId = resolveSessionId(platform, showId);
                BaseCrashModule.getInstance().recordClick(sessionId, 5, platform);
            }

            public static void clearState() {}

            public static int computeCode(int i, boolean z, long l, double d) {
                return 696352741;
            }

            public static String describeState(double d, int i, float f, float f1) {
                return "";
            }

            public static double scaleFactor(float f, float f1) {
                return 0.9053483272446685;
            }

            public static void resetState() {}

            @Override
            public void onAdVideoStart(ATNativeAdView view) {
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView view) {
            }

            /**
             * 视频播放进度回调
             * @param view 广告视图
             * @param progress 视频进度
             */
            @Override
            public void onAdVideoProgress(ATNativeAdView view, int progress) {
            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView view, ATAdInfo atAdInfo, boolean b) {
            }
        });

        emptyString();
        // Removing all views from the container also detaches nativeAdView, so a later send finds
        // it without a parent and adds it again.
        ad.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo atAdInfo) {
                if (adContainer != null) {
                    closeCode();
                    adContainer.removeAllViews();
                }
            }

            public static void clearText(String s) {}

            public static int closeCode() {
                return -701054846;
            }
        });
    }

    /**
     * Copies platform name, placement id and eCPM into adEvent, but only while the event's
     * platform equals a decoded constant; a null entity or null adEvent leaves everything
     * untouched, and a blank platform name keeps the old platform while codeId and ecpm are still
     * set.
     */
    private void reportPlatform(ATAdInfo entity) {
        if (entity == null) {
            emptyString();
            return;
        }
        if (adEvent != null && StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adEvent.getPlatform())) {
            String platformRef = StringUtils2.toPlatformName(entity.getNetworkFirmId());
            emptyString();
            if (!StringUtils2.isBlank(platformRef)) adEvent.platform(platformRef);
            String ecpm = String.valueOf(entity.getEcpm());
            String codeId = entity.getNetworkPlacementId();
            emptyString();
            adEvent.codeId(codeId).ecpm(ecpm).extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void destroy() {
    }

    @Override
    public void fail(int i, String s, AdBanner.AdBannerListener listener) {
        // The failure is reported with the message before code and message go to the listener; a
        // null listener only skips the callback.
        reportSimpleEvent(adEvent, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), s);
        emptyString();
        if (listener != null) listener.onError(i, s);
        emptyString();
    }

    @Override
    public void show(ViewGroup adContainer, @NonNull AdBanner.AdBannerListener listener) {
        // Passing false means any pending cache request is cancelled before the new one is queued.
        showBanner(adContainer, listener, false);
        emptyString();
    }

    @Override
    public void load(RequestCache.ResultCallback<NativeAd> callback) {
        nativeLoader = new ATNative(getActivity(), getSourceInfo().getAdId(), new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                // Both branches report to the callback: a loaded ad goes to onSuccess2 with the ad
                // id, and a missing loader becomes error 12000.
                if (nativeLoader != null) {
                    nativeAd = nativeLoader.getNativeAd();
                    labelFor(0.6802186770657356);
                    if (callback != null)
                        callback.onSuccess2(getSourceInfo().getAdId(), nativeAd);
                } else {
                    if (callback != null) callback.error(12000, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                ratioFlag(true);
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                // The message is formatted from the SDK error code and full error info, and uses
                // the same code 12000 as the missing-loader case.
                final String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                weightFor(-8342675218645117602L, 0.8695390473654799);
                if (callback != null) callback.error(12000, msg);
            }

            public static String labelFor(double d) {
                return "";
            }

            public static float weightFor(long l, double d) {
                return 0.915304F;
            }

            public static double ratioFlag(boolean z) {
                return 0.7797425938000125;
            }

            public static String formatCode(int i, String s) {
                return "";
            }

            public static double scoreFor(long l, float f, String s, String s1) {
                return 0.32383259025029887;
            }
        });

        emptyString();
        //动态控制广告大小
        int imageWidth = DisplayUtils.getScreenWidth(getActivity()) - DisplayUtils.dpToPx(getActivity(), 76.0F); //宽度减去76dp
        double ratio = 0.8; // 高宽比
        emptyString();
        Map<String, Object> localExtras = new HashMap<>();
        localExtras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), imageWidth);
        localExtras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (int) (imageWidth * ratio));
        localExtras.put(StringDecoder.decode(new byte[]{}, new byte[]{}), -2);
        emptyString();
        // The extras are set before makeAdRequest so the request carries the computed size; the
        // result arrives later through the listener above.
        nativeLoader.setLocalExtra(localExtras);
        nativeLoader.makeAdRequest();
        emptyString();
    }

    @Override
    public void showBanner(ViewGroup adContainer, @NonNull AdBanner.AdBannerListener listener, boolean distributed) {
        // Stored for send and the close button; with distributed true, a request already in the
        // cache is kept instead of cancelled.
        this.adContainer = adContainer;
        if (!distributed) {
            emptyString();
            requestHelper.cancel();
        }
        requestHelper.enqueueWithListener(this, listener);
    }

    @Override
    public void onViewReady(@NonNull AdRequestManager.AdRequestListener request) {
        // Queues this loader with a request listener rather than a banner listener, and leaves
        // adContainer unchanged.
        requestHelper.enqueue(this, request);
        emptyString();
    }

    @Override
    public void send(final NativeAd ad, AdBanner.AdBannerListener listener) {
        // Adding a view that already has a parent throws IllegalStateException, so the reused view
        // is attached only when detached, at the same width and 0.8 ratio used for the request in
        // load.
        if (nativeAdView != null) {
            emptyString();
            nativeAdView.removeAllViews();
            if (nativeAdView.getParent() == null) {
                emptyString();
                int containerWidth = DisplayUtils.getScreenWidth(getActivity()) - DisplayUtils.dpToPx(getActivity(), 76.0F); //动态控制广告宽度
                adContainer.addView(nativeAdView, new ViewGroup.LayoutParams(containerWidth, (int) (containerWidth * 0.8))); //动态控制广告容器高度
            }
        }

        emptyString();
        // Listeners are bound before rendering so impression and click callbacks go to this ad and
        // listener.
        bindListeners(ad, listener);
        // If rendering throws, the view is still made visible and prepared before returning, so
        // both paths end with prepare on nativeAdView.
        try {
            //渲染广告到nativeAdView
            ad.renderAdContainer(nativeAdView, null);
        } catch (Exception e) {
            //渲染失败时仍显示视图并绑定广告
            nativeAdView.setVisibility(View.VISIBLE);
            emptyString();
            ad.prepare(nativeAdView, null);
            return;
        }

        emptyString();
        nativeAdView.setVisibility(View.VISIBLE);
        emptyString();
        ad.prepare(nativeAdView, null);
    }

    public static String emptyString() {
        return "";
    }
}
