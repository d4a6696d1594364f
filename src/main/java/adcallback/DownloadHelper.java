package adcallback;

import analytics.config.ResultHelper;
import analytics.config.ResultListener;
import app.client.base.ui.activity.BaseMainActivity;

/** Hands the login manager's init result to the home screen's splash status. */
public final class DownloadHelper implements ResultListener {
    public final BaseMainActivity activity;
    public final boolean showSplash;

    public DownloadHelper(BaseMainActivity activity, boolean showSplash) {
        this.activity = activity;
        this.showSplash = showSplash;
    }

    @Override
    public void onResult(boolean isOk) {
        activity.onSplashStatus(showSplash, isOk);
    }

    @Override
    public void start(String s) {
        ResultHelper.start(this, s);
    }
}
