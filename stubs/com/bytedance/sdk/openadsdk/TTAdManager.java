// Stand-in for the CSJ / GroMore ad SDK (com.bytedance.sdk.openadsdk), an ad service that is not rebuilt:
// only the members the app calls; every load answers through the given listener that no ad was found.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }

    public String getSDKVersion() {
        return "stand-in";
    }
}
