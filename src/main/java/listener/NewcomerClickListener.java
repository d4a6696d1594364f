package listener;

import app.adsdk.AdListeners;
import app.newcomer.dialog.NewcomerRewardDialog;

/** The newcomer reward's close dialog: its answer closes the reward dialog. */
public final class NewcomerClickListener implements AdListeners.AdListener2 {
    public final NewcomerRewardDialog dialog;

    public NewcomerClickListener(NewcomerRewardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResponse(boolean success, String msg) {
        dialog.onCloseAction(success);
    }
}
