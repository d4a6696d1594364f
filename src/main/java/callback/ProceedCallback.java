package callback;

import app.adsdk.AdListeners;
import sdk.feature.newcomer.ui.dialog.CheckinResultDialog;

/** The full-screen video after a check-in result: once it ends, the result goes back with the link. */
public final class ProceedCallback implements AdListeners.AdListener2 {
    public final CheckinResultDialog dialog;
    public final String deeplink;

    public ProceedCallback(CheckinResultDialog dialog, String deeplink) {
        this.dialog = dialog;
        this.deeplink = deeplink;
    }

    @Override
    public void onResponse(boolean success, String msg) {
        dialog.onResult(deeplink, success, msg);
    }
}
