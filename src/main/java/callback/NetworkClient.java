package callback;

import android.app.Application;

import analytics.config.ResultHelper;
import analytics.config.ResultListener;
import app.base.core.splash.SplashManager;

/**
 * Hands the login manager's init result to SplashManager: once the SDK is up, the foreground
 * splash relaunch is enabled.
 */
public final class NetworkClient implements ResultListener {
    public final SplashManager manager;
    public final Application application;

    public NetworkClient(SplashManager manager, Application application) {
        this.manager = manager;
        this.application = application;
    }

    @Override
    public void onResult(boolean success) {
        manager.enableForegroundStart(application, success);
    }

    @Override
    public void start(String s) {
        ResultHelper.start(this, s);
    }
}
