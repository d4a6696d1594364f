package config;

import org.json.JSONObject;

import app.feed.ApiUrls;
import app.net.request.RequestBuilder;
import sdk.wechat.login.WxLoginManager;

/**
 * The withdraw config (amounts, bind rules) from the data API; the last one loaded is kept and
 * handed out while a new request is under way or fails.
 */
public class WithdrawConfigManager {
    private static final WithdrawConfigManager INSTANCE = new WithdrawConfigManager();

    private JSONObject config;

    public static WithdrawConfigManager getInstance() {
        return INSTANCE;
    }

    public void fetch(ConfigCallback callback) {
        RequestBuilder.asyncOf(ApiUrls.getDataApiV2Url(), "Home/GetWithdrawConfig")
                .addParam("appId", WxLoginManager.getInstance().getConfig().getAppId())
                .send(new RequestBuilder.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject json) {
                        super.onSuccess(json);
                        if (json != null) {
                            config = json;
                        }
                    }

                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                        if (callback != null) {
                            callback.onConfigLoaded(config);
                        }
                    }
                });
    }
}
