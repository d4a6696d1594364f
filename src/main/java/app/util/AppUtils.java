package app.util;

import android.content.Context;

/**
 * App facts read from the package manager.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /**
     * The target SDK the app was built for.
     */
    public static int getTargetSdkVersion(Context context) {
        return context.getApplicationInfo().targetSdkVersion;
    }
}
