/*
 * Shared singleton listener that forwards each boolean result to
 * WxLoginManager.refreshPrivacyState and hands start calls, with itself, to ResultHelper.
 */
package analytics.config;

import sdk.wechat.login.WxLoginManager;

public final class ResultCallback implements ResultListener {
    public static final ResultCallback INSTANCE = new ResultCallback();

    @Override
    public final void onResult(boolean z) {
        WxLoginManager.refreshPrivacyState(z);
    }

    @Override
    public void start(String tag) {
        ResultHelper.start(this, tag);
    }
}
