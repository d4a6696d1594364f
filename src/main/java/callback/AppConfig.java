package callback;

import app.adsdk.AdListeners;
import sdk.feature.newcomer.ui.dialog.CheckInDialog;

/** The check-in page's red-packet interstitial result, handed to its claim. */
public final class AppConfig implements AdListeners.AdListener3 {
    public final CheckInDialog dialog;

    public AppConfig(CheckInDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResponse(boolean success, String msg) {
        dialog.onClaimResult(success);
    }
}
