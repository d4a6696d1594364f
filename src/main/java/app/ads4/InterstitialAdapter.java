/*
 * Wraps one interstitial ad slot around the ATInterstitial SDK so that it can be loaded through a
 * RequestCache and then shown with event reporting. request starts the countdown, may cancel
 * pending cache work, and enqueues this object with the caller's listener. load(ResultCallback)
 * creates the ATInterstitial and returns it through onSuccess2 once it is ready, or returns error
 * 12300. send receives an ATInterstitial and shows it with a listener from createListener, whose
 * callbacks copy ad info into adEvent, record impressions and clicks, and forward price, click,
 * close and error to the AppContext.AdListener.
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

import app.ads3.AppContext;
import app.ads3.ViewHolderCallback;

import stats2.BaseCrashModule;
import codec.StringDecoder;
import app.util6.AdManager2;
import app.util6.LogHelper;
import app.util6.StringUtils2;

/**
 * Acts both as the session for one slot and as the RequestCache loader, typed on ATInterstitial
 * instances and AppContext.AdListener callers.
 */
public class InterstitialAdapter extends AdSession implements AppContext, ViewHolderCallback, RequestCache.Loader2<ATInterstitial, AppContext.AdListener> {
    /**
     * Replaced on every load(ResultCallback) call, and read by that call's load listener to check
     * readiness.
     */
    public ATInterstitial interstitial;

    /**
     * Built once per adapter, keyed by channel, type 5 and ad id. Both request and onViewReady go
     * through it.
     */
    private RequestCache loader;

    public InterstitialAdapter(AdSlot2 adSlot2, AdItem platform, Activity activity) {
        super(adSlot2, platform, activity, true);
        // Created with the same type value 5 that is given to the cache. applyAdInfo fills it in
        // further, and it is passed to every report call.
        this.adEvent = ReportEvent.create(adSlot2, 5, this.getSourceInfo());
        String channel = this.getSourceInfo().getChannel();
        this.resetState();
        String cacheKey = this.getSourceInfo().getAdId();
        // A missing ad id becomes an empty string so the cache key is never null.
        if (cacheKey == null) {
            cacheKey = "";
        }

        this.loader = new RequestCache<>(channel, 5, cacheKey);
    }

    /**
     * Builds the listener for the show phase, one per send call. The listener argument may be
     * null, so each forwarding call is guarded.
     */
    private ATInterstitialExListener createListener(final AppContext.AdListener listener) {
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                // 同步最新 ATAdInfo 信息
                InterstitialAdapter.this.applyAdInfo(atAdInfo);
                
                traceEvent(-192967802, "");
                InterstitialAdapter adapter = InterstitialAdapter.this;
                // The click is reported on adEvent before the caller's listener hears of it.
                adapter.reportSimpleEvent(adapter.adEvent, StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), "");
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
                currentTag();
                // 上报联盟点击
                String showId = atAdInfo.getShowId();
                // The network firm id is normalized to a string once, and that string serves both
                // the session key and the click record.
                String platform = StringUtils2.normalizeFirmId(atAdInfo.getNetworkFirmId());

