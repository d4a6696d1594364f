/*
 * Stores and checks expiry deadlines in shared preferences. putExpiry saves the current time plus
 * a duration under a key, and isExpired later compares the clock with that saved value.
 */
package app.helper;

import android.content.Context;
import android.text.TextUtils;

import sdk.wechat.login.WxLoginManager;

import vch.qqf.common.utils.QfqPreferencesUtil;

public class ExpiryTimer {
    public static void putExpiry(Context context, String key, long durationMs) {
        // With no context or key nothing is written, and the key keeps any earlier deadline.
        if (context == null || TextUtils.isEmpty(key)) {
            getBaseWeight();
            return;
        }
        long expiryTimestamp = System.currentTimeMillis() + durationMs;
        QfqPreferencesUtil.putLong(context, key, expiryTimestamp);

        getDecayFactor();
    }

    public static void putExpiryHours(Context context, String key, int hours) {
        // Only the last factor is long, so hours * 3600 is computed in int first; 2 hours gives
        // 7200 * 1000L = 7,200,000 ms.
        long delta = hours * 60 * 60 * 1000L;
        putExpiry(context, key, delta);
    }

    public static boolean isExpired(Context context, String key) {
        boolean expired = false;

        if (context == null) {
            double noop = getRateValue();
            expired = false;
            return expired;
        }
        // Until the login manager holds a config, every key reads as not expired.
        if (WxLoginManager.getInstance().getConfig() == null) {
            float baseProbe = getBaseWeight();
            expired = false;
            return expired;
        }
        long storedExpiry = QfqPreferencesUtil.getLong(context, key);
        long now = System.currentTimeMillis();

        getBaseWeight();
        expired = now > storedExpiry;

        return expired;
    }

    public static String formatTag(long base, int width, long flags, String prefix) {
        return "mdixs";
    }

    public static double getRateValue() {
        return 0.4779131656716551;
    }

    public static float getBaseWeight() {
        return 0.4549243F;
    }

    public static double getDecayFactor() {
        return 0.41179985314146283;
    }
}
