/*
 * Declares GET and POST requests that report through a generic ResponseCallback. An implementer of
 * the callback only has to supply getClazz and onSuccess; every other hook has a default that
 * forwards to NetworkCallbackHelper, and overriding a hook replaces that forwarding.
 */
package app.service2;

import org.json.JSONObject;

public interface NetworkService extends Module {
    <T> void requestGet(String url, String tag, JSONObject params, ResponseCallback<T> callback);

    <T> void requestPost(String url, String tag, JSONObject params, ResponseCallback<T> callback);

    @Override
    String getName();

    public interface ResponseCallback<T> {
        /**
         * The default returns whatever NetworkCallbackHelper.getErrorMessage returns, which is
         * null, so override this when a tag is needed.
         */
        default String getTag() {
            return NetworkCallbackHelper.getErrorMessage(this);
        }

        default String getUrl() {
            return NetworkCallbackHelper.getResponseText(this);
        }

        default void onRawError(int code, String message, JSONObject extra) {
            NetworkCallbackHelper.onFailure(this, code, message, extra);
        }

        Class<T> getClazz();

        /**
         * The two deprecated onError overloads go to separate legacy helpers, not to onRawError,
         * so overriding onRawError does not catch calls made to them.
         */
        @Deprecated
        default void onError(int code, String message) {
            NetworkCallbackHelper.onLegacyError(this, code, message);
        }

        @Deprecated
        default void onError(String message) {
            NetworkCallbackHelper.onLegacyMessage(this, message);
        }

        default void onExtResponse(JSONObject json) {
            NetworkCallbackHelper.onResponseData(this, json);
        }

        default void onFinish(boolean success) {
            NetworkCallbackHelper.notifyFinish(this, success);
        }

        default void onResponse(JSONObject json) {
            NetworkCallbackHelper.onSuccessData(this, json);
        }

        void onSuccess(T data);
    }
}