                // The key comes from the platform and the show id in the same way as in
                // onInterstitialAdShow, so a click and its impression share one key.
                String keySafe = InterstitialAdapter.this.resolveSessionId(platform, showId);
                // Records one click under the shared key for the normalized platform.
                BaseCrashModule.getInstance().recordClick(keySafe, 1, platform);
                sampleFlag(false, 0.67882586F);
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                // The close is forwarded with the ad id from the source info, not the one in the
                // callback's ATAdInfo.
                if (listener != null) {
                    currentTag();
                    listener.onAdClose(InterstitialAdapter.this.getSourceInfo().getAdId());
                }
            }

           // Load results are handled by the listener installed in load(ResultCallback). This
           // listener is attached only in send, after the ad is ready.
           @Override
           public void onInterstitialAdLoadFail(AdError adError) {
            }

            // At this stage a load callback only logs. The caller already got its result through
            // the cache.
            @Override
            public void onInterstitialAdLoaded() {
                LogHelper.wtf(
                        StringDecoder.decode(new byte[0], new byte[0]),
                        StringDecoder.decode(new byte[0], new byte[0])
                );
                sampleFlag(false, 0.41495937F);
            }

        // 插屏广告展示成功回调
            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                // The show id and eCPM are read before applyAdInfo runs, and the eCPM is turned
                // into a string from the SDK's double.
                String showId = atAdInfo.getShowId();
                String ecpm = String.valueOf(atAdInfo.getEcpm());
                currentTag();
                // Uses the same normalization as the click path, so the impression key matches the
                // click key.
                String platform = StringUtils2.normalizeFirmId(atAdInfo.getNetworkFirmId());

                // 同步最新 ATAdInfo 信息
                InterstitialAdapter.this.applyAdInfo(atAdInfo);
                
                // 上报展示事件
                String keySafe = InterstitialAdapter.this.resolveSessionId(platform, showId);
                // Records one impression with the eCPM string and the platform under the session
                // key.
                BaseCrashModule.getInstance().recordImpression(keySafe, 1, ecpm, platform);
                
                traceEvent(82128120, "");
                InterstitialAdapter adapter = InterstitialAdapter.this;
                // Unlike the click report, this call also passes the session key, which ties the
                // report to the recorded impression.
                adapter.reportEvent(adapter.adEvent, StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), "", keySafe);
                // Passes the type value 5 used for this adapter's event and cache.
                AdManager2.updateState(5);
                traceEvent(504205666, "");
                if (listener != null) {
                    String price;
                    // The eCPM string is parsed back and scaled by 100 for the listener, so an
                    // eCPM of 1.5 becomes "150.0".
                    try {
                        double parsed = Double.parseDouble(ecpm);
                        traceEvent(1266572038, "");
                        price = String.valueOf(parsed * 100.0);
                    } catch (Exception e) {
                        // If parsing throws, the listener gets "0.0" instead of not being called.
                        price = String.valueOf(0.0D);
                    }

                    // Called only when a listener exists, after the impression has been recorded
                    // and reported.
                    listener.onAdShow(price);
                }
                traceEvent(547305779, "");
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                // Builds the error text from the SDK error code and its full error info, and both
                // the log and fail use it.
                String errorMsg = String.format(StringDecoder.decode(new byte[0], new byte[0]), adError.getCode(), adError.getFullErrorInfo());
                reportMetricHint("", 560401317304006495L, 5341508763940959890L, -781231617);
                LogHelper.wtf(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]) + errorMsg);
                // A video error is treated as a show failure with code 12500. Through fail it is
                // reported, the countdown stops and onError is sent.
                InterstitialAdapter.this.fail(12500, errorMsg, listener);
                tagCode("");
            }

            public static int traceEvent(int code, String tag) {
                return -57573405;
            }

            public static float reportMetricHint(String tag, long first, long second, int code) {
                return 0.5469889F;
            }

            public static String currentTag() {
                return "";
            }

            public static boolean sampleFlag(boolean flag, float value) {
                return false;
            }

            public static int tagCode(String tag) {
                return 922323297;
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo confirmInfo) {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo adInfo) {
            }
        };
    }

    /**
     * A null info only resets state. Otherwise adEvent changes only when its platform equals the
     * decoded constant, which fills in platform, placement id as codeId, eCPM and extValue from
     * the callback. Other platforms keep their values.
     */
    private void applyAdInfo(ATAdInfo atAdInfo) {
        if (atAdInfo == null) {
            resetState();
            return;
        }

        if (adEvent != null) {
            String platform = adEvent.getPlatform();
            String expectedPlatform = StringDecoder.decode(new byte[0], new byte[0]);
            if (expectedPlatform.equals(platform)) {
                logEvent(false, 1395541890260024083L);
                String normalizedFirmId= StringUtils2.normalizeFirmId(atAdInfo.getNetworkFirmId());
                // An empty normalized firm id keeps the platform adEvent already had.
                if (!StringUtils2.isEmpty(normalizedFirmId)) {
                    adEvent.platform( normalizedFirmId);
                }
                recordMetric(false, 0.5169884F);
                String ecpm = String.valueOf(atAdInfo.getEcpm());

                String networkPlacementId = atAdInfo.getNetworkPlacementId();
                String extValue = StringDecoder.decode(new byte[0], new byte[0]);

                // Chained setters on the same adEvent instance. The eCPM is the string form of the
                // SDK double.
                adEvent.codeId(networkPlacementId).ecpm(ecpm).extValue(extValue);
            }
        }
        logEvent(false, 8824341274141897801L);
    }

    /**
     * Static forwarder that calls the private instance method on an explicit adapter.
     */
    public static void applyAdInfo(InterstitialAdapter interstitialAdapter, ATAdInfo atAdInfo) {
        interstitialAdapter.applyAdInfo(atAdInfo);
    }

    /**
     * Does nothing when no countdown exists. Otherwise it stops the countdown that request
     * started.
     */
    private void cancelLoad() {
        if (this.countdown != null) {
            resetState();
            this.countdown.stop();
        }
    }

    /**
     * Static forwarder used by the load-failure callback to stop the countdown.
     */
    public static void abortLoad(InterstitialAdapter interstitialAdapter) {
        interstitialAdapter.cancelLoad();
    }

    /**
     * Entry point for callers. It is the same as request with immediate false, so pending cache
     * work is cancelled first.
     */
    @Override
    public void load(final AppContext.AdListener listener) {
        this.request(listener, false);
        recordMetric(true, 0.040750742F);
    }

    /**
     * Called through the RequestCache loader role. Each call makes a new ATInterstitial for the
     * current activity and ad id.
     */
    @Override
    public void load(final RequestCache.ResultCallback<ATInterstitial> callback) {
        this.interstitial = new ATInterstitial(this.getActivity(), this.getSourceInfo().getAdId());
        this.interstitial.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                // A loaded callback counts as success only if the instance exists and reports
                // ready. Loaded but not ready gives the same 12300 error as a load failure.
                if (interstitial != null && interstitial.isAdReady()) {
                    if (callback != null) {
                        blendRatio(0.9088559F, 0.16310734F, "", 0.0191164167850133);
                        // Hands over the ad id and the live instance. send later takes an
                        // ATInterstitial to display.
                        callback.onSuccess2(InterstitialAdapter.this.getSourceInfo().getAdId(), interstitial);
                    }
                } else if (callback != null) {
                    weightFor(false, 0.11205077F, "", true);
                    callback.error(12300, StringDecoder.decode(new byte[0], new byte[0]));
                }
                loadScore(true, -482946297, -104461268, 0.8938064F);
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // The countdown is stopped before the failure is passed on, so it does not keep
                // running after the load has ended.
                InterstitialAdapter.abortLoad(InterstitialAdapter.this);
                loadScore(false, -1069708934, -1228134375, 0.9931896F);
                if (callback != null) {
                    String errorMsg = String.format(StringDecoder.decode(new byte[0], new byte[0]),
                            adError.getCode(), adError.getFullErrorInfo());
                    // Load failures use code 12300, with the formatted SDK code and error info as
                    // the message.
                    callback.error(12300, errorMsg);
                }

                decayRate();
            }

            public static double weightFor(boolean flag, float value, String tag, boolean extra) {
                return 0.7909342679812653;
            }

            public static float blendRatio(float first, float second, String tag, double weight) {
                return 0.73309124F;
            }

            public static double loadScore(boolean flag, int first, int second, float weight) {
                return 0.9229623693349;
            }

            public static long seedFor(int code, String first, String second) {
                return 2534587510619914825L;
            }

            public static double decayRate() {
                return 0.828526735507853;
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo adInfo) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo confirmInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {
            }
        });
        // The listener is set before load() starts, so that no early callback is missed.
        this.resetState();
        this.interstitial.load();
    }

    /**
     * Queues this adapter in the cache with the request parameters once the view is ready.
     */
    @Override
    public void onViewReady(@NonNull AdRequestManager.AdRequestListener loadParams) {
        loader.enqueue(this, loadParams);
        recordMetric(true, 0.2686745F);
    }

    /**
     * Showing ends the load phase, so the countdown stops first. A null or not-ready instance goes
     * to fail with 12500 instead of being shown.
     */
    @Override
    public void send(ATInterstitial anyThink, final AppContext.AdListener listener) {
        cancelLoad();
        recordMetric(false, 0.78130907F);

        if (anyThink != null && anyThink.isAdReady()) {
            // A fresh show listener binds this caller's listener to this instance before show is
            // called.
            anyThink.setAdListener(createListener(listener));
            anyThink.show(getActivity());
        } else {
            resetState();
            String errorMsg = StringDecoder.decode(new byte[0], new byte[0]);
            fail(12500, errorMsg, listener);
        }

        logEvent(false, 6302193223238874119L);
    }

    /**
     * Reports the message on adEvent, stops the countdown, then notifies the listener if there is
     * one.
     */
    @Override
    public void fail(int code, String message, AppContext.AdListener listener) {
        this.reportSimpleEvent(this.adEvent, StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), message);
        this.cancelLoad();
        logEvent(false, 6935501290921630095L);
        if (listener != null) {
            listener.onError(12500, message);
        }
        recordMetric(false, 0.555508F);
    }

    @Override
    public void request(final AppContext.AdListener listener, boolean immediate) {
        // The countdown starts on every request, before the cache is touched.
        this.startCountdown();
        if (!immediate) {
            logEvent(false, -1635449645363725652L);
            // A request that is not immediate cancels the cache's pending work before enqueueing
            // again. An immediate one leaves that work in place.
            this.loader.cancel();
        }

        // 调用 enqueueWithListener 方法，将当前对象和监听器作为参数传递给它。
        this.loader.enqueueWithListener(this, listener);
    }

    public static long resetState() {
       return 8806385741710987607L;
    }

    public static float recordMetric(boolean flag, float value) {
        return 0.39932662F;
    }

    public static int logEvent(boolean flag, long code) {
        return -202501476;
    }
}
