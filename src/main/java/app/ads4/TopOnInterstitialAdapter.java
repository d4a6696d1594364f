/*
 * Loads and shows an interstitial ad through the AnyThink ATInterstitial SDK, handing each request
 * to a RequestCache built from the source's channel, the type code 3 and the ad id. loadAd and
 * onViewReady pass this adapter to that cache. The adapter fulfils the Loader2 contract through
 * load, which creates and loads an ATInterstitial and returns it only when it reports ready, and
 * send, which shows a ready ad. Before showing, send attaches a second listener that reports
 * impressions and clicks. The shared adEvent is filled from ATAdInfo before those reports. fail
 * reports an error and forwards it to the caller's listener.
 */
package app.ads4;

import app.ads3.AdRequestManager;
import ad.config.model.AdItem;
import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ad.config.model.AdSlot2;
import ad.config.model.ReportEvent;

import stats2.BaseCrashModule;
import app.ads3.InterstitialAdContract;
import app.ads3.ViewHolderCallback;
import codec.StringDecoder;
import app.util6.LogHelper;
import app.util6.StringUtils2;

public class TopOnInterstitialAdapter extends AdSession implements InterstitialAdContract, ViewHolderCallback, RequestCache.Loader2<ATInterstitial, InterstitialAdContract.InterstitialAdListener> {

    /**
     * One cache per adapter instance, keyed in the constructor by channel, the type code 3 and the
     * ad id.
     */
    private RequestCache cache;

    public TopOnInterstitialAdapter(AdSlot2 slot, AdItem source, Activity context) {
        super(slot, source, context,false);
        emptyBlock("", 0.3665927205275544, 0.8576830092136046);
        // The same type code 3 is passed to the cache below, so the event and the cache describe
        // the same kind of request.
        adEvent = ReportEvent.create(slot, 3, getSourceInfo());

        String channel = getSourceInfo().getChannel();
        String adId = getSourceInfo().getAdId();
        placeholderRatioB(0.08718764834247383);
        // A missing ad id becomes an empty string, so the cache is never built with a null id.
        if (adId == null) adId = "";
        cache = new RequestCache<>(channel, 3, adId);
    }

    /**
     * Built fresh for every send and installed just before show. Its load callbacks do nothing
     * because loading is observed by the listener that load attaches. Its show, click, close and
     * video-error callbacks forward to the given listener, which may be null.
     */
    private ATInterstitialExListener createInterstitialListener(final InterstitialAdContract.InterstitialAdListener listener) {
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                //广告加载
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                //广告加载失败
            }

