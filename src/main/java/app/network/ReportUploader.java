/*
 * Implements ApiClient by routing every call to one lazily built OkHttpRequester. Named endpoints
 * go through post or get, which resolve a relative path against the ServerConfig built from
 * ApiPaths' base URL. Methods that take a URL or host send to it unchanged. post sends the JSON
 * body as text through sendForm, while get uses sendJson with no body. release drops the
 * requester, and the next call builds a new one.
 */
package app.network;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

import ad.config.model.DeviceEnvInfo;
import app.bridge.params.AdActionParams;
import app.bridge.params.DeviceInfoParams;
import app.bridge.params.SensorEvent;
import app.util6.ApiPaths;
import app.util6.JsonUtils;
import config.ServerConfig;
import net.rentarex.ApiClient;
import net.rentarex.RequestSender;
import net.rentarex.ResultCallback;
import net.security.device.api.SecurityToken;

/**
 * The app's ApiClient (UrlFilter hands it out): each call is a request to the ad server through
 * OkHttpRequester, whose interceptors add the common parameters, sign and encrypt. Paths are relative
 * to the server's host; calls that name a full URL use it as it is.
 */
public class ReportUploader implements ApiClient {

    /**
     * Built once from the base URL; getStore hands it out so callers resolve paths the same way.
     */
    private final ServerConfig store = new ServerConfig(ApiPaths.getBaseUrl());
    private RequestSender sender;

    /**
     * Synchronized together with release, so lazy creation and reset cannot interleave across
     * threads.
     */
    private synchronized RequestSender sender() {
        if (sender == null) {
            sender = new OkHttpRequester();
        }
        return sender;
    }

    private void post(String path, JSONObject body, ResultCallback result) {
        // A null body is passed on as null instead of failing on toString.
        sender().sendForm(store.url(path), body == null ? null : body.toString(), result);
    }

    private void get(String path, ResultCallback result) {
        sender().sendJson(store.url(path), null, result);
    }

    @Override
    public void init(ResultCallback callback) {
        post("init", null, callback);
    }

    @Override
    public void start(ResultCallback callback) {
        post("start", null, callback);
    }

    @Override
    public void stop(ResultCallback callback) {
        post("stop", null, callback);
    }

    @Override
    public synchronized void release() {
        sender = null;
    }

    /**
     * Host and path are joined as plain strings, so when the host has no trailing slash, the path
     * must start with one.
     */
    @Override
    public void requestString(String host, String path, ResultCallback result) {
        sender().sendJson(host + path, null, result);
    }

    @Override
    public void fetchData(String host, ResultCallback result) {
        sender().sendJson(host, null, result);
    }

    @Override
    public void verifyToken(SecurityToken identity, ResultCallback result) {
        JSONObject body = new JSONObject();
        try {
            // Without a token the request still goes out with code -1; org.json's put with a null
            // value removes the key, so the token field is then absent.
            body.put("code", identity == null ? -1 : identity.code);
            body.put("token", identity == null ? null : identity.token);
        } catch (JSONException ignored) {
        }
        post("token", body, result);
    }

    @Override
    public void fetchTime(ResultCallback result) {
        get("time", result);
    }

    @Override
    public void fetchPayChannels(ResultCallback result) {
        get("pay/channels", result);
    }

    @Override
    public void downloadFile(String fileUrl, ResultCallback result) {
        sender().sendJson(fileUrl, null, result);
    }

    /** A POST of the body to the URL, answered here and now (null when it failed). */
    @Override
    public String encryptValue(String url, String body) {
        return sender().encodeValue(url, body);
    }

    @Override
    public void saveInt(String key, int i) {
        // Stored in MMKV's default store under the key as given; no request is made.
        MMKV.defaultMMKV().encode(key, i);
    }

    @Override
    public void postRequest(String url, JSONObject params, ResultCallback result) {
        sender().sendForm(url, params == null ? null : params.toString(), result);
    }

    @Override
    public void sendEvent(JSONObject object, ResultCallback result) {
        post("event", object, result);
    }

    @Override
    public void sendBatch(JSONObject object, ResultCallback result) {
        post("event/batch", object, result);
    }

    @Override
    public void sendRecord(DeviceEnvInfo deviceEnvInfo, ResultCallback result) {
        // The device record is turned into JSON by JsonUtils rather than a JSONObject, so it skips
        // post but still goes to device/env on the same server.
        sender().sendForm(store.url("device/env"), JsonUtils.toJson(deviceEnvInfo), result);
    }

    @Override
    public void sendDetail(JSONObject object, ResultCallback result) {
        post("event/detail", object, result);
    }

    @Override
    public void uploadLog(String message, String channel, JSONObject object) {
        JSONObject body = new JSONObject();
        try {
            body.put("message", message);
            body.put("channel", channel);
            body.put("data", object);
        } catch (JSONException ignored) {
        }
        // Passes a null callback, so the outcome of the log upload is not handed back to any
        // caller.
        post("log", body, null);
    }

    @Override
    public void sendAck(JSONObject object, ResultCallback result) {
        post("ack", object, result);
    }

    @Override
    public void reportEvent(String path, JSONObject jsonObject) {
        // The path is resolved against the server's base URL, like the named endpoints.
        post(path, jsonObject, null);
    }

    @Override
    public void sendEntry(JSONObject object, ResultCallback result) {
        post("entry", object, result);
    }

    @Override
    public void uploadDeviceInfo(DeviceInfoParams params, ResultCallback result) {
        // params must not be null; its toJsonObj result becomes the body.
        post("device", params.toJsonObj(), result);
    }

    /** A GET of the URL with the params as its query, answered here and now (null when it failed). */
    @Override
    public String buildUrl(String url, JSONObject params) {
        return sender().buildQuery(url, params);
    }

    @Override
    public void postForm(String url, String form, ResultCallback result) {
        sender().sendForm(url, form, result);
    }

    @Override
    public void report(AdActionParams config) {
        // Sent with a null callback, like send below; the argument must not be null.
        post("ad/action", config.toJsonObj(), null);
    }

    @Override
    public void send(SensorEvent event) {
        post("sensor", event.toJsonObj(), null);
    }

    @Override
    public ServerConfig getStore() {
        return store;
    }
}
