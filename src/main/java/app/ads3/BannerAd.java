/*
 * Contract for showing a banner in a caller-supplied container, with or without refresh, and for
 * destroying it; events go to a non-null BannerListener.
 */
package app.ads3;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface BannerAd {
    void showBanner(ViewGroup containerView, @NonNull BannerListener listener);
    void showBannerWithRefresh(ViewGroup containerView, @NonNull BannerListener listener, boolean canRefresh);
    void destroy();

    interface BannerListener {
        @MainThread
        void onAdShow(String adType, String adId);
        @MainThread
        void onError(int code, String msg);
        @MainThread
        void onAdClicked();
        @MainThread
        void onAdClose();
        /**
         * Unlike the callbacks above, onTimeout and onSkip carry no main-thread annotation.
         */
        void onTimeout();
        void onSkip();
    }
}
