/*
 * Declares configuration lookups with two delivery styles. fetchConfig(JsonCallback) hands over a
 * parsed JSONObject and can later be detached with removeListener, while the fetches by key and by
 * id deliver the response as a raw String.
 */
package app.service2;

import org.json.JSONObject;

public interface ConfigService extends Module {
    void fetchConfigByKey(String key, ConfigResponseCallback callback);

    /**
     * Removal needs the same callback instance that was passed to fetchConfig.
     */
    void removeListener(JsonCallback callback);

    void fetchConfig(JsonCallback callback);

    void fetchConfig(int id, ConfigResponseCallback callback);

    @Override
    String getName();

    void refreshConfig();

    public interface ConfigResponseCallback {
        void onResponse(String json);
    }

    public interface JsonCallback {
        void onResponse(JSONObject json);
    }
}