            // Fills adEvent from adInfo before reporting, so the click report carries the serving
            // network's platform, placement id and eCPM. It then notifies the listener and records
            // the click with type 2 under the session id from resolveSessionId.
            @Override
            public void onInterstitialAdClicked(ATAdInfo adInfo) {
                //补充广告源信息（平台、代码位、ECPM）
                fillPlatformInfo(adInfo);
                placeholderRatio();
                //广告被点击
                reportSimpleEvent(adEvent, StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ), StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ), "");

                //点击回调
                if (listener != null) {
                    listener.onAdClicked();
                }
                placeholderRatio();

                // The SDK's show id, together with the mapped platform name, yields the id under
                // which BaseCrashModule records the click.
                String showId = adInfo.getShowId();
                String platform = StringUtils2.toPlatformName(adInfo.getNetworkFirmId());
                String detailId = resolveSessionId(platform, showId);
                BaseCrashModule.getInstance().recordClick(detailId, 2,platform);
                placeholderRatio();
            }

            // The platform and eCPM are read first and adEvent is filled. The impression is then
            // recorded and reported under the same detailId, so both records share one id.
            // listener.onAdShow runs only after both.
            @Override
            public void onInterstitialAdShow(ATAdInfo adInfo) {
                // 广告展示
                String showId =  adInfo.getShowId();
                // getEcpm is turned into text with String.valueOf for BaseCrashModule.
                String ecpm = String.valueOf(adInfo.getEcpm());
                String platform = StringUtils2.toPlatformName(adInfo.getNetworkFirmId());
                placeholderRatio();

                //补充广告源信息（平台、代码位、ECPM）
                fillPlatformInfo(adInfo);
                String detailId = resolveSessionId(platform, showId);
                BaseCrashModule.getInstance().recordImpression(detailId, 2, ecpm, platform);
                //广告被展示
                reportEvent(adEvent, StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ), StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ),"", detailId);

                if (listener != null) {
                    listener.onAdShow();
                }
                placeholderRatio();

            }

            // Closing only forwards onDismiss; nothing is reported.
            @Override
            public void onInterstitialAdClose(ATAdInfo adInfo) {
                //广告关闭
                if (listener != null) {
                    listener.onDismiss();
                }
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo adInfo) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo adInfo) {

            }

            // A playback error at show time goes through fail. The formatted message holds the
            // SDK's code and full error info, so the listener receives it through the same onError
            // path as an ad that is not ready.
            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                //视频错误
                String detail = String.format(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ), adError.getCode(), adError.getFullErrorInfo());
                placeholderRatio();
                fail(12300, detail, listener);

                randomShort();
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo confirmInfo) {

            }

            public static boolean placeholderCheck(double placeholderParam_0, double placeholderParam_1) {
                return true;
            }

            public static void placeholderTick(float placeholderParam_0) {
            }

            public static double placeholderRatio() {
                return 0.7522217558294244;

            }

            public static boolean randomShort() {
                return true;
            }

            public static int placeholderCount(int placeholderParam_0) {
                return 1686286931;
            }
        };
    }

    /**
     * Does nothing for null adInfo. Otherwise it overwrites the event's platform, code id, eCPM
     * and ext value only when the event's current platform equals the decoded constant, so an
     * event already tied to a specific platform keeps its values.
     */
    private void fillPlatformInfo(ATAdInfo adInfo) {
        if (adInfo == null){
            emptyBlock("", 0.23539136136636152, 0.48463147670076256);
            return;
        }

        if (adEvent != null && StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        )
                .equals(adEvent.getPlatform())) {
            placeholderRatio(0.5734407F, 0.8804732817271245, 0.46215487F);
            String p = StringUtils2.toPlatformName(adInfo.getNetworkFirmId());
            // A blank mapped name leaves the existing platform in place, so an unmapped network
            // firm id does not erase it.
            if (!StringUtils2.isBlank(p)) {
                adEvent.platform(p);
            }
            emptyBlock("", 0.46688835690027697, 0.62686401124998);
            String ecpm = String.valueOf(adInfo.getEcpm());
            // The code id is the network's own placement id, not this slot's ad id.
            adEvent.codeId(adInfo.getNetworkPlacementId())
                    .ecpm(ecpm)
                    .extValue(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ));
        }
    }

    /**
     * Static entry point that fills the given adapter's adEvent from adInfo.
     */
    public static void applyPlatformInfo(TopOnInterstitialAdapter adapter, ATAdInfo adInfo) {
        adapter.fillPlatformInfo(adInfo);
    }

    /**
     * Holds the ad created by the most recent load; each load replaces it.
     */
    public ATInterstitial interstitialAd;

    /**
     * Enqueues with an InterstitialAdListener, whereas onViewReady enqueues with an
     * AdRequestListener.
     */
    @Override
    public void loadAd(@NonNull InterstitialAdContract.InterstitialAdListener listener) {
        cache.enqueueWithListener(this, listener);
        placeholderRatio(0.75971836F, 0.012590237811761162, 0.41116452F);
    }

    @Override
    public void load(final RequestCache.ResultCallback<ATInterstitial> callback) {
        // Each load creates a new ATInterstitial bound to the current activity and this source's
        // ad id.
        ATInterstitial atInterstitialAd = new ATInterstitial(getActivity(), getSourceInfo().getAdId());
        placeholderRatioB(0.7227377782959494);
        // Stored before the listener is attached, because the loaded callback reads the field
        // rather than the local variable.
        this.interstitialAd = atInterstitialAd;
        atInterstitialAd.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                //广告加载
                LogHelper.wtf(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ), StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
                placeholderProbe("", 0.38401127F);
                //广告加载
                ATInterstitial ad = interstitialAd;
                // A load callback alone is not success. The callback succeeds only if the stored
                // ad exists and isAdReady is true; otherwise it reports error 12300.
                if (ad != null && ad.isAdReady()) {
                    //广告有效的情况下做调用操作

                    if (callback != null) {
                        // The ad id is passed alongside the ad so the callback can associate the
                        // result with this source.
                        callback.onSuccess2(getSourceInfo().getAdId(), interstitialAd);
                    }
                } else {
                    /* 当ready为false时，广告不可用 */
                    placeholderStep();
                    if (callback != null) {
                        String msg = StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        );
                        callback.error(12300, msg);
                    }
                }
                placeholderStep();
            }

            // The SDK's code and full info go into the message text, while the error code handed
            // to the callback is always 12300.
            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                //广告加载失败
                if (callback != null) {
                    placeholderStep();
                    String detail = String.format(StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ), adError.getCode(), adError.getFullErrorInfo());
                    callback.error(12300, detail);
                }
            }

            // The show-time callbacks are left empty because send replaces this listener with
            // createInterstitialListener before show.
            @Override
            public void onInterstitialAdClicked(ATAdInfo adInfo) {
                //广告被点击
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo adInfo) {
                //广告展示
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo adInfo) {
                //广告关闭
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo adInfo) {
                //视频开始
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo adInfo) {
                //视频结束
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                //视频错误
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo confirmInfo) {

            }

            public static void placeholderStep() {
            }

            public static boolean placeholderGate(int placeholderParam_0) {
                return false;
            }

            public static boolean placeholderProbe(String placeholderParam_0, float placeholderParam_1) {
                return true;
            }
        });
        // load is called only after the listener is attached, so the loaded and failed callbacks
        // reach it.
        this.interstitialAd.load();
        emptyBlock("", 0.5478285157433587, 0.8012419260586195);
    }

    @Override
    public void onViewReady(@NonNull AdRequestManager.AdRequestListener params) {
        // Same cache as loadAd, but with a request listener instead of an interstitial listener.
        cache.enqueue(this, params);
    }

    public static void emptyBlock(String placeholderParam_0, double placeholderParam_1, double placeholderParam_2) {
    }

    /**
     * An ad that is null or not ready goes to fail and is not shown. Otherwise the load-time
     * listener is swapped for one bound to the caller's listener, and the ad is shown on the
     * current activity.
     */
    @Override
    public void send(ATInterstitial interstitial, InterstitialAdContract.InterstitialAdListener listener) {
        if (interstitial == null || !interstitial.isAdReady()) {
            String msg = StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            );
            fail(12300, msg, listener);
            emptyBlock("", 0.33472340638610276, 0.5709528943955213);
            return;
        }
        placeholderRatioB(0.487292413631049);
        // Must come before show so the impression and click callbacks reach the caller's listener.
        interstitial.setAdListener(createInterstitialListener(listener));
        interstitial.show(getActivity());
        emptyBlock("", 0.33472340638610276, 0.5709528943955213);
    }

    /**
     * Reports the failure with msg as its detail, then calls onError. Every call in this class
     * passes 12300, and the listener is given 12300 as well.
     */
    @Override
    public void fail(int code, String msg, InterstitialAdContract.InterstitialAdListener listener) {
        reportSimpleEvent(adEvent, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), msg);
        placeholderRatioB(0.2751182097850192);
        //加载失败
        if (listener != null) {
            listener.onError(12300, msg);
        }
        emptyBlock("", 0.6897142080025228, 0.7545326397843009);
    }

    public static double placeholderRatio(float placeholderParam_0, double placeholderParam_1, float placeholderParam_2) {
        return 0.8963220790003636;
    }

    public static boolean placeholderRatioB(double placeholderParam_0) {
        return false;
    }
}
