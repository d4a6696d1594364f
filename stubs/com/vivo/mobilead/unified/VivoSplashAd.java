// Stand-in for the vivo ad / media SDK (com.vivo.mobilead), an ad service that is not rebuilt: only the members
// the app calls; every load answers through the given listener that no ad was found.
package com.vivo.mobilead.unified;

import android.app.Activity;

public class VivoSplashAd {
    private final VivoSplashAdListener listener;

    public VivoSplashAd(Activity activity, VivoSplashAdListener listener, AdRequest request) {
        this.listener = listener;
    }

    public void show() {
        if (listener != null) listener.onAdError(AdError2.NO_AD);
    }

    public void release() {
    }

    public int getPrice() {
        return 0;
    }
}
