package config;

import org.json.JSONObject;

/**
 * 配置回调接口
 * 参数：配置 JSONObject
 */
public interface ConfigCallback {
    /**
     * 配置加载完成
     * @param config 配置，可能为 null
     */
    void onConfigLoaded(JSONObject config);
}
