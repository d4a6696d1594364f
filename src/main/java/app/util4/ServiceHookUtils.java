package app.util4;

import android.app.Application;

/**
 * Installs the app's hooks into the framework's services. The app ships none for this host, so
 * there is nothing to install.
 */
public final class ServiceHookUtils {
    public static void installHooks(Application application) {
    }
}
