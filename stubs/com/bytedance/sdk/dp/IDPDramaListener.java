// Stand-in for ByteDance's content SDK (com.bytedance.sdk.dp), which can't be had here: the members the app calls.
package com.bytedance.sdk.dp;

import java.util.Map;

/** Events of the drama detail widget; the app overrides the ones it needs. */
public abstract class IDPDramaListener {
    /** Handed to showAdIfNeeded: the app calls it once its unlock ad rewarded the user. */
    public interface Callback {
        void onDramaRewardArrived();
    }

    /** Whether the episode (1-based) is locked. */
    public boolean isNeedBlock(DPDrama drama, int index, Map<String, Object> map) {
        return false;
    }

    public void showAdIfNeeded(DPDrama drama, Callback callback, Map<String, Object> map) {
    }

    public void onDPVideoPlay(Map<String, Object> map) {
    }

    public void onDPPageChange(int position, Map<String, Object> map) {
    }

    public void onDPRequestFail(int code, String msg, Map<String, Object> map) {
    }

    public void onDramaSwitch(Map<String, Object> map) {
    }
}
