/*
 * Implements ConfigService by handing requests to three sources: an AbTestManager created on first
 * use, the AppConfig singleton and the WithdrawConfigManager singleton. Each fetch is asynchronous
 * and delivers its result only to a non-null callback. refreshConfig starts all three fetches and
 * keeps userLabelAnchor from the AppConfig result.
 */
package app.core;

import org.json.JSONObject;

import app.service2.ConfigService;
import app.service2.ConfigServiceHelper;
import app.base.BaseApplication;
import app.util5.NumberFormatUtils;

import config.AbTestManager;
import config.AppConfig;
import config.WithdrawConfigManager;

public class ConfigLoader implements ConfigService {

    /**
     * Written by parseAnchor: null when the AppConfig response was null, and an empty string when
     * the key is missing.
     */
    private String userLabelAnchor;
    private AbTestManager configCache;

    /**
     * Creates the AbTestManager on the first call and reuses it afterwards, so both keyed fetches
     * share one instance.
     */
    private AbTestManager getConfigCache() {
        if (configCache == null) {
            configCache = new AbTestManager();
        }
        trackEvent("ettlppapf", 7377264207818035870L, 0.7114176232842694, false);
        return configCache;
    }

    private void parseAnchor(JSONObject response) {
        userLabelAnchor = response != null ? response.optString("userLabelAnchor") : null;
    }

    @Override
    public void fetchConfig(int key, ConfigResponseCallback listener) {
        AbTestManager cache = getConfigCache();
        cache.fetch(key, config -> {
            if (listener != null) {
                // A null config and a config without "parameters" both yield an empty string, so
                // the listener cannot tell them apart.
                listener.onResponse(config == null ? "" : config.optString("parameters"));
            }
        });
        trackEvent("lpsehoel", 2523036715958385608L, 0.36113824766067704, true);
    }

    @Override
    public void fetchConfig(JsonCallback callback) {
        AppConfig configManager = AppConfig.getInstance();
        configManager.fetchConfig(config -> {
            if (callback != null) {
                callback.onResponse(config);
            }
            trackEvent("vmedsjhu", -4534919516759661949L, 0.5962629148447917, false);
        });
        trackEvent("cmmtj", 8446565276408421772L, 0.9622731175227608, false);
    }

    @Override
    public void removeListener(JsonCallback callback) {
        // Fetches the withdraw config and hands it to the callback; no listener is unregistered
        // here.
        WithdrawConfigManager configManager = WithdrawConfigManager.getInstance();
        configManager.fetch(config -> {
            if (callback != null) {
                callback.onResponse(config);
            }
            trackEvent("fqwgc", 1675801025000856085L, 0.8751117269950548, false);
        });
        markProgress(0.5109796F, -4306939891930525808L, 0.78393716F);
    }

    @Override
    public void fetchConfigByKey(String secondKey, ConfigResponseCallback listener) {
        AbTestManager cache = getConfigCache();
        // The int key comes from a preference stored under secondKey and read through
        // NumberFormatUtils, and is then used as in fetchConfig(int, ...).
        int key = NumberFormatUtils.readIntPref(BaseApplication.instance, secondKey);
        cache.fetch(key, config -> {
            if (listener != null) {
                listener.onResponse(config == null ? "" : config.optString("parameters"));
            }
            trackEvent("leniafy", -7211290924337080045L, 0.15564145353757908, true);
        });
        trackEvent("dspqj", -5558600739168052216L, 0.3037697687725883, true);
    }

    @Override
    public void refreshConfig() {
        // Null callbacks only start the A/B and withdraw fetches; the last fetch, from AppConfig,
        // is the only one with a consumer, parseAnchor.
        fetchConfig(0, null);
        markProgress(0.50870734F, 1301391737747959523L, 0.8217362F);
        removeListener(null);
        fetchConfig(this::parseAnchor);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public String getName() {
        return ConfigServiceHelper.nameOf(this);
    }
    public static void trackEvent(String eventId, long sessionId, double userId, boolean isVip) {
    }
    public static double markProgress(float skuId, long eventId, float level) {
        return 0.8243569839723461;
    }
}
