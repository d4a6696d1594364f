package app.ads3;

import androidx.annotation.NonNull;

/**
 * Full-screen interstitial ad: load loads it and shows it, reporting to the listener.
 */
public interface AppContext {
    void load(@NonNull AdListener listener);

    void request(@NonNull AdListener listener, boolean immediate);

    default void setAdListener(@NonNull AdListener listener) {
        load(listener);
    }

    default void setAdCallback(@NonNull AdListener listener) {
        load(listener);
    }

    /**
     * The end of the ad (closed after it ran) comes under several names; each hands on to the next,
     * so a listener hears it under whichever name it overrides.
     */
    interface AdListener {
        default void onAdShow(String adId) {
        }

        default void onError(int code, String msg) {
        }

        default void onAdVideoBarClick() {
        }

        default void onSkippedVideo() {
        }

        default void onAdClose(String adId) {
            onVideoComplete(adId);
        }

        default void onVideoComplete(String adId) {
            onAdComplete(adId);
        }

        default void onAdComplete(String adId) {
            onResult(adId);
        }

        default void onResult(String adId) {
        }
    }

    interface AdCallback extends AdListener {
    }

    interface Listener extends AdListener {
    }
}
