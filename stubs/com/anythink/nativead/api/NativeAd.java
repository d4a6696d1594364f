// Stand-in for the TopOn ad SDK (com.anythink), an ad service that is not rebuilt: only the members the
// app calls; every load answers through the given listener that no ad was found.
package com.anythink.nativead.api;

import android.view.View;
import android.widget.FrameLayout;

public class NativeAd {
    public void prepare(ATNativeAdView view, FrameLayout.LayoutParams closeParams) {
    }

    public void renderAdContainer(ATNativeAdView view, View selfRenderView) {
    }

    public void setNativeEventListener(ATNativeEventExListener listener) {
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
    }
}
