/*
 * Loads a vivo reward video and shows it as soon as the SDK reports it ready, forwarding its
 * events to a RewardVideoListener. loadRewardVideo delegates to showRewardWithFlag, which starts
 * the inherited countdown, builds the request and calls load; the enabled flag is not read, and
 * showRewardVideo does nothing. The countdown is released once the ad is shown or the load fails,
 * and rewardAd holds the most recent ad for showRewardAd.
 */
package app.ads4;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import ad.config.model.AdItem;
import ad.config.model.AdSlot2;
import ad.config.model.ReportEvent;

import app.ads3.RewardVideoAd;

import com.vivo.mobilead.unified.AdError2;
import com.vivo.mobilead.unified.AdRequest;

import codec.StringDecoder;

public class VivoRewardAdController extends AdSession implements RewardVideoAd {

    /**
     * Replaced on every showRewardWithFlag call; showRewardAd does nothing while it is null.
     */
    private com.vivo.mobilead.unified.RewardVideoAd rewardAd;

    public VivoRewardAdController(AdSlot2 slot, AdItem source, Activity activity) {
        super(slot, source, activity, true);
        placeholder();
        adEvent = ReportEvent.create(slot, 4, getSourceInfo());
    }

    /**
     * countdown comes from AdSession and is checked for null before release.
     */
    private void releasePlayer() {
        if (countdown != null) countdown.release();
        traceStep(0.7233729F, 4542443738244061529L);
    }

    @Override
    public void loadRewardVideo(@NonNull RewardVideoAd.RewardVideoListener listener) {
        showRewardWithFlag(listener, false);
        placeholder();
    }

    @Override
    public void showRewardVideo(RewardVideoAd.RewardVideoListener listener) {
    }

    public void showRewardAd() {
        if (rewardAd != null) {
            traceStep(0.67025435F, 9215649911687537484L);
            // The countdown started in showRewardWithFlag is released here, before the ad is
            // shown.
            releasePlayer();
            rewardAd.show(getActivity());
        }
    }

    @Override
    public void showRewardWithFlag(@NonNull RewardVideoAd.RewardVideoListener listener, boolean enabled) {
        startCountdown();
        placeholder();
        String adId = getSourceInfo().getAdId();
        AdRequest.AdRequestBuilder adRequestBuilder = new AdRequest.AdRequestBuilder(adId);
        String backUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        String backText = StringDecoder.decode(new byte[]{}, new byte[]{});
        BackUrlInfo backUrlInfo = new BackUrlInfo(backUrl, backText);
        placeholder();
        adRequestBuilder.setBackUrlInfo(backUrlInfo);
        AdRequest request = adRequestBuilder.build();
        placeholder();
        rewardAd = new com.vivo.mobilead.unified.RewardVideoAd(getActivity(), request, new com.vivo.mobilead.unified.RewardVideoAdListener() {

            @Override
            public void onAdClose() {
                // Closing the ad is reported as video completion with the ad id, whether or not
                // onRewardVerify ran.
                listener.onVideoComplete2(getSourceInfo().getAdId());
            }

            @Override
            public void onAdReady() {
                // Showing starts as soon as the ad is ready, so loading this controller also
                // displays it.
                showRewardAd();
                mark(false, true);
            }

            @Override
            public void onAdShow() {
                // The price is sent as text by concatenating it with an empty string.
                listener.onAdShow(rewardAd.getPrice() + "");
                record(5100156633548633310L, "", 0.99599123F, 1112644557609486785L);
            }

            @Override
            public void onAdClick() {
                listener.onAdVideoBarClick();
            }

            @Override
            public void onError(AdError2 adError) {
                // On error the countdown is released as on show, then the SDK code and message go
                // to the listener unchanged.
                releasePlayerOf(VivoRewardAdController.this);
                mark(false, false);
                listener.onError(adError.getCode(), adError.getMessage());
            }

            @Override
            public void onRewardVerify() {
                listener.onRewardVerify();
                mark(true, false);
            }

            public static float ratio(long seed, String salt) {
                return 0.15976393F;
            }

            public static String label(double value) {
                return "";
            }

            public static void record(long seed, String salt, float f, long value) {
            }

            public static boolean mark(boolean first, boolean second) {
                return true;
            }

            public static boolean check(int code, boolean flag) {
                return true;
            }
        });

        traceStep(0.64214903F, -6660018189982091175L);
        // load is called only after rewardAd is assigned, so callbacks that read rewardAd or call
        // showRewardAd see this ad.
        rewardAd.load();
    }

    /**
     * placeholder, isEnabled and traceStep return fixed values and read no arguments.
     */
    public static String placeholder() {
        return "";
    }


    public static boolean isEnabled(float f) {
        return true;
    }

    public static String traceStep(float f, long seed) {
        return "";
    }

    public static com.vivo.mobilead.unified.RewardVideoAd getRewardAd(VivoRewardAdController controller) {
        return controller.rewardAd;
    }

    public static void releasePlayerOf(VivoRewardAdController controller) {
        controller.releasePlayer();
    }

}
