/*
 * Contract for loading and showing an interstitial. Loading requires a non-null listener, and
 * every listener event is annotated to arrive on the main thread.
 */
package app.ads3;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface InterstitialAd {
    void showInterstitial(InterstitialListener pageListener, boolean align);
    void loadInterstitial(@NonNull InterstitialListener pageListener);

    interface InterstitialListener {
        @MainThread
        void onError(int code, String msg);
        @MainThread
        void onAdShow(String adType);
        @MainThread
        void onAdClicked();
        @MainThread
        void onAdDismiss(String adType);
        @MainThread
        void onSkip();
    }
}
