// Stand-in for the content SDK's live service (see DPSdk): registration answers whether the SDK started.
package com.bytedance.sdk.dp;

public interface IDPLiveService {

    interface LiveListener {
        void onRegistered(boolean success);
    }

    void registerLiveListener(LiveListener listener);
}
