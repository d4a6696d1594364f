/*
 * Contract for loading and showing a full-screen ad. Its listener reports error, show, click, skip
 * and close events, and the close event carries a CacheAdInfo.
 */
package app.ads3;

import ad.config.model.CacheAdInfo;

public interface FullScreenAd {
    void showFullScreen(FullScreenListener fullScreenListener, boolean enableJs);
    void loadFullScreen(FullScreenListener fullScreenListener);

    interface FullScreenListener {
        void onError(int code, String msg);
        void onAdShow(String adType);
        void onClick();
        void onSkippedVideo();
        void onAdClose(CacheAdInfo content);
    }
}
