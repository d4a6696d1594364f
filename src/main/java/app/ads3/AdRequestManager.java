/*
 * Contract for loading, preloading, requesting, showing and querying ads keyed by a placement
 * string. Request methods return the manager so that calls can chain, and they report the outcome
 * through AdRequestListener as onSuccess, or as onError with a code and message. State queries
 * such as loaded, cached, showing and failed take the same placement key.
 */
package app.ads3;

import ad.config.model.EcpmResult;

/**
 * 广告请求管理器接口
 */
public interface AdRequestManager {
    
    AdRequestManager showAd(String placement, AdRequestListener callback);

    AdRequestManager loadAd(String placement, AdRequestListener callback);

    AdRequestManager requestAd(String placement, AdRequestListener callback);

    AdRequestManager requestWithCallback(String placement, AdRequestListener callback);

    boolean isFailed(String placement);

    boolean isPaused(String placement);

    boolean isClosed(String placement);

    boolean isCached(String placement);

    AdRequestManager preload(String placement, AdRequestListener callback);

    boolean isLoaded(String placement);

    boolean isShowing(String placement);

    /**
     * Unlike the other members, this takes a width offset and a package name instead of a
     * placement, and it returns an EcpmResult.
     */
    EcpmResult getAdResult(int offsetWidth, String packName);

    boolean isReady(String placement);

    /**
     * 广告请求监听器接口
     */
    interface AdRequestListener {
        void onSuccess();
        void onError(int code, String msg);
    }

    AdRequestManager requestBidding(String placement, AdRequestListener callback);

    AdRequestManager requestCached(String placement, AdRequestListener callback);
    
    AdRequestManager preloadWithFlag(String placement, boolean forcePreload, AdRequestListener callback);
    
}
