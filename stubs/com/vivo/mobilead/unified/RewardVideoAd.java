// Stand-in for the vivo ad / media SDK (com.vivo.mobilead), an ad service that is not rebuilt: only the members
// the app calls; every load answers through the given listener that no ad was found.
package com.vivo.mobilead.unified;

import android.app.Activity;

public class RewardVideoAd {
    private final RewardVideoAdListener listener;

    public RewardVideoAd(Activity activity, AdRequest request, RewardVideoAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        if (listener != null) listener.onError(AdError2.NO_AD);
    }

    public void show(Activity activity) {
    }

    public int getPrice() {
        return 0;
    }
}
