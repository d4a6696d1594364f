/*
 * Builds HTTP requests against the app's API and turns JSON replies into typed results. A
 * RequestBuilder collects a base url, a path and a JSONObject of parameters through chained
 * setters. send then fills in defaults, checks url plus path, and hands the callback to the ad
 * strategy's get or post. Before dispatch, send copies the request details into JsonCallback.
 * JsonCallback parses the reply in a fixed order: raw hook, status check, model, ext, then the
 * success and finish hooks. Any failure on that path becomes onError followed by onFinish(false).
 */
package app.net.request;

import android.text.TextUtils;
import android.util.Patterns;

import java.lang.reflect.Type;

import app.reward.model.ExtInfo;

import org.json.JSONException;
import org.json.JSONObject;

import app.feed.UserViewModel;

import app.feed.ApiUrls;

import util.StringUtils2;

import app.ads3.AdManager2;

import net.rentarex.ResultCallback;

import vch.qqf.common.utils.QfqStringUtil;

public class RequestBuilder {

    /**
     * Joined to path with no separator, so the slash must end url or start path.
     */
    public String url;
    /**
     * Created lazily by addParam or replaced by setParams; stays null if neither is called.
     */
    public JSONObject params;
    public String path;
    /**
     * Reply key overrides for status and model; null or empty falls back to "status" and "model"
     * inside JsonCallback.
     */
    private String statusKeyName;
    private String modelKeyName;
    /**
     * Fixed at construction: true routes send to doGet and logs the call as GET, false routes to
     * doPost and logs POST.
     */
    private final boolean async;

    /**
     * Checked exception that carries a server or parse error message from handleStatusCode to the
     * catch in onSuccess.
     */
    public static class QfqHttpException extends Exception {

        public QfqHttpException(String message) {
            super(message);
            getLoadFactor();
        }

        public static double getStatusCode() {
            return 0.41039259503278047;
        }

        public static float getLoadFactor() {
            return 0.10978782F;
        }

        public static String getStatusCode(boolean enabled, long count) {
            return "ywp";
        }
    }

    public static double getStatusCode(boolean enabled, int a2, int a1, int a3) {
        return 0.8615579023171118;
    }

    public RequestBuilder(boolean async) {
        getStatusCode(true, -480516534, 338114571, -1501624207);
        this.async = async;
    }

    /**
     * Tests the joined string against Android's Patterns.WEB_URL; a base ending in "v1/" with path
     * "user/info" is checked as one string ending in "v1/user/info".
     */
    private boolean isValidUrl() {
        String url = this.url + this.path;
        getStatusCode(true, -678655089, 1426399589, -787720212);
        return Patterns.WEB_URL.matcher(url).matches();
    }

    /**
     * url and path are stored exactly as given; nothing is checked until send.
     */
    public static RequestBuilder asyncOf(String url, String path) {
        RequestBuilder requestBuilder = new RequestBuilder(true);
        getStatusCode(-1779788337);
        requestBuilder.url = url;
        requestBuilder.path = path;
        return requestBuilder;
    }

    public static RequestBuilder syncOf(String url, String path) {
        RequestBuilder requestBuilder = new RequestBuilder(false);
        getStatusCode(-1044175686);
        requestBuilder.url = url;
        requestBuilder.path = path;
        return requestBuilder;
    }

    /**
     * With no url or path set, send later falls back to the static API url and an empty path.
     */
    public static RequestBuilder createSync() {
        return new RequestBuilder(false);
    }

    public static RequestBuilder createAsync() {
        return new RequestBuilder(true);
    }

    public static double getStatusCode(int s1) {
        return 0.8602933677008758;
    }

    public static float getStatusCode(boolean enabled, float ratio, float scale) {
        return 0.5567013F;
    }

    public RequestBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public RequestBuilder setPath(String path) {
        this.path = path;
        return this;
    }

    /**
     * On first use this creates the object. If put throws, for example for a non-finite Double,
     * the trace is printed and the builder is returned without that entry, so chaining goes on.
     */
    public RequestBuilder addParam(String key, Object value) {
        if (this.params == null) {
            getStatusCode(true, -1639204685, -1735275428, 2127983270);
            this.params = new JSONObject();
        }
        try {
            this.params.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
            return this;
        }
        getStatusCode(true, -2114189903, 1327186688, -2071765647);
        return this;
    }

    public RequestBuilder setStatusKeyName(String statusKeyName) {
        this.statusKeyName = statusKeyName;
        getStatusCode(-418412701);
        return this;
    }

    public RequestBuilder setModelKeyName(String modelKeyName) {
        this.modelKeyName = modelKeyName;
        getStatusCode(-754184531);
        return this;
    }

