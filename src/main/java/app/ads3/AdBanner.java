package app.ads3;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

/**
 * Express feed ad: shows itself in a container.
 */
public interface AdBanner {
    void show(ViewGroup container, @NonNull AdBannerListener listener);

    void showBanner(ViewGroup container, @NonNull AdBannerListener listener, boolean canRefresh);

    default void showFeed(ViewGroup container, @NonNull AdBannerListener listener, boolean canRefresh) {
        showBanner(container, listener, canRefresh);
    }

    void destroy();

    interface AdBannerListener {
        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();

        @MainThread
        void onError(int code, String msg);
    }
}
