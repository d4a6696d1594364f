/*
 * Contract for showing a splash ad in a container and handling its timeout; every SplashListener
 * event is annotated to arrive on the main thread.
 */
package app.ads3;

import android.view.ViewGroup;

import androidx.annotation.MainThread;

public interface SplashAd {
    void showSplash(ViewGroup containerView, SplashListener listener);
    void onTimeout();

    interface SplashListener {
        @MainThread
        void onAdShow();
        @MainThread
        void onError(int code, String msg);
        @MainThread
        void onTimeout();
        @MainThread
        void onAdClicked();
        @MainThread
        void onAdClose();
    }
}
