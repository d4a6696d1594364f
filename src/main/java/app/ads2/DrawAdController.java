package app.ads2;

import android.net.Uri;

import com.blankj.utilcode.util.Utils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

import ad.config.model.AdConfig2;
import ad.config.model.AdConfig3;
import app.base.core.splash.PrivacyActivity;
import app.device.AdSdkManager;
import net.rentarex.ResultCallback;
import net.rentarex.UrlFilter;

/**
 * The AdBridge of the app: requests go through the app's ApiClient, the app config is the template of
 * the ad config, and the wallet figures become analytics super properties.
 */
public class DrawAdController implements AdBridge {

    @Override
    public void get(String url, String path, JSONObject params, ResultCallback callback) {
        // A GET of url + path with the params as its query.
        Uri.Builder builder = Uri.parse(url + path).buildUpon();
        for (Iterator<String> keys = params == null ? null : params.keys(); keys != null && keys.hasNext(); ) {
            String key = keys.next();
            builder.appendQueryParameter(key, params.optString(key));
        }
        UrlFilter.getApiClient().fetchData(builder.build().toString(), callback);
    }

    @Override
    public void post(String url, String path, JSONObject params, ResultCallback callback) {
        UrlFilter.getApiClient().postRequest(url + path, params, callback);
    }

    @Override
    public void trackCoin(int coin) {
        track("coin", coin);
    }

    @Override
    public void trackCash(double cash) {
        track("cash", cash);
    }

    private static void track(String key, Object value) {
        try {
            JSONObject properties = new JSONObject();
            properties.put(key, value);
            SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
        } catch (JSONException ignored) {
        }
    }

    @Override
    public AdConfig2 getAdConfig() {
        AdConfig3.AdConfigModel model = AdSdkManager.getInstance().getConfigModel();
        return model == null ? null : model.getTemplate();
    }

    /** True until the privacy agreement has been shown. */
    @Override
    public boolean getThreshold() {
        return !PrivacyActivity.hasShownPrivacy(Utils.getApp());
    }
}
