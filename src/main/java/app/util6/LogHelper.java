package app.util6;

import android.util.Log;

/**
 * Logging of the ad loaders' unexpected states.
 */
public class LogHelper {
    public static void wtf(String tag, String message) {
        Log.w(tag, message);
    }
}
