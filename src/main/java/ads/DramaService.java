package ads;

import java.util.HashMap;
import java.util.Map;

import cache.CacheManager;

/**
 * Hands a result dialog's result back to the page that opened it: the opener leaves its callback
 * under an action name, the dialog sends its result under the same name once.
 */
public final class DramaService {

    private static final Map<String, CacheManager> PENDING = new HashMap<>();

    private DramaService() {
    }

    public static void cacheResult(String action, CacheManager callback) {
        if (action != null && callback != null) {
            PENDING.put(action, callback);
        }
    }

    public static void sendResult(String action, String message) {
        CacheManager callback = PENDING.remove(action);
        if (callback != null) {
            callback.onResult(message);
        }
    }
}
