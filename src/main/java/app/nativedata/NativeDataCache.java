/*
 * Lazily created singleton that keeps two maps of IDPNativeData keyed by group id, one for pending
 * items and one for cached items. Callers add and remove entries in each map independently and
 * read copies of either map as a list.
 */
package app.nativedata;

import com.bytedance.sdk.dp.IDPNativeData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NativeDataCache {
    /**
     * This field is volatile so that the double-checked lock in getInstance publishes a fully
     * constructed instance to other threads.
     */
    private static volatile NativeDataCache instance;
    /**
     * Entries are keyed by getGroupId(), so adding a second item with the same group id replaces
     * the first one.
     */
    private Map<Long, IDPNativeData> cachedData;
    private Map<Long, IDPNativeData> pendingData;

    private NativeDataCache() {
        cachedData = new ConcurrentHashMap<>();
        pendingData = new ConcurrentHashMap<>();
    }

    public static NativeDataCache getInstance() {
        if (instance == null) {
            synchronized (NativeDataCache.class) {
                if (instance == null) {
                    instance = new NativeDataCache();
                }
            }
        }
        return instance;
    }

    public void removePending(IDPNativeData data) {
        if (data == null) return;
        pendingData.remove(data.getGroupId());
    }

    public List<IDPNativeData> getPendingList() {
        // Returns null rather than an empty list when nothing is pending, so callers must check
        // for null.
        if (pendingData.isEmpty()) return null;
        List<IDPNativeData> list = new ArrayList<>();
        // The values are copied into a new list, so later changes to the map do not alter the
        // returned list. The order follows the hash map, not the order of insertion.
        for (IDPNativeData data : pendingData.values()) list.add(data);
        return list;
    }

    public List<IDPNativeData> getCachedList() {
        if (cachedData.isEmpty()) return null;
        List<IDPNativeData> list = new ArrayList<>();
        for (IDPNativeData data : cachedData.values()) list.add(data);
        return list;
    }

    public void addPending(IDPNativeData data) {
        if (data == null) return;
        pendingData.put(data.getGroupId(), data);
    }

    public void addCached(IDPNativeData data) {
        if (data == null) return;
        cachedData.put(data.getGroupId(), data);
    }

    public void removeCached(IDPNativeData data) {
        if (data == null) return;
        cachedData.remove(data.getGroupId());
    }
}
