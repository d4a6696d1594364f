package app.ads3;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * Interstitial ad: loadAd loads it and shows it, reporting to the listener.
 */
public interface InterstitialAdContract {
    void loadAd(@NonNull InterstitialAdListener listener);

    default void setListener(@NonNull InterstitialAdListener listener) {
        loadAd(listener);
    }

    default void setAdListener(@NonNull InterstitialAdListener listener) {
        loadAd(listener);
    }

    interface InterstitialAdListener {
        @MainThread
        void onAdShow();

        @MainThread
        default void onAdClicked() {
        }

        @MainThread
        default void onDismiss() {
        }

        @MainThread
        default void onError(int code, String msg) {
        }
    }
}
