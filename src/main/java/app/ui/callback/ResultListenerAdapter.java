/*
 * Relays result events for the host application: each boolean result goes to the host's
 * onPrivacyChanged, and each start call goes to ResultHelper.start with this listener and its
 * string.
 */
package app.ui.callback;

import core.base.launch.application.BaseAdApplication;

import analytics.config.ResultHelper;
import analytics.config.ResultListener;

/**
 * 将结果回调转发给宿主
 */
public final class ResultListenerAdapter implements ResultListener {
    public final BaseAdApplication host;

    public ResultListenerAdapter(BaseAdApplication host) {
        this.host = host;
    }

    @Override
    public final void onResult(boolean isTrue) {
        host.onPrivacyChanged(isTrue);
    }

    @Override
    public void start(String s) {
        ResultHelper.start(this, s);
    }
}
