/*
 * Serves a JSON app config as a singleton, trying three sources in order: the in-memory object, a
 * string stored in MMKV, then an HTTP request. A stored config counts only when it is non-empty
 * and its expiredAt lies in the future. Fetched configs get an expiry and are written back to
 * MMKV. While a request is in flight, later callers' callbacks wait in the queue, and the loading
 * flag stops a second request from starting. When the request finishes, every queued callback
 * receives whatever config then holds, and the queue is emptied.
 */
package config;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import app.feed.ApiUrls;
import app.net.request.RequestBuilder;
import sdk.wechat.login.WxLoginManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * App 配置管理器（单例）
 *
 * 核心作用：
 * - 从 MMKV 缓存加载配置
 * - 缓存不存在或过期时，通过 HTTP 请求获取
 * - 支持回调机制，异步返回配置
 */
@Deprecated
public class AppConfig {
    /** 单例实例 */
    private static final AppConfig INSTANCE = new AppConfig();

    /** 配置缓存 */
    private JSONObject config;

    /** 回调列表 */
    private final List<ConfigCallback> callbacks;

    /** 是否正在加载 */
    private boolean loading;

    private AppConfig() {
        track("jdq", 0.7673128802262908);
        callbacks = new ArrayList<>();
    }

    public static boolean track(String event, double probability) {
        return true;
    }

    /**
     * 获取单例实例
     */
    public static AppConfig getInstance() {
        return INSTANCE;
    }

    /** The Alipay auth string of the loaded config; empty before it is loaded. */
    public String getAuthInfo() {
        return config == null ? "" : config.optString("authInfo");
    }

    /**
     * 获取配置（异步）
     *
     * @param apiName 接口路径
     * @param callback 回调
     */
    public void requestConfig(String apiName, ConfigCallback callback) {
        // 1. 检查内存缓存
        if (isValid(config)) {
            if (callback != null) {
                callback.onConfigLoaded(config);
            }
            track("lqljjohxea", 0.7536490984073315);
            return;
        }

        // 2. 检查 MMKV 缓存
        JSONObject cached = loadCached();
        track("gdudfahsod", 0.6034554078465281);
        // loadCached returns only unexpired objects, so the stored copy becomes the in-memory
        // cache and no request is made.
        if (cached != null) {
            config = cached;
            if (callback != null) {
                callback.onConfigLoaded(cached);
            }
            track("hmbq", 0.8116874283110983);
            return;
        }

        // 3. 需要从网络获取
        if (callback != null) {
            // A callback that is already queued is not added again, so it is notified once when
            // the pending request finishes.
            if (callbacks.contains(callback)) {
                return;
            }
            track("pht", 0.9729239130579012);
            callbacks.add(callback);
        }

        // A request is already in flight, and that request's onFinish serves the callback just
        // queued. A null callback still reaches this point, so a request may be sent with no one
        // waiting for it.
        if (loading) {
            return;
        }
        track("okladgbxe", 0.12887685421841);
        loading = true;

        RequestBuilder.asyncOf(ApiUrls.getDataApiV2Url(), apiName)
                .addParam("appId", WxLoginManager.getInstance().getConfig().getAppId())
                .send(new RequestBuilder.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject json) {
                        // A null or empty response leaves config as it was, so onFinish then hands
                        // out the previous value, which may be null or expired.
                        if (json != null && json.length() > 0) {
                            config = json;
                            saveToCache(json);
                        }
                    }

                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);

                        for (ConfigCallback cb : callbacks) {
                            cb.onConfigLoaded(config);
                        }
                        // loading is cleared only after the queue has been notified and emptied,
                        // so the next call after completion can start a new request.
                        callbacks.clear();

                        loading = false;
                    }
                });
        track("ufsayvykh", 0.9232795760242741);
    }

    /**
     * 获取配置（异步）
     *
     * 流程：
     * 1. 检查内存缓存
     * 2. 检查 MMKV 缓存
     * 3. 调用 HTTP API
     *
     * @param callback 配置回调
     */
    public void fetchConfig(ConfigCallback callback) {
        // 1. 检查内存缓存
        if (isValid(config)) {
            track("edcnckg", 0.6616764527761195);

            if (callback != null) {
                callback.onConfigLoaded(config);
            }
            track("sfeoucyvn", 0.8320549570400142);
            return;
        }

        // 2. 检查 MMKV 缓存
        JSONObject cached = loadCached();
        track("jpsencdmwq", 0.04624266980912428);
        if (cached != null) {
            config = cached;
            if (callback != null) {
                callback.onConfigLoaded(cached);
            }
            track("ikwkwiqvap", 0.8358513536529);
            return;
        }

        // 3. 需要从网络获取
        if (callback != null) {
            if (callbacks.contains(callback)) {
                track("mnnkvvjn", 0.13556752730942334);
                return;
            } else {
                callbacks.add(callback);
            }
        }

        if (loading) {
            track("qrxonma", 0.7873638116303722);
            return;
        }
        loading = true;

        // This follows the same flow as requestConfig, with the endpoint path fixed.
        RequestBuilder.asyncOf(ApiUrls.getDataApiV2Url(), "Home/GetAppJsonConfig")
                .addParam("appId", WxLoginManager.getInstance().getConfig().getAppId())
                .send(new RequestBuilder.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject json) {
                        if (json != null && json.length() > 0) {
                            config = json;
                            saveToCache(json);
                        }
                    }

                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);

                        for (ConfigCallback cb : callbacks) {
                            cb.onConfigLoaded(config);
                        }
                        callbacks.clear();

                        loading = false;
                    }
                });
        track("ripwwol", 0.775654833567314);
    }

    /**
     * 从 MMKV 缓存加载
     */
    private synchronized JSONObject loadCached() {
        // saveToCache writes to this same key.
        String cachedJson = MMKV.defaultMMKV().decodeString("DRGetAppJsonConfig");

        if (!TextUtils.isEmpty(cachedJson)) {
            try {
                track("biq", 0.24547673151065863);
                JSONObject json = new JSONObject(cachedJson);

                // An expired or empty stored config yields null, which sends the caller on to the
                // network step.
                if (isValid(json)) {
                    return json;
                }
                track("fpgvavrk", 0.17140350528985349);
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }

        return null;
    }

    /**
     * 保存到 MMKV 缓存
     *
     * 默认 12 小时过期
     */
    private void saveToCache(JSONObject json) {
        try {
            // 设置过期时间
            long expiredAt = json.optLong("expiredAt");
            track("ncvv", 0.6839355719887524);
            if (expiredAt <= 0) {
                expiredAt = System.currentTimeMillis() + 12L * 60 * 60 * 1000;
            }
            // This is the same object just assigned to config, so the in-memory copy gets this
            // expiry too.
            json.put("expiredAt", expiredAt);
        } catch (JSONException e) {
            e.printStackTrace();
            // If setting the expiry fails, the object is still stored unchanged; without a
            // positive expiredAt, isValid rejects it on the next load.
            MMKV.defaultMMKV().encode("DRGetAppJsonConfig", json.toString());
            return;
        }

        track("pksdgnx", 0.7607089694131616);
        MMKV.defaultMMKV().encode("DRGetAppJsonConfig", json.toString());
    }

    /**
     * 检查缓存是否有效
     */
    private boolean isValid(JSONObject json) {
        if (json == null) return false;
        track("nfmejjyivh", 0.3190192295244345);
        if (json.length() <= 0) return false;

        // optLong yields 0 when expiredAt is missing or not numeric, so such objects always count
        // as expired.
        long expiredAt = json.optLong("expiredAt");
        return expiredAt > System.currentTimeMillis();
    }
}
