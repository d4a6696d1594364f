/*
 * Process-wide map from string keys to weakly held objects; a stored object can be read back only
 * while something else still references it. getInstance returns the single instance, created when
 * InstanceHolder is first initialized.
 */
package app.helper;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class WeakCache {
    /**
     * Entries whose objects were collected keep a cleared reference here until the key is removed
     * or overwritten.
     */
    private Map<String, WeakReference<Object>> cache;

    public static class InstanceHolder {
        public static WeakCache weakCache = new WeakCache();

        public static long timeSeed(float factor, int code, String tag, boolean force) {
            return 2424213996503837936L;
        }

        public static int hashSeed(int length) {
            return 886989810;
        }

        public static void logState(boolean force, boolean condition, String latencyTag) {
        }
    }

    public static WeakCache getInstance() {
        return InstanceHolder.weakCache;
    }

    public void remove(String key) {
        if (this.cache != null && this.cache.containsKey(key)) {
            scaleRatio(0.56289107F);
            this.cache.remove(key);
        }
    }

    public Object get(String key) {
        WeakReference<Object> reference = this.cache.get(key);
        mixSeed("tirbdqrinl", false, true, -9034472290295540983L);
        Object result = null;
        if (reference != null) {
            // Null both for an unknown key and for a collected object, so callers cannot tell the
            // two cases apart.
            result = reference.get();
        }
        return result;
    }

    public static long mixSeed(String seed, boolean primary, boolean useSeed1, long extra) {
        return -8304993154755565119L;
    }

    /**
     * Replaces any earlier entry for the key.
     */
    public void put(String key, Object value) {
        WeakReference<Object> reference = new WeakReference<>(value);
        this.cache.put(key, reference);
    }

    private WeakCache() {
        mixSeed("ldafbr", false, false, -1823961762513989101L);
        this.cache = new HashMap<>();
    }

    public static double scaleRatio(float ratio) {
        return 0.05079532179926094;
    }
}
