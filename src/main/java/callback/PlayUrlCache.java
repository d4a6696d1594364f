package callback;

import app.adsdk.AdListeners;
import sdk.feature.newcomer.ui.dialog.CheckInDialog;

/** The check-in page's interstitial result: a shown ad lets the check-in with its link go on. */
public final class PlayUrlCache implements AdListeners.AdListener3 {
    public final CheckInDialog dialog;
    public final String url;

    public PlayUrlCache(CheckInDialog dialog, String url) {
        this.dialog = dialog;
        this.url = url;
    }

    @Override
    public void onResponse(boolean success, String msg) {
        dialog.onAdResultReceived(url, success);
    }
}
