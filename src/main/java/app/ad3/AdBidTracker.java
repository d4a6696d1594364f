package app.ad3;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The bidding state of one ad request (keyed by its result holder): the best eCPM and the cached
 * bids the mediation reported, handed back to the next request as extras, and the price it lost at.
 */
public class AdBidTracker {
    private static final Map<Object, AdBidTracker> TRACKERS = new WeakHashMap<>();

    private MediationAdEcpmInfo bestEcpm;
    private final List<MediationAdEcpmInfo> cacheList = new ArrayList<>();
    private String lossEcpm;

    public static synchronized AdBidTracker of(Object key) {
        AdBidTracker tracker = TRACKERS.get(key);
        if (tracker == null) {
            tracker = new AdBidTracker();
            TRACKERS.put(key, tracker);
        }
        return tracker;
    }

    public void update(MediationAdEcpmInfo best, List<MediationAdEcpmInfo> cached) {
        bestEcpm = best;
        cacheList.clear();
        if (cached != null) {
            cacheList.addAll(cached);
        }
    }

    public void reportLoss(String ecpm) {
        lossEcpm = ecpm;
    }

    public Map<String, Object> getExtras() {
        Map<String, Object> extras = new HashMap<>();
        if (bestEcpm != null) {
            extras.put("bestEcpm", bestEcpm.getEcpm());
        }
        extras.put("cacheCount", cacheList.size());
        if (lossEcpm != null) {
            extras.put("lossEcpm", lossEcpm);
        }
        return extras;
    }
}
