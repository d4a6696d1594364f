package app.adsdk;

/**
 * The listener family of the ad service (ShareService / AdServiceImpl), one class for the nine package
 * names it is imported under. Each callback has an empty default, so a listener overrides only the ones
 * it acts on.
 */
public final class AdListeners {

    private AdListeners() {
    }

    /** Banner: shown, clicked, closed, timed out, failed. */
    public interface AdListener0 {
        default void onAdShow() {
        }

        default void onAdClicked() {
        }

        default void onAdClose() {
        }

        default void onTimeout() {
        }

        default void onError(int code, String msg) {
        }
    }

    public interface BannerListener extends AdListener0 {
    }

    public interface BannerAdListener extends AdListener0 {
    }

    /** Express feed: shown, clicked, failed. */
    public interface AdListener1 {
        default void onAdShow() {
        }

        default void onAdClicked() {
        }

        default void onError(int code, String msg) {
            onAdError(code, msg);
        }

        default void onAdError(int code, String msg) {
        }
    }

    public interface FeedListener extends AdListener1 {
    }

    public interface FeedAdListener extends AdListener1 {
    }

    public interface SimpleAdListener extends AdListener1 {
    }

    /** Reward / full-screen / mixed video: the result comes in onResponse(rewarded or completed, message). */
    public interface AdListener2 {
        default void onResponse(boolean success, String msg) {
        }

        default void onVideoShow(String adId) {
        }

        default void onVideoSkip() {
        }

        default void onRewardVerify() {
        }

        default void onAdVideoBarClick() {
        }
    }

    public interface RewardVideoListener extends AdListener2 {
    }

    /** Interstitial / full-screen interaction: onFinish(true) once the ad has run to its end. */
    public interface AdListener3 {
        default void onAdShow() {
        }

        default void onAdClicked() {
        }

        default void onError(int code, String msg) {
        }

        default void onSkip() {
        }

        default void onResponse(boolean success, String msg) {
        }

        default void onFinish(boolean success) {
        }
    }

    /** Self-render native feed. */
    public interface AdListener4 {
        default void onAdShow(int interactionType, String buttonText) {
        }

        default <T> void onAdShow(T nativeAd) {
        }

        default void onAdShow() {
        }

        default void onAdClicked() {
        }

        default void onDislike() {
        }

        default void onError(int code, String msg) {
            onAdError(code, msg);
        }

        default void onAdError(int code, String msg) {
        }
    }

    public interface NativeFeedListener extends AdListener4 {
    }

    public interface NativeListener extends AdListener4 {
    }

    /** Splash through the ad service: the result or the error code. */
    public interface AdEventCallback {
        default void onShareResult(String adCode, String type, String shareId) {
        }

        default void onShareError(int errorCode) {
        }

        default void onReward(String type, String market, String extra) {
        }
    }
}
