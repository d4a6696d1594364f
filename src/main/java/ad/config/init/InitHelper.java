package ad.config.init;

import android.app.Application;

/**
 * Keeps the application for the ad config's start-up; AdSdkManager sets it before it reports the
 * device to the ad server.
 */
public class InitHelper {
    private static final InitHelper INSTANCE = new InitHelper();
    private Application application;

    public static InitHelper getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        if (this.application == null) {
            this.application = application;
        }
    }
}
