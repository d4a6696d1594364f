package container;

import android.app.Activity;

/**
 * A page host (activity or fragment) that the page bridge WebJsBridge reports to.
 */
public interface WebContainer {
    Activity getActivity();

    /** The page sent its page config (JSON). */
    void onJsMessage(String configJson);

    /** The page asked for an ad dialog of the given type. */
    void onAdAction(int type, String data);

    /** The page's scripts are ready. */
    void onReady();

    /** A reward ad finished; both are null when no video was ready. */
    void notifyRewardAd(String rewardInfo, String adId);

    /** An ad could not be loaded or shown. */
    void onAdFailed();

    /** Result of the captcha page. */
    void handleCaptchaResult(boolean success, String message);
}
