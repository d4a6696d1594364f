/*
 * Declares ad loading for several formats, each keyed by an Activity and a slot id, while
 * cacheMixVideo takes a reward slot and a fullscreen slot together. The default play and preload
 * methods only forward to a load method, so implementers override the load methods and the aliases
 * follow.
 */
package app.service2;

import android.app.Activity;

public interface VideoService extends Module {
    void loadRewardVideoAd(Activity activity, String slotId);

    void loadNativeFeedAd(Activity activity, String slotId);

    void loadFeedAd(Activity activity, String slotId);

    void loadFullscreenAd(Activity activity, String slotId);

    void loadInteractionAd(Activity activity, String slotId);

    void cacheMixVideo(Activity activity, String rewardSlotId, String fullscreenSlotId);

    void loadSplashAd(Activity activity, String slotId);

    @Override
    String getName();

    // The names callers use for the same preloads (see app.core.VideoCacheHelper).

    default void playFullScreenVideo(Activity activity, String slotId) {
        loadFullscreenAd(activity, slotId);
    }

    default void playRewardVideo(Activity activity, String slotId) {
        loadRewardVideoAd(activity, slotId);
    }

    default void playInteractionVideo(Activity activity, String slotId) {
        loadInteractionAd(activity, slotId);
    }

    /**
     * This forwards to loadInteractionAd, the same target used by playInteractionVideo.
     */
    default void preloadAd(Activity activity, String slotId) {
        loadInteractionAd(activity, slotId);
    }
}
