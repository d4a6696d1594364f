package callback;

import task.TaskResult;

/**
 * What the "DRQFQ" bridge hands back to the page that registered it.
 */
public interface JsCallback {
    /** Reload the page. */
    void onReload();

    /** Run a "javascript:" string in the page. */
    void onEvaluate(String js);

    /** The page is done with its back handling: close it. */
    void onFinish();

    /** The page takes over the back key from now on. */
    void onVideoDone();

    /** Show or close the ad slot the page asked for. */
    void onAdReward(TaskResult taskResult);

    /** Show the speed-up round red packet over the page. */
    void onShowAd();

    /** A reward video closed; complete tells whether it was watched to the end. */
    void onVideoAdClose(String complete, boolean completeFlag);
}
