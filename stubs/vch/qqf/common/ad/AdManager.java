// Stand-in for the vch.qqf.common SDK, written from its callers.
package vch.qqf.common.ad;

import java.util.HashSet;
import java.util.Set;

/** Ad codes not to be shown (e.g. for VIP users). */
public class AdManager {
    private static final AdManager instance = new AdManager();

    private final Set<String> ignoreAdCodes = new HashSet<>();

    public static AdManager getInstance() {
        return instance;
    }

    public synchronized void addIgnoreAdCode(String adCode) {
        if (adCode != null) {
            ignoreAdCodes.add(adCode);
        }
    }

    public synchronized boolean isIgnoreAd(String adCode) {
        return adCode != null && ignoreAdCodes.contains(adCode);
    }

    public synchronized void resetIgnoreAdList() {
        ignoreAdCodes.clear();
    }
}
