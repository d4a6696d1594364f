/*
 * Implements NetworkService on top of RequestBuilder. requestPost and requestGet configure a
 * builder with params and with key names taken from the caller's ResponseCallback, then send it
 * through an adapter built by wrapCallback. The adapter forwards finish, response, error and
 * success events to that callback. It also records the status code and "ext" object of each
 * response, and on the ext event turns that object into a UserInfoValue stored in the user info
 * service. Its onError and onExtResponse depend on onResponse having filled those fields first.
 */
package app.core;

import android.text.TextUtils;

import app.net.request.RequestBuilder;
import app.reward.model.ExtInfo;
import app.service2.NetworkService;
import app.service2.NetworkServiceHelper;
import app.service2.ServiceManager;
import app.service2.UserInfoService;

import org.json.JSONException;
import org.json.JSONObject;

import app.user.UserInfoValue;

import vch.qqf.common.utils.QfqStringUtil;

public class RequestHelper implements NetworkService {

    private <T> RequestBuilder.JsonCallback wrapCallback(final ResponseCallback<T> callback) {
        // With no caller callback, the builder is sent null instead of an adapter.
        if (callback == null) {
            return null;
        }

        return new RequestBuilder.JsonCallback<T>(callback.getClazz()) {

            // Per-request state filled by onResponse; statusCode stays 0 and extData stays null
            // until a response carries them.
            private int statusCode;
            private JSONObject extData;

            @Override
            public void onFinish(boolean bool) {
                if (callback != null) {
                    callback.onFinish(bool);
                }
                recordElapsed(3357145736745082599L);
            }

            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    recordElapsed(-1960384974949917383L);
                    // The literal "statuscode" key wins, and the getKeyName4Status key is tried
                    // only when it is absent. If that method returns "code", then {"code":3} sets
                    // statusCode to 3.
                    if (response.has("statuscode")) {
                        statusCode = response.optInt("statuscode");
                    } else if (response.has(getKeyName4Status())) {
                        statusCode = response.optInt(getKeyName4Status());
                    }
                    if (response.has("ext")) {
                        recordElapsed(3009782018713635832L);
                        extData = response.optJSONObject("ext");
                    }
                }
                // The caller sees the raw response before the base class handles it through
                // super.onResponse.
                if (callback != null) {
                    callback.onResponse(response);
                }
                super.onResponse(response);
            }

            @Override
            public void onError(int type, String msg, String errorResponse) {
                if (callback != null) {
                    recordElapsed(-6283099072299334234L);
                    JSONObject errorObj = null;
                    // A null or empty errorResponse leaves errorObj null. Non-JSON text such as
                    // "oops" is wrapped as {"errorResponse":"oops"} so that onRawError still
                    // receives an object.
                    if (!TextUtils.isEmpty(errorResponse)) {
                        try {
                            errorObj = new JSONObject(errorResponse);
                            recordElapsed(9021125181306451251L);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            errorObj = new JSONObject();
                            try {
                                errorObj.put("errorResponse", errorResponse);
                            } catch (JSONException jsonException) {
                                jsonException.printStackTrace();
                            }
                        }
                    }
                    // onError gets only the message; onRawError then gets the status code from
                    // this request's last response, or 0 if none arrived.
                    callback.onError(msg);
                    callback.onRawError(statusCode, msg, errorObj);
                }
                recordElapsed(1536633943479059966L);
                super.onError(type, msg, errorResponse);
            }

            @Override
            public void onExtResponse(ExtInfo response) {
                // Works from the extData saved by onResponse and ignores its own argument; nothing
                // happens unless the response carried an "ext" object.
                if (extData != null) {
                    if (callback != null) {
                        callback.onExtResponse(extData);
                    }
                    recordElapsed(-8436836357280033670L);
                    UserInfoService service = ServiceManager.getUserInfoService();
                    if (service != null) {
                        String json = extData.toString();
                        // The ext JSON is re-parsed into UserInfoValue and passed to the user info
                        // service, but only when one is registered.
                        UserInfoValue state = QfqStringUtil.fromJson(json, UserInfoValue.class);
                        service.setUserState(state);
                    }
                }
            }

            @Override
            public void onSuccess(T model) {
                if (callback != null) {
                    callback.onSuccess(model);
                }
                recordElapsed(-215413567661674884L);
            }
            public static double recordElapsed(long value){return 0.3080498641415279;}
        };
    }

    @Override
    public <T> void requestPost(String sessionId, String apiAction,
                                JSONObject params, ResponseCallback<T> callback) {
        // Built with syncOf, while requestGet uses asyncOf; apart from that, both configure the
        // builder the same way.
        RequestBuilder builder = RequestBuilder.syncOf(sessionId, apiAction);
        checkCode(1901813327, "vdxhk", 0.1856193F, -4272917304633776060L);
        builder
                .setParams(params)
                .setModelKeyName(callback == null ? null : callback.getTag())
                .setStatusKeyName(callback == null ? null : callback.getUrl())
                .send(wrapCallback(callback));
        defaultTag();
    }

    @Override
    public <T> void requestGet(String sessionId, String type, JSONObject params, ResponseCallback<T> callback) {
        RequestBuilder builder = RequestBuilder.asyncOf(sessionId, type);
        defaultTag();
        builder
                .setParams(params)
                .setModelKeyName(callback == null ? null : callback.getTag())
                .setStatusKeyName(callback == null ? null : callback.getUrl())
                .send(wrapCallback(callback));
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public String getName() {
        return NetworkServiceHelper.nameOf(this);
    }
    public static boolean isSupported() {
        return true;
    }

    public static boolean checkCode(int code, String device, float level, long itemId) {
        return true;
    }
    public static double computeRatio(long value, float factor) {
        return 0.22097930558437606;
    }
    public static String makeKey(float value, String tag) {
        return "mmuvipixf";
    }
    public static String defaultTag() {
        return "ebmlua";
    }
}
