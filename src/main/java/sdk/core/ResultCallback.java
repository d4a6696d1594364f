/*
 * Relays each consent answer from onResult to onPrivacyChanged on the HomeBaseActivity given at
 * construction, while start hands this listener and its string to ResultHelper.start.
 */
package sdk.core;

import analytics.config.ResultHelper;
import analytics.config.ResultListener;

import app.base.HomeBaseActivity;

/**
 * Forwards the privacy consent result to HomeBaseActivity.
 */
public final class ResultCallback implements ResultListener {
    public final HomeBaseActivity activity;

    public ResultCallback(HomeBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean allowDataCollection) {
        activity.onPrivacyChanged(allowDataCollection);
    }

    @Override
    public void start(String s) {
        ResultHelper.start(this, s);
    }
}
