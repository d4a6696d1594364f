package config;

import org.json.JSONObject;

import app.feed.ApiUrls;
import app.net.request.RequestBuilder;
import sdk.wechat.login.WxLoginManager;

/**
 * The A/B test group of a test id: asks the data API for it and hands the group (its
 * "parameters") to the callback, or null when the request fails.
 */
public class AbTestManager {

    public void fetch(int testId, ConfigCallback callback) {
        RequestBuilder.asyncOf(ApiUrls.getDataApiV2Url(), "Home/GetAbTest")
                .addParam("appId", WxLoginManager.getInstance().getConfig().getAppId())
                .addParam("id", testId)
                .send(new RequestBuilder.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject json) {
                        super.onSuccess(json);
                        if (callback != null) {
                            callback.onConfigLoaded(json);
                        }
                    }

                    @Override
                    public void onError(int code, String msg, String dest) {
                        super.onError(code, msg, dest);
                        if (callback != null) {
                            callback.onConfigLoaded(null);
                        }
                    }
                });
    }
}
