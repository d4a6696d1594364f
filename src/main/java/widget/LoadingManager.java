/*
 * Keeps one spinner dialog for the whole app through the shared instance. Both show and hide do
 * their work through the activity's runOnUiThread, so the dialog field is only touched on the UI
 * thread.
 */
package widget;

import android.app.Activity;

import dialog.LoadingDialog;

/**
 * The loading spinner a page shows over its activity (showLoading / hideLoading from the page):
 * one LoadingDialog at a time.
 */
public class LoadingManager {
    private static final LoadingManager INSTANCE = new LoadingManager();

    private LoadingDialog dialog;

    public static LoadingManager getInstance() {
        return INSTANCE;
    }

    public void showLoading(Activity activity, String title) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.runOnUiThread(() -> {
            // Releases any spinner still up first, so a second show replaces the first instead of
            // stacking another dialog.
            hide();
            dialog = new LoadingDialog(activity);
            if (title != null) {
                dialog.setTitle(title);
            }
            dialog.show();
        });
    }

    public void hideLoading(Activity activity) {
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(this::hide);
    }

    private void hide() {
        if (dialog != null) {
            dialog.release();
            dialog = null;
        }
    }
}
