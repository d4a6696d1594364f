// Stand-in for the Sensors Data analytics SDK (com.sensorsdata.analytics.android.sdk; not served by Maven
// Central), an analytics service that is not rebuilt: it keeps the ids and properties the app sets and sends nothing.
package com.sensorsdata.analytics.android.sdk;

import android.content.Context;
import android.os.Build;

import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public class SensorsDataAPI {
    private static SensorsDataAPI instance = new SensorsDataAPI();

    private String distinctId = UUID.randomUUID().toString();
    private final JSONObject superProperties = new JSONObject();
    private final List<SAEventListener> listeners = new ArrayList<>();

    /**
     * Ignores the context and options and starts nothing, unlike the real SDK, which sets itself
     * up from them before any event is sent.
     */
    public static void startWithConfigOptions(Context context, SAConfigOptions options) {
    }

    public static SensorsDataAPI sharedInstance() {
        return instance;
    }

    public String getDistinctId() {
        return distinctId;
    }

    public void identify(String distinctId) {
        this.distinctId = distinctId;
        for (SAEventListener l : new ArrayList<>(listeners)) {
            l.identify();
        }
    }

    public void addEventListener(SAEventListener listener) {
        listeners.add(listener);
    }

    public void registerSuperProperties(JSONObject properties) {
        try {
            for (Iterator<String> it = properties.keys(); it.hasNext(); ) {
                String key = it.next();
                superProperties.put(key, properties.get(key));
            }
        } catch (JSONException ignored) {
        }
    }

    public void trackFragmentAppViewScreen() {
    }

    /**
     * Records nothing here, while the real SDK tracks an install event with these properties.
     */
    public void trackAppInstall(JSONObject properties) {
    }

    public void profileSetOnce(JSONObject properties) {
    }

    public JSONObject getPresetProperties() {
        JSONObject preset = new JSONObject();
        try {
            preset.put("$manufacturer", Build.MANUFACTURER);
            preset.put("$model", Build.MODEL);
        } catch (JSONException ignored) {
        }
        return preset;
    }

    public String getSDKVersion() {
        return "stand-in";
    }
}
