package app.ads2;

import org.json.JSONObject;

import ad.config.model.AdConfig2;
import net.rentarex.ResultCallback;

/**
 * The ad SDK's bridge to the app's server: requests, the app config, the wallet figures for the
 * analytics, and whether the privacy agreement is still to be shown.
 */
public interface AdBridge {
    void get(String url, String path, JSONObject params, ResultCallback callback);

    void post(String url, String path, JSONObject params, ResultCallback callback);

    void trackCoin(int coin);

    void trackCash(double cash);

    AdConfig2 getAdConfig();

    boolean getThreshold();
}
