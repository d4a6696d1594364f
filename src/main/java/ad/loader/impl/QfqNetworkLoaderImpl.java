/*
 * Sends JSON-parameter requests through RequestBuilder and relays the parsed JSONObject or an
 * error hint to the caller's callback. The get method builds its request with asyncOf and the post
 * method with syncOf. Both handle errors the same way.
 */
package ad.loader.impl;

import android.text.TextUtils;

import app.feed.ApiUrls;

import app.net.request.RequestBuilder;

import org.json.JSONObject;

import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * 网络数据加载功能
 */
public class QfqNetworkLoaderImpl implements QfqNetworkLoader {
    @Override
    public void getQfqDataWithPath(String url, String path, JSONObject jsonObject, QfqNetworkCallback callback) {
        RequestBuilder.asyncOf(url, path).setParams(jsonObject).send(new RequestBuilder.JsonCallback<JSONObject>(JSONObject.class) {


            @Override
            public void onResponse(JSONObject jsonObject) {
                if (callback != null) {
                    callback.onResponse(jsonObject);
                }
            }

            @Override
            public void onError(int code, String errMsg, String errData) {
                // The base handler runs first. The hint below prefers errData and falls back to
                // errMsg. For example, an empty errData with errMsg "timeout" gives "timeout".
                super.onError(code, errMsg, errData);
                if (callback != null) {
                    //获取错误提示
                    final String hint = TextUtils.isEmpty(errData) ? errMsg : errData;
                    callback.onErrorResponse(hint);	//网络请求错误回调
                }
            }
        });
    }

    @Override
    public void postQfqDataWithPath(String url, String path, JSONObject jsonObject, QfqNetworkCallback callback) {
        // Unlike the get method, the builder comes from syncOf. Parameters and callbacks are set
        // up the same way.
        RequestBuilder.syncOf(url, path).setParams(jsonObject).send(new RequestBuilder.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onResponse(JSONObject data) {
                if (callback != null) {
                    callback.onResponse(data);
                }
            }

            @Override
            public void onError(int code, String errMsg, String errData) {
                super.onError(code, errMsg, errData);
                if (callback != null) {
                    //获取错误提示
                    final String hint = TextUtils.isEmpty(errData) ? errMsg : errData;
                    callback.onErrorResponse(hint);
                }
            }
        });
    }

    @Override
    public String getMainUrl() {
        // Returns the value of ApiUrls.getStaticUrl directly.
        return ApiUrls.getStaticUrl();
    }

}
