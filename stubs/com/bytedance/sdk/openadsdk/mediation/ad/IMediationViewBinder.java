// Stand-in for the CSJ / GroMore ad SDK (com.bytedance.sdk.openadsdk), an ad service that is not rebuilt:
// only the members the app calls.
package com.bytedance.sdk.openadsdk.mediation.ad;

public interface IMediationViewBinder {
}