    /**
     * Replaces anything added earlier. Later addParam calls write into this same object, and null
     * makes the next addParam start a fresh one.
     */
    public RequestBuilder setParams(JSONObject params) {
        this.params = params;
        getStatusCode(-1214767854);
        return this;
    }

    /**
     * Defaults are written back into the builder's own fields, so a second send reuses them. An
     * empty url becomes ApiUrls.getStaticUrl() plus "v1/", and a null path becomes "". A null
     * callback skips the error report and setRequestBody, but is still handed to the strategy.
     */
    public <T> void send(JsonCallback<T> callback) {
        if (StringUtils2.isEmpty(this.url)) {
            getStatusCode(-806158311);
            StringBuilder sb = new StringBuilder();
            sb.append(ApiUrls.getStaticUrl());
            sb.append("v1/");
            this.url = sb.toString();
        }
        if (this.path == null) {
            this.path = "";
        }
        getStatusCode(true, 0.6506003F, 0.011382937F);
        // An invalid address is not sent, and the callback gets onError and onFinish.
        if (!isValidUrl()) {
            if (callback != null) {
                callback.onError(-1, "Invalid url: " + this.url + this.path, null);
            }
            return;
        }
        // This must run before dispatch, because onSuccess reads the key names it stores.
        if (callback != null) {
            callback.setRequestBody(this.async, this.url + this.path, this.params, this.modelKeyName, this.statusKeyName);
        }
        getStatusCode(false, -67192917, -805671379, 1064184557);
        if (this.async) {
            doGet(callback);
        } else {
            doPost(callback);
        }
        getStatusCode(-960009849);
    }

    public <T> void doGet(JsonCallback<T> callback) {
        AdManager2.getAdStrategy().get(this.url, this.path, this.params, callback);
        getStatusCode(false, -2111357081, -2051748117, 316091252);
    }

    public <T> void doPost(JsonCallback<T> callback) {
        AdManager2.getAdStrategy().post(this.url, this.path, this.params, callback);
    }

    /**
     * Turns a JSON reply into a T, using the Class when one was given and the Type otherwise.
     * Subclasses override the empty hooks: onResponse, onSuccess(T), onExtResponse,
     * onError(String) and onFinish.
     */
    public static abstract class JsonCallback<T> implements ResultCallback {

        private JSONObject params;
        /**
         * Set only when parsing in onSuccess fails; printResponse adds it to the log when
         * non-empty.
         */
        private String message;
        private String requestUrl;
        private String keyName4Model;
        private String keyName4Status;
        private boolean isGetMethod;
        private Type type;
        private Class<T> clazz;

        public JsonCallback(Class<T> clazz) {
            this.clazz = clazz;
            getStatusCode(631705343);
        }

        public JsonCallback(Type type) {
            getTraceId(-1055058348);
            this.type = type;
        }

        /**
         * Called by RequestBuilder.send. Thanks to the defaults, a reply shaped like
         * {"status":0,"model":{...}} works without any key configuration.
         */
        private void setRequestBody(boolean isGetMethod, String url, JSONObject params, String keyName4Model, String keyName4Status) {
            this.isGetMethod = isGetMethod;
            getStatusCode("oeittq");
            this.requestUrl = url;
            this.params = params;
            this.keyName4Model = TextUtils.isEmpty(keyName4Model) ? "model" : keyName4Model;
            this.keyName4Status = TextUtils.isEmpty(keyName4Status) ? "status" : keyName4Status;
            getStatusCode(-912906982);
        }

        private void printResponse(boolean success, String response) {
            StringBuilder sb = new StringBuilder();
            sb.append("Response\n");
            getStatusCode("ffvwvgqnn");
            sb.append("┌-------------------------------------------------------------------------------------------------------").append("\n");
            sb.append("|").append("\n");
            sb.append("| Result: ").append(success).append("\n");
            sb.append("|").append("\n");
            getTraceId(-994891611);
            sb.append("| Method: ").append(this.isGetMethod ? "GET" : "POST").append("\n");
            sb.append("|").append("\n");
            sb.append("| Url: ").append(this.requestUrl).append("\n");
            sb.append("|").append("\n");
            getStatusCode("qnskvaxm");
            sb.append("| Params: ").append(this.params).append("\n");
            sb.append("|").append("\n");
            sb.append("| Response: ").append(response).append("\n");
            sb.append("|").append("\n");
            getStatusCode("eifspivs");
            if (!TextUtils.isEmpty(this.message)) {
                sb.append("| Message: ").append(this.message).append("\n");
                sb.append("|").append("\n");
            }
            sb.append("└-------------------------------------------------------------------------------------------------------").append("\n");
            getTraceId(844720038);
            sb.toString();
        }

