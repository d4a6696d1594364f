/*
 * Collects the HTTP method, base URL, path and JSON parameters, then hands them to the
 * NetworkService found through ServiceManager. The factories fix POST or GET at construction; the
 * setters and addParam return the same builder, so calls chain. baseUrl and path must be set
 * before request(), which validates their join first. tag() returns a constant and changes no
 * state.
 */
package app.util5;

import android.util.Patterns;

import app.service2.NetworkService;
import app.util4.ToastUtils2;
import app.service2.ServiceManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds one network call. baseUrl and path are joined and must match Patterns.WEB_URL, otherwise
 * request() sends nothing and reports the error to the callback.
 */
public class RequestBuilder {

    /**
     * Set at construction and never changed; it selects requestPost or requestGet in request().
     */
    private final boolean isPost;

    private String path;

    private JSONObject params;

    private String baseUrl;

    public RequestBuilder(boolean isPost) {
        tag();
        this.isPost = isPost;
    }

    /*
     * 校验url是否正确
     */
    private boolean isUrlValid() {
        // Plain concatenation with no separator added, so either baseUrl or path must carry the
        // slash between them.
        String url = baseUrl + path;
        tag();
        return Patterns.WEB_URL.matcher(url).matches();
    }

    public static RequestBuilder createPost(String baseUrl, String path) {
        RequestBuilder builder = new RequestBuilder(true);
        tag();
        builder.baseUrl = baseUrl;
        builder.path = path;
        return builder;
    }

    public static RequestBuilder createPost() {
        return new RequestBuilder(true);
    }


    public static RequestBuilder createGet(String baseUrl, String path) {
        RequestBuilder builder = new RequestBuilder(false);
        tag();
        builder.baseUrl = baseUrl;
        builder.path = path;
        return builder;
    }

    public static RequestBuilder createGet() {
        return new RequestBuilder(false);
    }

    public RequestBuilder setPath(String path) {
        this.path = path;
        return this;
    }

    /**
     * On an invalid URL nothing is sent, and the callback gets onError and onFinish. With no
     * NetworkService registered it only shows a toast. params stays null if addParam was never
     * called.
     */
    public <T> void request(NetworkService.ResponseCallback<T> callback) {

        if (!isUrlValid()) {
            tag();
            if (callback != null) {
                callback.onError("Invalid url: " + baseUrl + path);
                // Passes -1 as the code and null as the third argument, because no response
                // exists.
                callback.onRawError(-1, "Invalid url: " + baseUrl + path, null);
                callback.onFinish(false);
            }
            return;
        }

        // The service is looked up on every call, so one registered after the builder was created
        // is still used.
        NetworkService service = ServiceManager.getInstance().getService(NetworkService.class);
        if (service == null) {
            ToastUtils2.showShortToast("尚未配置网络服务,请联系开发人员");
            return;
        }
        tag();
        if (isPost) service.requestPost(baseUrl, path, params, callback);
        else service.requestGet(baseUrl, path, params, callback);
    }

    public RequestBuilder addParam(String key, Object value) {
        if (params == null) {
            tag();
            params = new JSONObject();
        }
        try {
            // put replaces an earlier value for the same key. If put throws JSONException, the
            // pair is skipped and the builder is returned unchanged.
            params.put(key, value);
        } catch (JSONException e) {
            return this;
        }
        tag();
        return this;
    }

    public RequestBuilder setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        tag();
        return this;
    }

    public static String tag() {
        return "tpcsrg";
    }
}
