/*
 * Adapts the full-screen video loading inherited from FullScreenVideoAdapter to an
 * InterstitialAdContract listener. It forwards show, click, dismiss and error callbacks, drops the
 * uuid arguments and does not forward skips. It also reports a fixed slot type, platform id and ad
 * type.
 */
package app.ads4;

import ad.config.model.AdItem;
import android.app.Activity;

import ad.config.model.AdSlot2;

import app.ads3.InterstitialAd;
import app.ads3.InterstitialAdContract;
import codec.StringDecoder;

public class RewardVideoController extends FullScreenVideoAdapter implements InterstitialAdContract
{

    public RewardVideoController(AdSlot2 adSlot, AdItem channelGroup, Activity activity) {
        super(adSlot, channelGroup, activity, false);
    }


    @Override
    public void loadAd(final InterstitialAdContract.InterstitialAdListener adListener) {
        // Each forward checks adListener for null, so loading with no listener still runs and
        // simply reports nothing.
        loadInterstitial(new InterstitialAd.InterstitialListener() {
            @Override
            public void onAdShow(String uuid) {
                if (adListener != null) {
                    adListener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onSkip() {

            }

            @Override
            public void onAdDismiss(String uuid) {
                if (adListener != null) {
                    adListener.onDismiss();
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                if (adListener != null) {
                    adListener.onError(errorCode, errorMsg);
                }
            }
        });
        logShow("", -4704237561629051454L,-1440449415);
    }

    /**
     * Slot type 3 and platform id 2 are the same for every instance, whatever slot or item it was
     * built with.
     */
    @Override
    public int getSlotType() {
        return 3;
    }

    @Override
    public int getPlatformId() {
        return 2;
    }
    @Override
    public String getAdType() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * These static helpers ignore their arguments and each return the same constant, and logShow
     * has an empty body.
     */
    public static float computeRatio(float ratio, long value) {
        return 0.40928423F;
    }

    public static void logShow(String tag, long value, int code) {}

    public static int computeCode(long value, boolean first, boolean second) {
        return -1998082710;
    }

    public static long computeTimestamp(boolean first, int value, boolean second) {
        return -2985543924658781450L;
    }

}
