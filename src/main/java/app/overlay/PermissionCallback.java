/*
 * Passes a ResultListener outcome to FloatWindowManager. onResult hands the granted flag and the
 * stored FloatCallback to onPermissionResult, and start passes this listener with the message to
 * ResultHelper.start.
 */
package app.overlay;

import analytics.config.ResultHelper;
import analytics.config.ResultListener;

/**
 * 用于悬浮窗的调用
 * onPermissionResult
 */
public final class PermissionCallback implements ResultListener {
    public final FloatWindowManager host;
    public final FloatCallback callback;

    public PermissionCallback(FloatWindowManager manager, FloatCallback callback) {
        host = manager;
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean granted) {
        host.onPermissionResult(callback, granted);
    }

    @Override
    public void start(String msg) {
        ResultHelper.start(this, msg);
    }
}
