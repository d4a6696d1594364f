package oaid;

import android.content.Context;

/**
 * Stand-in for the OAID library (the phone makers' advertising id service). This machine has no
 * such service: it is never supported, a fetch answers with an error and the id is empty.
 */
public class OaidHelper {

    private static final OaidHelper INSTANCE = new OaidHelper();

    public static OaidHelper getInstance() {
        return INSTANCE;
    }

    public static boolean isSupported(Context context) {
        return false;
    }

    public static void fetchOaid(Context context, OaidCallback callback) {
        if (callback != null) {
            callback.onOAIDGetError(new UnsupportedOperationException("no OAID service"));
        }
    }

    public String getDeviceString() {
        return "";
    }
}
