package app.service2;

import org.json.JSONObject;

public interface NetworkService extends Module {
    <T> void requestGet(String url, String tag, JSONObject params, ResponseCallback<T> callback);

    <T> void requestPost(String url, String tag, JSONObject params, ResponseCallback<T> callback);

    @Override
    String getName();

    /**
     * getClazz gives the Class of T, the type that onSuccess receives.
     */
    public interface ResponseCallback<T> {
        String getTag();

        String getUrl();

        void onRawError(int code, String message, JSONObject extra);

        Class<T> getClazz();

        /**
         * Deprecated; onRawError takes the same code and message plus an extra JSON object.
         */
        @Deprecated
        void onError(int code, String message);

        @Deprecated
        void onError(String message);

        void onExtResponse(JSONObject json);

        void onFinish(boolean success);

        void onResponse(JSONObject json);

        void onSuccess(T data);
    }
}
