/*
 * Static wrappers over android.util.Log that write every level under one tag. String.valueOf turns
 * a null message into the text "null" instead of passing null on to Log.
 */
package logging;

import android.util.Log;

/**
 * Log of the content SDK glue.
 */
public final class Logger {
    private static final String TAG = "QfqContent";

    private Logger() {
    }

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void warn(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