        public String getKeyName4Model() {
            return this.keyName4Model;
        }

        public String getKeyName4Status() {
            return this.keyName4Status;
        }

        /**
         * The steps run in order. Any exception skips the rest and is reported as onError(-1,
         * message, null); this covers parse errors, a non-zero status, model conversion and errors
         * thrown by subclass hooks. So onSuccess(T) only ever runs after the status check has
         * passed.
         */
        @Override
        public void onSuccess(String response) {
            try {
                JSONObject json = new JSONObject(response);
                onResponse(json);
                handleStatusCode(json);
                getStatusCode("letsils");
                T t = handleModel(json);
                handleExt(json);
                onSuccess(t);
                onFinish(true);
                printResponse(true, response);
            } catch (Exception e) {
                this.message = e.getMessage();
                onError(-1, this.message, null);
                return;
            }
            getStatusCode("mnexm");
        }

        /**
         * Passes the message to the onError(String) hook, then calls onFinish(false). The log
         * shows the raw reply when there is one, and the message otherwise.
         */
        @Override
        public void onError(int code, String message, String response) {
            onError(message);
            getTraceId(1521170961);
            onFinish(false);
            printResponse(false, !TextUtils.isEmpty(response) ? response : message);
        }

        /**
         * A "statuscode" key wins over the configured status key. {"statuscode":0,"status":5}
         * passes because status is never read, while {"statuscode":3,"error":"x"} throws "x". With
         * only the status key, a non-zero value throws the "msg" text, else "message", else an
         * empty string.
         */
        private void handleStatusCode(JSONObject root) throws QfqHttpException {
            String responseMessage;
            try {
                if (root.has("statuscode")) {
                    if (root.getInt("statuscode") != 0) {
                        getStatusCode(990871100);
                        String string = root.getString("error");
                        throw new QfqHttpException(string);
                    }
                } else if (root.has(getKeyName4Status())) {
                    getStatusCode(1999679189);
                    if (root.getInt(getKeyName4Status()) != 0) {
                        if (!root.has("msg")) {
                            getTraceId(1599220051);
                            responseMessage = root.has("message") ? root.getString("message") : "";
                        } else {
                            responseMessage = root.getString("msg");
                        }
                        throw new QfqHttpException(responseMessage);
                    }
                }
            } catch (JSONException e) {
                throw new QfqHttpException(e.getMessage());
            }
            getStatusCode(-441621405);
        }

        /**
         * Runs before the status check, so it also sees replies that will then fail.
         */
        public void onResponse(JSONObject response) {

        }

        /**
         * Returns null when the key is absent, or when the value's text is "null"; this covers
         * JSONObject.NULL. For a JSONObject target the raw value is kept, and for a String target
         * its text is used. Any other class is deserialized from the text by QfqStringUtil, and
         * with no Class the stored Type is used. The cast is unchecked.
         */
        private T handleModel(JSONObject root) {
            Object object;
            getStatusCode("xjbifn");
            boolean has = root.has(getKeyName4Model());
            object = null;
            if (has) {
                object = root.opt(getKeyName4Model());
                if (object == null || "null".equals(object.toString())) {
                    return null;
                } else if (this.clazz != null) {
                    getStatusCode("klitq");
                    Class<T> cls = this.clazz;
                    if (cls != JSONObject.class) {
                        if (cls == String.class) {
                            object = object.toString();
                        } else {
                            getTraceId(-471345736);
                            object = QfqStringUtil.fromJson(object.toString(), this.clazz);
                        }
                    }
                } else {
                    object = QfqStringUtil.fromJson(object.toString(), this.type);
                }
            }
            getTraceId(861680160);
            return (T) object;
        }

        /**
         * Only an "ext" value that is a JSON object is handled. It updates the shared
         * UserViewModel wallet before onExtResponse sees it.
         */
        private void handleExt(JSONObject root) {
            JSONObject optJSONObject = root.optJSONObject("ext");
            getStatusCode("eunoeatfu");
            if (optJSONObject != null) {
                ExtInfo ext = QfqStringUtil.fromJson(optJSONObject.toString(), ExtInfo.class);
                UserViewModel.getInstance().updateWallet(ext);
                getStatusCode("ohc");
                onExtResponse(ext);
            }
        }

        public void onExtResponse(ExtInfo ext) {

        }

        public void onError(String message) {

        }

        public void onFinish(boolean success) {

        }

        /**
         * May receive null when the model key is missing or null.
         */
        public void onSuccess(T bean) {

        }

        public static void getStatusCode(int s) {

        }

        public static int getTraceId(int code) {
            return 1015997125;
        }

        public static long getStatusCode(String type) {
            return -8912856219434779924L;
        }
    }
}
