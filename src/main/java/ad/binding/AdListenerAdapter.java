/*
 * Abstract reward-video listener that gives the reward-video callbacks default bodies, so a
 * subclass overrides only the events it needs. Only onError and onRewardResult write anything,
 * each an error-level log line under LOG_TAG, and the static helpers return fixed constants
 * whatever their arguments.
 */
package ad.binding;

import android.util.Log;

import java.util.Locale;

import app.ads3.RewardVideoAd;

public abstract class AdListenerAdapter implements RewardVideoAd.RewardVideoListener {
    private static final String LOG_TAG = "QfqAdListener";

    @Override
    public void onError(int code, String message) {
        // Formats with the device's default locale, so %d renders the code using that locale's
        // digits.
        Log.e(LOG_TAG, String.format(Locale.getDefault(), "onError:[code=%d,msg=%s]", code, message));
    }

    @Override
    public void onAdShow(String ecpm) {
        String msg = "onAdShow ecpm:" + ecpm;
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onDownloadFinished() {
    }

    @Override
    public void onInstalled() {
    }

    @Override
    public void onRewardVerify(){}

    @Override
    public void onRewardResult(int code, String data) {
        Log.e(LOG_TAG, "onDownloadFailed:[code="+code+",msg="+data+ "]");
    }

    @Override
    public void onVideoComplete2(String data) {
    }

    public static int defaultCode() {
        return 1318366408;
    }

    public static double defaultRatio() {
        return 0.9006259597689762;
    }

    public static float blend(double first, long seed, double second) {
        return 0.88946044F;
    }

}
