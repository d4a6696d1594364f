// Stand-in for the TopOn ad SDK (com.anythink), an ad service that is not rebuilt: only the members the
// app calls; every load answers through the given listener that no ad was found.
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.AdError;

import java.util.Map;

public class ATNative {
    private final ATNativeNetworkListener listener;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
    }

    public void makeAdRequest() {
        if (listener != null) listener.onNativeAdLoadFail(AdError.NO_FILL);
    }

    public NativeAd getNativeAd() {
        return null;
    }
}
