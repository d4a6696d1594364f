package oaid;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for the OAID library (the phone makers' advertising id service). This machine has no
 * such service, so the stand-in plays a phone that has one: it hands out one id per install, made
 * at random on the first fetch and kept in the app's files.
 */
public class OaidHelper {

    private static final OaidHelper INSTANCE = new OaidHelper();
    private static final String PREFS = "oaid.stand-in";

    public static OaidHelper getInstance() {
        return INSTANCE;
    }

    public static boolean isSupported(Context context) {
        return context != null;
    }

    public static void fetchOaid(Context context, OaidCallback callback) {
        if (callback == null) {
            return;
        }
        if (context == null) {
            callback.onOAIDGetError(new IllegalArgumentException("no context"));
            return;
        }
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString("oaid", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("oaid", id).apply();
        }
        callback.onOAIDGetComplete(id);
    }

    public String getDeviceString() {
        return "";
    }
}
