// Stand-in for the CSJ / GroMore ad SDK (com.bytedance.sdk.openadsdk), an ad service that is not rebuilt:
// only the members the app calls; every load answers through the given listener that no ad was found.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    void showDislikeDialog();

    void setDislikeInteractionCallback(DislikeInteractionCallback callback);

    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
