// Stand-in for Kuaishou's content SDK (com.kwad.sdk.api tube pages), which can't be had here: the members the app calls.
// Without the SDK there is no tube catalogue: every request answers through its listener that it failed.
package com.kwad.sdk.api;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.KSTubeParam;
import com.kwad.sdk.api.tube.request.KSTubeLoadListener;

import java.util.List;

/** A page of short dramas (tubes). */
public class KsTubePage {
    public static final int ERROR_NO_SDK = -1;

    public interface RewardCallback {
        void onRewardArrived();

        void onRewardFail(int code);
    }

    public interface InteractListener {
        boolean isNeedBlock(KsContentPage.ContentItem currentItem);

        void showAdIfNeeded(Activity activity, KsContentPage.ContentItem currentItem, RewardCallback callback);

        void onTubeChannelClick(KSTubeChannelData channelData);
    }

    private final KsScene scene;
    private final KSTubeParam param;

    KsTubePage(KsScene scene, KSTubeParam param) {
        this.scene = scene;
        this.param = param;
    }

    public void requestTube(List<String> tubeIds, KSTubeLoadListener listener) {
        if (listener != null) {
            listener.onError(ERROR_NO_SDK, "content sdk not available");
        }
    }

    public void requestTube(int page, int count, KSTubeLoadListener listener) {
        if (listener != null) {
            listener.onError(ERROR_NO_SDK, "content sdk not available");
        }
    }

    /** The SDK's content page for the tube; none without the SDK. */
    public KsContentPage loadTubeContentPage(KSTubeChannelData channelData) {
        return null;
    }

    public Fragment getFragment() {
        return null;
    }

    public void playSelectPage(int index) {
    }

    public void setPageListener(KsContentPage.PageListener listener) {
    }

    public void setVideoListener(KsContentPage.VideoListener listener) {
    }

    public void setPageInteractListener(InteractListener listener) {
    }

    public void destroy() {
    }
}
