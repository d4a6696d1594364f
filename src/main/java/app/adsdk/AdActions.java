package app.adsdk;

/**
 * The default handling of an AdListener2 event for a listener that forwards it here: shown, skipped,
 * bar clicked and reward verified have no default action (the result arrives in onResponse).
 */
public final class AdActions {

    private AdActions() {
    }

    public static void handleVideoShow(AdListeners.AdListener2 listener, String adId) {
    }

    public static void handleVideoSkip(AdListeners.AdListener2 listener) {
    }

    public static void handleVideoBarClick(AdListeners.AdListener2 listener) {
    }

    public static void handleRewardVerify(AdListeners.AdListener2 listener) {
    }

    public static void onVideoShow(AdListeners.AdListener2 listener, String adId) {
        handleVideoShow(listener, adId);
    }

    public static void videoShow(AdListeners.AdListener2 listener, String adId) {
        handleVideoShow(listener, adId);
    }

    public static void onVideoShowed(AdListeners.AdListener2 listener, String adId) {
        handleVideoShow(listener, adId);
    }

    public static void onVideoSkip(AdListeners.AdListener2 listener) {
        handleVideoSkip(listener);
    }

    public static void videoSkip(AdListeners.AdListener2 listener) {
        handleVideoSkip(listener);
    }

    public static void onVideoSkipped(AdListeners.AdListener2 listener) {
        handleVideoSkip(listener);
    }

    public static void onAdVideoBarClick(AdListeners.AdListener2 listener) {
        handleVideoBarClick(listener);
    }

    public static void onVideoBarClick(AdListeners.AdListener2 listener) {
        handleVideoBarClick(listener);
    }

    public static void videoBarClick(AdListeners.AdListener2 listener) {
        handleVideoBarClick(listener);
    }

    public static void onRewardVerify(AdListeners.AdListener2 listener) {
        handleRewardVerify(listener);
    }

    public static void onRewardVerified(AdListeners.AdListener2 listener) {
        handleRewardVerify(listener);
    }

    public static void rewardVerify(AdListeners.AdListener2 listener) {
        handleRewardVerify(listener);
    }
}
