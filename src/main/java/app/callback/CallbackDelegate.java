/*
 * Adapts a SplashActivity to ResultListener: onResult passes the boolean straight to
 * onSplashResult, and start hands this listener and the given string to ResultHelper.start.
 */
package app.callback;

import app.core.base.splash.ui.SplashActivity;

import analytics.config.ResultHelper;
import analytics.config.ResultListener;

/**
 * 将结果回调原样转发给 SplashActivity。
 */
public final class CallbackDelegate implements ResultListener {

    public final SplashActivity delegate;

    public CallbackDelegate(SplashActivity instance) {
        this.delegate = instance;
    }

    @Override
    public final void onResult(boolean res) {
        delegate.onSplashResult(res);
    }

    @Override
    public void start(String s) {
        ResultHelper.start(this, s);
    }
}
