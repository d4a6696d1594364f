package app.service2;

import android.app.Activity;

public interface VideoService extends Module {
    void stopVideo(Activity activity, String url);

    void playVideo(Activity activity, String url);

    /**
     * Takes a video id, not a URL like the other playback calls.
     */
    void showVideo(Activity activity, String videoId);

    void preloadVideo(Activity activity, String url);

    void pauseVideo(Activity activity, String url);

    /**
     * The only call here that takes two strings besides the Activity.
     */
    void cacheMixVideo(Activity activity, String s1, String s2);

    void releaseVideo(Activity activity, String url);

    @Override
    String getName();

    // The names callers use for the same preloads (see app.core.VideoCacheHelper).

    default void playFullScreenVideo(Activity activity, String slotId) {
        preloadVideo(activity, slotId);
    }

    default void playRewardVideo(Activity activity, String slotId) {
        stopVideo(activity, slotId);
    }

    default void playInteractionVideo(Activity activity, String slotId) {
        pauseVideo(activity, slotId);
    }

    default void preloadAd(Activity activity, String slotId) {
        pauseVideo(activity, slotId);
    }
}
