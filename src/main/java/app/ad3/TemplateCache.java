package app.ad3;

import java.util.HashMap;
import java.util.Map;

/**
 * The network and eCPM of the last ad shown for each ad type, handed to the next request of that
 * type as an extra.
 */
public class TemplateCache {
    private static final Map<Integer, Map<String, Object>> STATS = new HashMap<>();

    public static synchronized void saveTemplateStats(int adType, String sdkName, String ecpm) {
        Map<String, Object> stats = new HashMap<>();
        stats.put("sdkName", sdkName);
        stats.put("ecpm", ecpm);
        STATS.put(adType, stats);
    }

    public static synchronized Map<String, Object> loadTemplateStats(int adType) {
        Map<String, Object> stats = STATS.get(adType);
        return stats == null ? new HashMap<>() : new HashMap<>(stats);
    }
}
