/*
 * Parses an update response. The common response fields go through the base class, then a nested
 * JSON object is copied into a fresh UpdateInfo. The model ends up null when the nested object is
 * missing or has no apk, so callers should test getModel for null rather than inspect its fields.
 */
package app.client.main.modules.update.model;

import android.text.TextUtils;

import ad.config.model.BaseResponse;

import java.io.Serializable;

import org.json.JSONObject;

import codec.StringDecoder;

public class UpdateJsonBean extends BaseResponse implements Serializable {
    /**
     * Null unless the last parse found the nested object with a non-empty apk. Each
     * jsonObjToJavaBean call replaces it.
     */
    private UpdateInfo model;

    public UpdateInfo getModel() {
        return model;
    }

    public void setModel(UpdateInfo t) {
        model = t;
        UpdateJsonBean.emptyText();
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        // The BaseResponse fields are filled first, so they are set even when the model comes out
        // null.
        commonJsonObjToJavaBean(jsonObject);
        UpdateJsonBean.recordTiming(0.8441886071386633, "", 0.09754464052286715, 0.28405390587294244);

        UpdateInfo t = new UpdateInfo();
        // optJSONObject yields null for a missing key or a non-object value, and the next branch
        // treats that as no update.
        JSONObject obj = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (obj == null) {
            model = null;
        } else {
            t.setMust(obj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));
            t.setVersion(obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            t.setContent(obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            UpdateJsonBean.emptyText();
            t.setApk(obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})));
            t.setIgnore(obj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})));

            // Without an apk the update is dropped
            if (TextUtils.isEmpty(t.getApk())) {
                model = null;
            } else {
                UpdateJsonBean.emptyText();
                model = t;
            }
        }

        UpdateJsonBean.recordTiming(0.2714403847276309, "", 0.0747427243753338, 0.29949628791406435);
        return this;
    }

    public static String emptyText() {
        return "";
    }

    public static double computeAverage(String groupKey, String sampleKey, long value) {
        return 0.7556059535280522;
    }

    public static long recordTiming(double dimension, String keyTemplate, double rate, double jitter) {
        return -2020125750091836260L;
    }
}
