/*
 * Shows one full-screen ad chosen from a primary code and a cache code. When both codes are set,
 * it reads or requests a bidding result for each: type 4 for adCode and type 5 for cacheAdCode.
 * Once both fields hold a result, it shows the side with the higher eCPM. If both sides fail, it
 * falls back to loadInterstitial. Each outcome reaches the caller's FullScreenListener, and each
 * completed bidding round sends a tracking event. A timeout monitor runs from the start of bidding
 * until a decision is made or ten seconds pass.
 */
package app.ads4;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import ad.config.model.AdSlot2;
import ad.config.model.AdItem;
import ad.config.model.CacheAdInfo;
import ad.config.model.EcpmResult;

import app.ad3.AdFactory;
import app.ads2.AdUtils;
import app.ads2.SensorsTracker;
import app.ads3.AdManager2;
import app.ads3.AdRequestManager;
import app.ads3.AppContext;
import app.ads3.FullScreenAd;
import app.ads3.RewardVideoAd;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import app.adholder.AdManagerHolder;
import codec.StringDecoder;

public class InterstitialAdLoader implements FullScreenAd {
    private final Activity activity;
    private final String adCode;
    private final String cacheAdCode;
    /**
     * Bidding result for adCode. Null means not known yet, and a failed EcpmResult means the
     * request failed. selectAndShow acts only when both this and cacheResult are non-null.
     */
    private EcpmResult interstitialResult;
    private EcpmResult cacheResult;
    /**
     * Obtained from AdManagerHolder for this activity. It is started when bidding begins and
     * stopped by selectAndShow or by the delayed post.
     */
    private final AdManagerHolder.AdPlayer timeoutMonitor;
    /**
     * Bound to the main looper, so the delayed stop runs on the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Collects failure text from the bidding callbacks. It is only handed to the listener from
     * loadInterstitial, so a fallback error also carries the earlier bidding failures.
     */
    private final StringBuilder errorLog = new StringBuilder();

    public InterstitialAdLoader(Activity activity, String adCode, String cacheAdCode) {
        this.activity = activity;
        this.adCode = adCode;
        this.cacheAdCode = cacheAdCode;
        this.timeoutMonitor = AdManagerHolder.getInstance().getAdPlayer(activity);
    }

    /**
     * The delayed stop fires ten seconds later whether or not bidding has finished, so the monitor
     * runs for at most about that long.
     */
    private void startTimeoutMonitor() {
        timeoutMonitor.start();

        mainHandler.postDelayed(() -> {
            stopTimeoutMonitor();
        }, 10000L);
    }

    private void stopTimeoutMonitor() {
        timeoutMonitor.stop();
    }


    /**
     * Same as showFullScreen with isTransitPage set to false.
     */
    @Override
    public void loadFullScreen(FullScreenListener listener) {
        showFullScreen(listener, false);
    }

