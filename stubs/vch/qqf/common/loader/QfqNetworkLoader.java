// Stand-in for the vch.qqf.common SDK, written from its callers.
package vch.qqf.common.loader;

import org.json.JSONObject;

public interface QfqNetworkLoader {
    void getQfqDataWithPath(String url, String path, JSONObject params, QfqNetworkCallback callback);

    void postQfqDataWithPath(String url, String path, JSONObject params, QfqNetworkCallback callback);

    String getMainUrl();

    interface QfqNetworkCallback {
        void onResponse(JSONObject data);

        void onErrorResponse(String message);
    }
}
