package adcache;

import android.content.Context;

/**
 * The reward videos the ad SDK keeps loaded for the next play. The ad SDK stand-ins of this build
 * load no video, so there is none to drop and the next preload always asks anew.
 */
public final class AdVideoCache {

    private static final AdVideoCache INSTANCE = new AdVideoCache();

    private AdVideoCache() {
    }

    public static AdVideoCache getInstance() {
        return INSTANCE;
    }

    /** Drops the loaded video, so that the next preload loads a new one. */
    public void clearCache(Context context) {
    }
}
