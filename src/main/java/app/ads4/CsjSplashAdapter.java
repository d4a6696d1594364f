/*
 * Loads a splash ad through the ad SDK's mediation layer and shows it inside a container the
 * caller supplies. The class is the loader for a RequestCache: showBanner, showBannerWithRefresh
 * and onViewReady enqueue it. load fetches and renders an ad into a ValueHolder. send takes that
 * result, wires the show, click and close callbacks, and posts the splash view into the container.
 * The container, the loaded ad and the shown and errorReported flags are instance state shared
 * across these calls, so one adapter instance serves one splash placement.
 */
package app.ads4;

import app.ads3.AdRequestManager;
import ad.config.model.AdItem;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

import ad.config.error.AdError;
import ad.config.model.AdSlot2;
import ad.config.model.ReportEvent;
import ad.config.model.AdConfig3;

import app.ads3.BannerAd;
import app.ads3.ViewHolderCallback;
import app.ad3.AdBidTracker;
import app.ad3.AdViewHelper;
import app.ad3.TemplateCache;
import stats2.BaseCrashModule;
import app.device.AdSdkManager;
import app.util6.AdManager2;
import app.util6.DisplayUtils;
import app.util6.EcpmUtils;
import app.util6.StringUtils2;
import codec.StringDecoder;

import java.util.Locale;
import java.util.Map;

public class CsjSplashAdapter extends AdSession implements BannerAd, ViewHolderCallback, RequestCache.Loader2<ValueHolder<CSJSplashAd>, BannerAd.BannerListener> {

    /**
     * Set in send from the cached result and used by attachSplashView to get the view; destroy
     * releases its mediation manager.
     */
    private CSJSplashAd splashAd;

    /**
     * Container from the latest showBannerWithRefresh call; it may be null, and send then fails
     * with the invisible-container error instead of attaching.
     */
    private ViewGroup container;

    /**
     * Set on the first load or render failure and not cleared anywhere in this class, so later
     * failures reach no callback.
     */
    private boolean errorReported;

    /**
     * Keyed by the source channel, the value 1 and the ad id, with a null ad id replaced by an
     * empty string in the constructor.
     */
    private final RequestCache<ValueHolder<CSJSplashAd>, BannerAd.BannerListener> loader;

    /**
     * Lets onSplashAdShow report the impression once per adapter, even if the SDK repeats the show
     * callback.
     */
    private boolean shown;


    public CsjSplashAdapter(AdSlot2 adRequest, AdItem sourceInfo, Activity activity) {
        super(adRequest, sourceInfo, activity, false);
        shown = false;
        adEvent = ReportEvent.create(adRequest, 1, getSourceInfo());
        String deviceId = getSourceInfo().getChannel();
        String adId = getSourceInfo().getAdId();
        if (adId == null) {
            adId = "";
        }
        this.loader = new RequestCache<>(deviceId, 1, adId);
    }


    @Override
    public void showBanner(ViewGroup container, @NonNull BannerListener listener) {
        showBannerWithRefresh(container, listener, false);
    }

