package listener;

import ad.binding.VideoAdCallback;

import callshow.library.ui.view.SettingShowPopup;

/**
 * Ends the call-show setting popup once the rewarded video before it has answered or been skipped.
 */
public class DefaultRingListener implements VideoAdCallback {

    private final SettingShowPopup popup;

    public DefaultRingListener(SettingShowPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onResponse(boolean success, String msg) {
        popup.notifyResult(success, msg);
    }

    @Override
    public void onVideoSkip() {
        popup.notifyResult(false, null);
    }
}