    @Override
    public void showFullScreen(FullScreenListener listener, boolean isTransitPage) {

        // With no code at all, nothing is requested and the listener gets error -1 at once.
        if (TextUtils.isEmpty(adCode) && TextUtils.isEmpty(cacheAdCode)) {
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // Only the cache code is set, so it is shown directly. Passing false means its close info
        // names no competing code.
        if (TextUtils.isEmpty(adCode)) {
            showCacheAd(false, listener, isTransitPage);
            return;
        }


        // Only adCode is set, so it is shown directly without bidding.
        if (TextUtils.isEmpty(cacheAdCode)) {
            showAd(false, listener, isTransitPage);
            return;
        }

        // Both codes are set, so both sides bid and selectAndShow picks one.
        loadAdSources(listener, isTransitPage);

    }

    /**
     * Both results are reset to null first so selectAndShow cannot act on a result left from an
     * earlier call. Because getAdResult can succeed at once, selectAndShow may run synchronously
     * here and simply return until the other side is known.
     */
    private void loadAdSources(FullScreenListener listener, boolean isTransitPage) {
        interstitialResult = null;
        cacheResult = null;
        startTimeoutMonitor();
        AdRequestManager adRequestManager = AdManager2.getAdConfig().createLoader(activity);

        // Checks for a result already held for adCode before making any request.
        EcpmResult adResult = adRequestManager.getAdResult(4, adCode);

        if (adResult.isSuccess()) {
            interstitialResult = adResult;
            selectAndShow(listener, isTransitPage);
        } else {
            // On failure, a failed EcpmResult is stored instead of leaving the field null. This
            // lets selectAndShow still proceed once the cache side reports.
            adRequestManager.loadAd(adCode, new AdRequestManager.AdRequestListener() {
                @Override
                public void onError(int code, String msg) {
                    errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(adCode)
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(code)
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(msg)
                            .append("\n");
                    interstitialResult = new EcpmResult(false, null);
                    selectAndShow(listener, isTransitPage);
                }

                @Override
                public void onSuccess() {
                    // Reads the result again after the load so the stored eCPM comes from the
                    // finished request.
                    interstitialResult = adRequestManager.getAdResult(4, adCode);
                    selectAndShow(listener, isTransitPage);
                }
            });
        }


        // Runs right after the adCode request starts, without waiting for it, so both sides can be
        // pending at the same time.
        EcpmResult cacheAdResult = adRequestManager.getAdResult(5, cacheAdCode);

        if (cacheAdResult.isSuccess()) {
            this.cacheResult = cacheAdResult;
            selectAndShow(listener, isTransitPage);
        } else {
            // The cache side is requested through showAd, and its result is stored the same way as
            // the adCode side.
            adRequestManager.showAd(cacheAdCode, new AdRequestManager.AdRequestListener() {
                @Override
                public void onError(int code, String msg) {
                    errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(cacheAdCode)
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(code)
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(msg)
                            .append("\n");
                    // Failure is recorded as a non-null result so the pair can still complete.
                    cacheResult = new EcpmResult(false, null);
                    selectAndShow(listener, isTransitPage);
                }

                @Override
                public void onSuccess() {
                    cacheResult = adRequestManager.getAdResult(5, cacheAdCode);
                    selectAndShow(listener, isTransitPage);
                }
            });
        }

    }

    // Runs once both bidding results are known and shows the ad with the higher eCPM.
    private void selectAndShow(FullScreenListener listener, boolean isTransitPage) {
        // Called up to twice per round, once from each side. Example: adCode already has a result
        // but the cache request is pending, so the first call returns here and the cache
        // callback's call proceeds.
        if (interstitialResult == null || cacheResult == null) {
            return;
        }
        stopTimeoutMonitor();
        // Tracking payload with two success flags and two eCPM values. A side that failed is
        // recorded as false with eCPM 0.
        JSONObject jsonObject = new JSONObject();

        if (!interstitialResult.isSuccess() && !cacheResult.isSuccess()) {
            // Neither side succeeded, so an interstitial is loaded from a separately obtained
            // target instead.
            loadInterstitial(listener);

            try {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (!interstitialResult.isSuccess()) {
            try {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cacheResult.getEcpm());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Only the cache side succeeded. It is shown with false because there was no winning
            // comparison.
            showCacheAd(false, listener, isTransitPage);
        } else if (!cacheResult.isSuccess()) {

            try {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), interstitialResult.getEcpm());
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Only adCode succeeded, so it is shown without naming the cache code in its close
            // info.
            showAd(false, listener, isTransitPage);
        } else {
            int ret;

            double interstitialEcpm = interstitialResult.getEcpm();
            double cacheEcpm = cacheResult.getEcpm();

            try {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), interstitialEcpm);
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cacheEcpm);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Both succeeded and the higher eCPM wins. Example: 12.5 against 8.0 shows adCode with
            // true, so its close info records cacheAdCode with type 5. The reverse shows the cache
            // ad.
            if ((ret = Double.compare(interstitialEcpm, cacheEcpm)) == 1) {
                showAd(true, listener, isTransitPage);
            } else if (ret == -1) {
                showCacheAd(true, listener, isTransitPage);
            } else {
                // Equal eCPM: pick one at random
                boolean b = new Random().nextBoolean();
                // A new Random is drawn on each tie, so each side is chosen about half the time.
                if (b) {
                    showAd(true, listener, isTransitPage);
                } else {
                    showCacheAd(true, listener, isTransitPage);
                }
            }
        }

        // Sent after the show or load has been started, so it does not wait for the ad to display.
        SensorsTracker.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);

    }

    /**
     * Fallback used only when both bids failed. The target comes from obtainTarget(4) and is built
     * by AdFactory.createBanner. Every error here passes the whole errorLog with code -1.
     */
    private void loadInterstitial(FullScreenListener listener) {
        AdSlot2 adSlot = new AdSlot2.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getDeviceId())
                .build();

        AdItem source = app.util6.AdManager2.obtainTarget(4);

        // No target is available, so a note is appended and the listener fails with the
        // accumulated log.
        if (source == null) {
            errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            listener.onError(-1, errorLog.toString());
            return;
        }

        source.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
        RewardVideoAd rewardVideoAd = AdFactory.createBanner(
                source, adSlot, null, activity);

        // Creation can return null, and that is reported the same way as a missing target.
        if (rewardVideoAd == null) {
            errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            listener.onError(-1, errorLog.toString());
            return;
        }

        // Loads and plays in one call. On completion it reports show type 4 with no cache code,
        // because no bid won.
        rewardVideoAd.loadRewardVideo(new RewardVideoAd.RewardVideoListener() {
            @Override
            public void onAdShow(String ecpm) {
                listener.onAdShow(ecpm);
            }

            @Override
            public void onError(int i, String s1) {
                errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(i)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(s1);
                listener.onError(-1, errorLog.toString());
            }

            @Override
            public void onVideoComplete2(String ecpm) {
                CacheAdInfo info = new CacheAdInfo();
                // The value given to onVideoComplete2 is stored as the real show ad code id, as it
                // is in showAd.
                info.setRealShowAdCodeId(ecpm);
                info.setShowAdType(4);
                listener.onAdClose(info);
            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
            }

            // Download, install and reward callbacks are ignored here and in showAd.
            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onRewardResult(int i, String s) {

            }
        });
    }

    /**
     * Shows cacheAdCode through a unified native object, passing isTransitPage on. When
     * hasRequestUnionAd is true, the cache side won a successful bid, so its close info also
     * records adCode with type 4.
     */
    private void showCacheAd(boolean hasRequestUnionAd, FullScreenListener listener, boolean isTransitPage) {
        AdSlot2 adSlot = new AdSlot2.Builder()
                .adCode(cacheAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getDeviceId())
                .build();
        AppContext buffer = AdManager2.getAdConfig().createUnifiedNative(adSlot, activity);
        // Creation can return null, which gives error -1 before any request is made.
        if (buffer == null) {
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        buffer.request(new AppContext.AdListener() {
            @Override
            public void onAdShow(String ecpm) {
                listener.onAdShow(ecpm);
            }

            @Override
            public void onError(int i, String s1) {
                // Provider error codes are passed through unchanged and are not added to errorLog.
                listener.onError(i, s1);
            }

            @Override
            public void onVideoComplete(String realShowAdCodeId) {
                CacheAdInfo info1 = new CacheAdInfo();
                info1.setRealShowAdCodeId(realShowAdCodeId);
                info1.setShowAdType(5);

                // Set only when both sides bid successfully, so the caller learns which competing
                // code lost.
                if (hasRequestUnionAd) {
                    info1.setCacheAdCode(adCode);
                    info1.setCacheAdType(4);
                }

                listener.onAdClose(info1);
            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
            }

        }, isTransitPage);
    }

    /**
     * Mirror of showCacheAd for adCode. It is built through createRewardVideo and shown with
     * showRewardWithFlag.
     */
    private void showAd(boolean hasRequestUnionAd, FullScreenListener listener, boolean isTransitPage) {
        AdSlot2 adSlot = new AdSlot2.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdUtils.getDeviceId())
                .build();

        RewardVideoAd rewardVideoAd = AdManager2.getAdConfig().createRewardVideo(adSlot, activity);
        if (rewardVideoAd == null) {
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        rewardVideoAd.showRewardWithFlag(new RewardVideoAd.RewardVideoListener() {
            @Override
            public void onAdShow(String ecpm) {
                listener.onAdShow(ecpm);
            }

            @Override
            public void onError(int i, String s1) {
                // Errors are forwarded as they are, unlike loadInterstitial, which replaces the
                // code with -1.
                listener.onError(i, s1);
            }

            @Override
            public void onVideoComplete2(String ecpm) {
                CacheAdInfo info = new CacheAdInfo();
                info.setRealShowAdCodeId(ecpm);
                info.setShowAdType(4);

                // Set only after a successful two-sided bid, and records cacheAdCode with type 5
                // as the losing side.
                if (hasRequestUnionAd) {
                    info.setCacheAdCode(cacheAdCode);
                    info.setCacheAdType(5);
                }

                listener.onAdClose(info);
            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onRewardResult(int i, String s) {

            }
        }, isTransitPage);

    }
}
