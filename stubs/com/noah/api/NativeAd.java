// Stand-in for the Noah (UC) ad SDK (com.noah), an ad service that is not rebuilt: only the members the app
// calls. Its native ads are made by the SDK only, so none exists here.
package com.noah.api;

import android.app.Activity;
import android.view.View;

import com.noah.api.delegate.IVideoLifeCallback;
import com.noah.common.Image;

import java.util.List;

public interface NativeAd {
    NativeAssets getAdAssets();

    View getView(Activity activity);

    void registerViewForInteraction(NativeAdView adView, View... clickViews);

    void setInteractionListener(IAdInteractionListener listener);

    void setVideoLifeCallBack(IVideoLifeCallback callback);

    void fetchDownloadApkInfo(DownloadApkInfoCallback callback);

    void destroy();

    interface DownloadApkInfoCallback {
        void onResult(DownloadApkInfo info);
    }

    interface NativeAssets {
        Image getCover();

        List<Image> getCovers();

        int getCreateType();

        String getDescription();

        Image getIcon();

        String getSource();

        boolean isAppAd();
    }
}
