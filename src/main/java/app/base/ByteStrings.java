package app.base;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

import app.feed.ApiUrls;
import app.net.request.RequestBuilder;

/**
 * Base of a config read from the data server. A subclass names the request path and the MMKV key of
 * its saved copy: the saved copy answers at once, and the server's answer is saved and answers again.
 */
public abstract class ByteStrings {

    public abstract String getRequestPath();

    public abstract String getCacheKey();

    public interface ConfigCallback {
        void onConfig(JSONObject data);
    }

    protected void requestConfig(ConfigCallback callback) {
        String cached = MMKV.defaultMMKV().decodeString(getCacheKey());
        if (!TextUtils.isEmpty(cached)) {
            try {
                callback.onConfig(new JSONObject(cached));
            } catch (JSONException ignored) {
            }
        }
        RequestBuilder.asyncOf(ApiUrls.getDataApiV2Url(), getRequestPath())
                .send(new RequestBuilder.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject json) {
                        if (json != null) {
                            MMKV.defaultMMKV().encode(getCacheKey(), json.toString());
                            callback.onConfig(json);
                        }
                    }
                });
    }
}
