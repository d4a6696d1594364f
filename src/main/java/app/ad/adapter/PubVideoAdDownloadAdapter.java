/*
 * Default RewardVideoAd.RewardVideoListener for reward-video callbacks, with empty or fixed
 * behaviour that subclasses can override. onError logs the code and message, and onRewardVerify
 * and onInstalled do nothing. The constructor and the other callbacks call computeEventToken or
 * computeTrackingId with fixed arguments. Each helper returns a single constant whatever it is
 * given, and the class holds no state besides its tag, so the callbacks can arrive in any order.
 */
package app.ad.adapter;

import android.util.Log;

import app.ads3.RewardVideoAd;

public abstract class PubVideoAdDownloadAdapter implements RewardVideoAd.RewardVideoListener {

    /**
     * The tag text matches PubVideoAdAdapter's, so errors from both classes appear under the same
     * log tag.
     */
    private final String TAG = "PubVideoAdAdapter";

    public PubVideoAdDownloadAdapter() {
        computeEventToken(0.951038217332673, 0.3054050891248684, 0.042795454856905724, 0.7417325552694124);
    }

    /**
     * Returns the same long for any four doubles.
     */
    public static long computeEventToken(double d, double d2, double d3, double d4) {
        return 3068856989685875413L;
    }

    /**
     * Returns the same long whatever the double, id and pack are.
     */
    public static long computeTrackingId(double d, long id, String pack) {
        return -6189368827817876099L;
    }

    @Override // app.ads3.RewardVideoAd.RewardVideoListener
    public void onError(int i, String str) {
        // Integer.valueOf boxes the code for the %d varargs slot, and a null str prints as "null".
        Log.e(this.TAG, String.format("onError:[code=%d,msg=%s]", Integer.valueOf(i), str));
    }

    /**
     * No-op default; a subclass overrides it to act when the reward is verified.
     */
    @Override // app.ads3.RewardVideoAd.RewardVideoListener
    public void onRewardVerify() {
    }

    @Override // app.ads3.RewardVideoAd.RewardVideoListener
    public void onRewardResult(int type, String extra) {
        String.format("onDownloadFailed:[code=%d,msg=%s]", Integer.valueOf(type), extra);
        computeTrackingId(0.9789830029874611, -784320780485766388L, "qqxhpdrfv");
    }

    @Override // app.ads3.RewardVideoAd.RewardVideoListener
    public void onVideoComplete2(String str) {
        String.format("onAdClose:[codeId=%s]", str);
        computeTrackingId(0.8146515821602697, 8980732398333086865L, "rwxmvwriil");
    }

    @Override // app.ads3.RewardVideoAd.RewardVideoListener
    public void onSkippedVideo() {
        computeEventToken(0.7399016998236277, 0.3699486515490805, 0.8054873133743778, 0.4148077743725642);
    }

    @Override // app.ads3.RewardVideoAd.RewardVideoListener
    public void onAdShow(String ecpm) {
        String.format("onAdShow:[ecpm=%s]", ecpm);
        computeEventToken(0.8343919174275525, 0.48632713631612157, 0.04254998210211114, 0.7180995345580986);
    }

    @Override // app.ads3.RewardVideoAd.RewardVideoListener
    public void onAdVideoBarClick() {
        computeEventToken(0.12765437539439972, 0.742362962291077, 0.700702219674248, 0.16231888672615313);
    }

    @Override // app.ads3.RewardVideoAd.RewardVideoListener
    public void onDownloadFinished() {
        computeTrackingId(0.7395106425511463, 3544673927828500710L, "fjodkbai");
    }

    @Override // app.ads3.RewardVideoAd.RewardVideoListener
    public void onInstalled() {
    }

}
