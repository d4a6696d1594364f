/*
 * Bridges a CDP drama list request to the recommend page: both callbacks pass through to
 * onDramaList, with the page on success and null on error, so the page must read null as a failed
 * load.
 */
package app.drama.guide2;

import java.lang.ref.WeakReference;

import app.drama2.DramaRequestCallback;
import app.shortvideo.module.drama.data.ItemPage;

/** Hands the recommended dramas to the recommend page while it lives; a failure hands it nothing. */
public class RecommendDramaListener implements DramaRequestCallback {
    /**
     * Weak so a pending request does not keep a closed page alive; once the page is gone, results
     * are dropped.
     */
    private final WeakReference<DramaRecommendActivity> activityRef;

    public RecommendDramaListener(DramaRecommendActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onSuccess(ItemPage page) {
        DramaRecommendActivity activity = activityRef.get();
        if (activity != null) {
            activity.onDramaList(page);
        }
    }

    @Override
    public void onError(int code, String message) {
        DramaRecommendActivity activity = activityRef.get();
        if (activity != null) {
            activity.onDramaList(null);
        }
    }
}
