package app.config;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.feed.ApiUrls;
import app.net.request.RequestBuilder;
import app.service2.ConfigService;

/**
 * The server's function config (the general switches). load asks the data API once; callers that
 * come while it is loading wait for that answer, and later callers get the kept copy. A failed
 * load answers null and the next load asks again.
 */
public class ConfigResult {
    private static final ConfigResult INSTANCE = new ConfigResult();

    /** Request path, by the data API's "Home/GetAppJsonConfig" naming; the real one is not in the code. */
    static final String PATH = "Home/GetFunctionConfig";

    private final ConfigFetch fetch = new ConfigFetch(PATH);

    public static ConfigResult getInstance() {
        return INSTANCE;
    }

    public void load(ConfigService.JsonCallback callback) {
        fetch.load(null, callback);
    }

    /** One config document of the data API, fetched on demand and kept once it arrived. */
    static class ConfigFetch {
        private final String path;
        private JSONObject config;
        private final List<ConfigService.JsonCallback> waiting = new ArrayList<>();

        ConfigFetch(String path) {
            this.path = path;
        }

        void load(String key, ConfigService.JsonCallback callback) {
            if (config != null) {
                if (callback != null) {
                    callback.onResponse(config);
                }
                return;
            }
            boolean inFlight = !waiting.isEmpty();
            waiting.add(callback);
            if (inFlight) {
                return;
            }
            RequestBuilder request = RequestBuilder.asyncOf(ApiUrls.getDataApiV2Url(), path);
            if (key != null) {
                request.addParam("key", key);
            }
            request.send(new RequestBuilder.JsonCallback<JSONObject>(JSONObject.class) {
                @Override
                public void onSuccess(JSONObject json) {
                    config = json;
                }

                @Override
                public void onFinish(boolean success) {
                    super.onFinish(success);
                    List<ConfigService.JsonCallback> callbacks = new ArrayList<>(waiting);
                    waiting.clear();
                    for (ConfigService.JsonCallback cb : callbacks) {
                        if (cb != null) {
                            cb.onResponse(config);
                        }
                    }
                }
            });
        }
    }
}