    @Override
    public void showBannerWithRefresh(ViewGroup container, @NonNull BannerListener listener, boolean allowRefresh) {
        reportSimpleEvent(adEvent,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{})
                , "");
        this.container = container;
        // Made visible before enqueueing because attachSplashView later refuses a container whose
        // own visibility is not VISIBLE.
        if (container != null) {
            container.setVisibility(View.VISIBLE);
        }
        // Without refresh, the cache is cancelled before this listener is enqueued; with refresh,
        // existing cache state is left as it is.
        if (!allowRefresh) {
            loader.cancel();
        }
        loader.enqueueWithListener(this, listener);
    }


    /**
     * Attaches only when both the container's window and the container itself are VISIBLE;
     * otherwise the listener gets the invisible-container error and nothing is added.
     */
    private void attachSplashView(BannerListener listener) {
        if(container.getWindowVisibility() == View.VISIBLE
                && container.getVisibility() == View.VISIBLE) {
            View splashView = splashAd.getSplashView();
            if (splashView != null) {
                // The splash view is detached from any earlier parent first, because
                // ViewGroup.addView throws if the child already has a parent, for example after a
                // second show of the same ad.
                ViewParent parent = splashView.getParent();
                if(parent instanceof ViewGroup) {
                    ViewGroup parentView = (ViewGroup) parent;
                    parentView.removeView(splashView);
                }
                // Clears earlier content so the splash view is the container's only child.
                container.removeAllViews();
                container.addView(splashView);
            }
        } else {
            fail(AdError.SPLASH_CONTAINER_INVISIBLE.getErrorCode(),
                    AdError.SPLASH_CONTAINER_INVISIBLE.getMessage(),
                    listener);
        }
    }

    @Override
    public void send(ValueHolder<CSJSplashAd> requestResult, BannerListener listener) {
        splashAd = requestResult.getValue();
        // A null value means no rendered ad reached this result, and it is reported as an unknown
        // splash error.
        if (splashAd == null) {
            fail(AdError.SPLASH_UNKNOWN_ERROR.getErrorCode(),
                    AdError.SPLASH_UNKNOWN_ERROR.getMessage(),
                    listener);
            return;
        }
        final MediationBaseManager manager = splashAd.getMediationManager();
        // The best eCPM and the cache list from mediation feed the bid tracker tied to this
        // result, which onSplashAdShow later uses for loss reporting.
        if (manager != null) {
            AdBidTracker.of(requestResult)
                    .update(manager.getBestEcpm(),
                            manager.getCacheList());
        }
        splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                @Override
                public void onSplashAdShow(CSJSplashAd csjSplashAd) {
		            //避免展示重复回调
		            if (isShown()) {
		                return;
		            }
		            setShown(true);
                    //上报日志
		            String sdkName = null, platformSource = null, ecpm = null, slotId = null;
		            // If no eCPM info is available, sdkName, slotId and ecpm stay null, the event
		            // keeps its earlier platform, and the listener receives nulls in onAdShow.
		            final MediationAdEcpmInfo mediationAdEcpmInfo = EcpmUtils.getSplashShowEcpm(csjSplashAd);
		            if (mediationAdEcpmInfo != null) {
		                sdkName = StringUtils2.joinSdkName(mediationAdEcpmInfo.getSdkName(), mediationAdEcpmInfo.getCustomSdkName());
		                slotId = mediationAdEcpmInfo.getSlotId();
		                ecpm = mediationAdEcpmInfo.getEcpm();
		                // Platform, code id and extra value are overwritten only when the joined
		                // SDK name is not blank; ecpm is set whenever the info exists.
		                if (!StringUtils2.isBlank(sdkName)) {
		                    adEvent.platform(sdkName)
		                            .codeId(slotId)
		                            .extValue(StringDecoder.decode(new byte[]{}, new byte[]{}));
		                }
		                platformSource = mediationAdEcpmInfo.getRequestId();
		                adEvent.ecpm(ecpm);
		            }
		            // The id derived from sdkName and the mediation request id, both possibly
		            // null, is shared by the impression record and the event report.
		            String requestId = resolveSessionId(sdkName, platformSource);
		            Map<String, Object> adInfo = AdViewHelper.getViewInfo(csjSplashAd.getSplashView(), adEvent.getPlatform());
		            adEvent.collectInfo(adInfo);

		            // 记录广告展示
		            BaseCrashModule.getInstance().recordImpression(
		                    requestId,
		                    3,
		                    ecpm,
		                    sdkName
		            );

                    reportEvent(adEvent, StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}), "",
                            requestId);
                    //模板广告
                    TemplateCache.saveTemplateStats(adEvent.getType(), sdkName, ecpm);
                    //上报竞败
                    AdBidTracker.of(requestResult).reportLoss(ecpm);
                    if (listener != null) {
                        listener.onAdShow(slotId, ecpm);
                    }
                }

                @Override
                public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                    //上报日志
		            String requestId = null, sdkName = null;
		            // The same show-eCPM helper is read again at click time, so click and
		            // impression can resolve the same session id.
		            final MediationAdEcpmInfo mediationAdEcpmInfo = EcpmUtils.getSplashShowEcpm(csjSplashAd);
		            if (mediationAdEcpmInfo != null) {
		                requestId = mediationAdEcpmInfo.getRequestId();
		                sdkName = StringUtils2.joinSdkName(mediationAdEcpmInfo.getSdkName(), mediationAdEcpmInfo.getCustomSdkName());
		            }
		            String finalId = resolveSessionId(sdkName, requestId);
                    // 记录广告点击
                    BaseCrashModule.getInstance().recordClick(
                            finalId,
                            3,
                            sdkName
                    );
		            reportSimpleEvent(adEvent, StringDecoder.decode(new byte[]{}, new byte[]{}),
		                    StringDecoder.decode(new byte[]{}, new byte[]{}),
		                    "");
                    AdSdkManager.getInstance().onPlatformResult(sdkName, 1);
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }

                @Override
                public void onSplashAdClose(CSJSplashAd csjSplashAd, int i) {
                    if (listener != null) {
                        listener.onAdClose();
                    }
                }
            });
        // The callbacks are attached before this check, so they are in place even when the
        // container is missing and the view is never added.
        if (container == null) {
            fail(AdError.SPLASH_CONTAINER_INVISIBLE.getErrorCode(),
                    AdError.SPLASH_CONTAINER_INVISIBLE.getMessage(),
                    listener);
            return;
        }
        // Posted to the container's message queue, so the visibility check and addView run later
        // on the UI thread rather than inside this call.
        container.post(()-> {
            attachSplashView(listener);
        });
    }

    /**
     * 加载广告
     */
    @Override
    public void load(final RequestCache.ResultCallback<ValueHolder<CSJSplashAd>> listener) {
        // Created before the request so that the bid tracker extras are keyed on this holder; the
        // same instance is filled and passed on when rendering succeeds.
        final ValueHolder<CSJSplashAd> requestValue = new ValueHolder<>();
        // A configured size of 0 means full screen: a width of 0 on a screen 1080 pixels wide
        // requests 1080, while a width of 600 is passed unchanged.
        int width = adRequest.getAdWidth() == 0
                ? DisplayUtils.getScreenWidth(getActivity())
                : adRequest.getAdWidth();

        int height = adRequest.getAdHeight() == 0
                ? DisplayUtils.getScreenHeight(getActivity())
                : adRequest.getAdHeight();

        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());

        MediationAdSlot.Builder adSlot = new MediationAdSlot
                .Builder()
                .setMuted(false)
                .setVolume(1.0f) //设置声音
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        AdBidTracker.of(requestValue).getExtras())
                .setExtraObject(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        TemplateCache.loadTemplateStats(adEvent.getType()))
                //支持竞价获取价格
                .setBidNotify(true)
                .setSplashShakeButton(adRequest.isSplashShakeBtn());
        String mapKey =
                AdManager2.normalizeKey(
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                );
        String code = null;
        AdConfig3.AdConfigModel config = AdSdkManager.getInstance().getConfigModel();
        // The fallback request info is added only when a config exists, its force-waterfall value
        // is not 1, the united-enable section has a splash bottom code, and both that code and the
        // normalized key are non-empty.
        if (config != null && config.getIsForceWaterfall() != 1) {
            // 获取广告位ID
            AdConfig3.UnitedEnable unitedEnable = config.getCsj_unEnable();
            if (unitedEnable != null) {
                code = unitedEnable.getSplashBottomCode();
            }
        }
        if (!TextUtils.isEmpty(mapKey) &&
                !TextUtils.isEmpty(code)) {
            adSlot.setMediationSplashRequestInfo(new MediationSplashRequestInfo(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    code,
                    mapKey,
                    null
            ) {
            });
        }

        //设置广告位属性
        AdSlot adSpot = new AdSlot
                .Builder()
                .setCodeId(getSourceInfo().getAdId())
                .setImageAcceptedSize(width, height)
                .setUserID(AdSdkManager.getInstance().getOaid())
                .setMediationAdSlot(adSlot.build())
                .build();

        //load 广告位请求
        mTTAdNative.loadSplashAd(adSpot, new TTAdNative.CSJSplashAdListener() {
            // Load success alone delivers nothing; the result is handed over only in
            // onSplashRenderSuccess, and the request is given a timeout argument of 3500.
            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {

            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                notifyError(CsjSplashAdapter.this,
                        AdError.SPLASH_LOAD_ERROR,
                        csjAdError,
                        listener);
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                if (listener != null) {
                    // If the callback is null the rendered ad is dropped and the holder stays
                    // empty.
                    requestValue.setValue(csjSplashAd);
                    listener.onSuccess2(getSourceInfo().getAdId(), requestValue);
                }
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                notifyError(CsjSplashAdapter.this,
                        AdError.SPLASH_RENDER_ERROR,
                        csjAdError, listener);
            }
        }, 3500);
    }

    /**
     * Builds the message from the AdError text plus the SDK's error code and message, then reports
     * it through the callback once per adapter.
     */
    private void handleError(AdError errorCode,
                             CSJAdError error,
                             RequestCache.ResultCallback<ValueHolder<CSJSplashAd>> listener) {
        if (errorReported) {
            return;
        }
        errorReported = true;
        String msg = String.format(Locale.getDefault(),
                StringDecoder.decode(new byte[]{}, new byte[]{}),errorCode.getMessage(), error.getCode(), error.getMsg());
        if (listener != null) {
            listener.error(errorCode.getErrorCode(), msg);
        }
    }

    @Override
    public void onViewReady(@NonNull AdRequestManager.AdRequestListener params) {
        // Enqueues with the request listener, whereas showBannerWithRefresh enqueues with a banner
        // listener and has no cancel or visibility step.
        loader.enqueue(this, params);
    }
    @Override
    public void fail(int errorCode, String message, BannerListener listener) {
        // The event is reported before the listener is told, so the failure is logged even when
        // the listener is null.
        reportSimpleEvent(adEvent,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                message);
        if (listener != null) {
            listener.onError(errorCode, message);
        }
    }

    @Override
    public void destroy() {
        // Only the mediation manager is destroyed; a null ad or manager means nothing was loaded
        // and nothing is released.
        if(splashAd != null) {
            MediationSplashManager manager = splashAd.getMediationManager();
            if (manager != null) {
                manager.destroy();
            }
        }
    }

    private boolean isShown() {
        return shown;
    }

    private boolean setShown(boolean shown) {
        // Returns the value just assigned.
        return this.shown = shown;
    }
    /**
     * Static entry point used from the anonymous SDK listener to reach the adapter's error
     * handling.
     */
    private static void notifyError(CsjSplashAdapter adapter,
                            AdError errorCode,
                            CSJAdError error,
                            RequestCache.ResultCallback<ValueHolder<CSJSplashAd>> listener) {
        adapter.handleError(errorCode, error, listener);
    }
}
