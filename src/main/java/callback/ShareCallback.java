package callback;

import app.adsdk.AdListeners;
import app.newcomer.dialog.ActivityLauncher;

/** The full-screen video after the "reward received" page: once it ends, the page closes. */
public final class ShareCallback implements AdListeners.AdListener2 {
    public final ActivityLauncher page;

    public ShareCallback(ActivityLauncher page) {
        this.page = page;
    }

    @Override
    public void onResponse(boolean success, String msg) {
        page.finish();
    }
}
