/*
 * Wraps an express ad around a MenuItem2 helper built from the same activity, cache and config
 * passed to BaseExpressAd. onRefresh forwards to that helper's refresh, while the loaded, error
 * and status callbacks have empty bodies.
 */
package app.ad.feed;

import android.app.Activity;

import adcache.CacheManager;
import renbezo.SyleFenCallback;
import admodel.AdRequestConfig;

public class ExpressAdHolder extends BaseExpressAd implements SyleFenCallback.Listener {

    private final MenuItem2 nativeAdHelper;

    public ExpressAdHolder(Activity activity, PlayUrlCache playUrlCache, AdRequestConfig config) {
        super(activity, playUrlCache, config);
        nativeAdHelper = new MenuItem2(activity, playUrlCache, config);
    }

    @Override
    public void onRefresh() {
        nativeAdHelper.refresh();
    }

    @Override
    public void onAdLoaded(CacheManager adItem) {
    }

    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onStatus(Integer status) {
    }
}
