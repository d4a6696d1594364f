package util;

import android.util.Log;

/**
 * Records the error codes the ad loaders report.
 */
public class CodeRecorder {
    private static final String TAG = "CodeRecorder";

    public static void record(int code) {
        Log.d(TAG, "ad code " + code);
    }
}
