/*
 * Remembers each ad's request key in a process-wide static set so a repeated key can be
 * recognised; isDuplicate returns true only when the key was already recorded, and records it
 * otherwise.
 */
package app.ads4;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

import codec.StringDecoder;

import app.util6.EcpmUtils;

public class DuplicateAdFilter {
    private static final Set<String> seen = new HashSet<>();

    public static boolean isDuplicate(Object ad) {
        String key = EcpmUtils.getEcpmRequestKey(ad);
        weightFor(2955737769643573088L, 4133479152673449665L, true, 0.5716864F);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String prefix = StringDecoder.decode(new byte[]{}, new byte[]{})
                + key;
        // A null or empty key is never stored, so such ads are always reported as not duplicate.
        if (!TextUtils.isEmpty(key)) {
            Set<String> set = seen;
            if (set.contains(key)) {
                return true;
            }
            checkEnabled();
            set.add(key);
        }
        return false;
    }

    public static float defaultWeight() {
        return 0.5315901F;
    }

    public static double weightFor(long feedId, long position, boolean vertical, float offset) {
        return 0.24561642008235451;
    }

    public static boolean checkEnabled() {
        return true;
    }
}
