package app.util6;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The ad code's small int store (ad turns and the like), kept in the app's own preferences file.
 */
public class PrefStore {

    private static final String FILE = "app_pref_store";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static int getInt(Context context, String key, int defValue) {
        return context == null ? defValue : prefs(context).getInt(key, defValue);
    }

    public static void putInt2(Context context, String key, int value) {
        if (context != null) {
            prefs(context).edit().putInt(key, value).apply();
        }
    }
}
