// Stand-in for the TopOn ad SDK (com.anythink), an ad service that is not rebuilt: only the members the
// app calls; every load answers through the given listener that no ad was found.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.AdError;

public class ATInterstitial {
    private ATInterstitialExListener listener;

    public ATInterstitial(Context context, String placementId) {
    }

    public void setAdListener(ATInterstitialExListener listener) {
        this.listener = listener;
    }

    public void load() {
        if (listener != null) listener.onInterstitialAdLoadFail(AdError.NO_FILL);
    }

    public boolean isAdReady() {
        return false;
    }

    public void show(Activity activity) {
    }
}
