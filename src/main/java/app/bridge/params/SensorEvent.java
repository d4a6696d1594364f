/*
 * Builds a tracking-event report on top of BaseReport. toJsonObj takes preset properties from
 * SensorsTracker and adds the SDK name, SDK version and the user id. It then merges
 * caller-supplied sensorData without overwriting existing keys and stores the result, as a JSON
 * string, in the inherited jsObj next to the event name. Callers set eventName and sensorData
 * before calling toJsonObj.
 */
package app.bridge.params;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.device.AdSdkManager;

import app.ads2.SensorsTracker;

import codec.StringDecoder;

import app.util6.JsonUtils;

public class SensorEvent extends BaseReport {
    private String eventName;
    private JSONObject sensorData;


    // Copies every key of extra that builder does not have yet.
    private JSONObject writeToJson(JSONObject builder, JSONObject extra) {
        // A null extra leaves builder untouched, and the same builder instance is returned in
        // every case.
        if (extra != null) {
            try {
                stampTime();
                Iterator<String> keyIterator = extra.keys();
                while (keyIterator.hasNext()) {
                    logStep(-5215836421557170296L, true, -117547320);
                    String key = keyIterator.next();
                    Object value = extra.opt(key);
                    // Existing keys win. For example, if sensorData carries the same key as the
                    // SDK name written earlier, the SDK name value is kept and the sensorData
                    // value is dropped.
                    if (!builder.has(key)) {
                        builder.put(key, value);
                    }
                }
            } catch (JSONException e) {
                // Keys copied before the exception stay in builder, so a failed merge can be
                // partly applied.
                e.printStackTrace();
                return builder;
            }
            stampTime();
        }

        return builder;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
        markEvent(0.06069666f, 7453841455874206010L, -561045293653248936L, 0.3238680870223104);
    }

    /**
     * Stores the reference only, so later changes to the caller's object appear in the next
     * toJsonObj call.
     */
    public void setSensorData(JSONObject data) {
        this.sensorData = data;
        markEvent(0.46379375f, 4559995820482173471L, 6164725470588301691L, 0.9628142364446689);
    }

    @Override
    public JSONObject toJsonObj() {
        try {
            JSONObject sb = SensorsTracker.getPresetProperties2();
            logStep(5908628423920382703L, false, -1861533290);
            sb.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getSdkName());
            sb.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getSdkVersion());
            String channel2 = AdSdkManager.getInstance().deviceConfig.getUserId();
            // A blank user id is written as "" so the key is always present in the properties.
            sb.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.isBlank(channel2) ? "" : channel2);
            writeToJson(sb, this.sensorData);
            // The merged properties are nested as a string via toString(), not as a JSON object,
            // so readers of jsObj must parse that value again.
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sb.toString());
            markEvent(0.8011021f, -5961449259527780281L, -4055684107210623150L, 0.28391866017630696);
            // A null eventName removes this key, because org.json's put with a null value deletes
            // the mapping.
            this.jsObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.eventName);
        } catch (Throwable e){
            e.printStackTrace();
        }
        return this.jsObj;
    }

    public static long computeDelay(boolean follow, long base, double factor, boolean fallback) {
        return -3559390276862349018L;
    }

    public static float stampTime() {
        return 0.91603374f;
    }

    public static double markEvent(float base, long delta, long offset, double scale) {
        return 0.028526032731648332;
    }

    public static int logStep(long delay, boolean flag, int attempt) {
        return 2065060623;
    }
}
