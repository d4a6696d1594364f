package api;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import org.json.JSONObject;

import java.io.IOException;
import java.util.Iterator;

import app.dialer.show.data.SearchResult;
import app.dialer.show.data.ShowIndexData;
import app.dialer.show.data.ShowPage;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Client of the call-show server: the label index with its shows, all labels with their shows, search and likes.
 * Each request is a GET with its parameters in the query; the answer's JSON (or its "data" member) is read into
 * the call-show models on the main thread, and a failed or unreadable answer calls onFailure().
 */
public class ApiClient {

    /** Server address of the call-show API; a setting, pointing at this machine unless set otherwise. */
    public static String baseUrl = "http://127.0.0.1:8080/callshow/";

    private static final ApiClient INSTANCE = new ApiClient();

    private final Gson gson = new Gson();

    private final OkHttpClient client = new OkHttpClient();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static ApiClient getInstance() {
        return INSTANCE;
    }

    /** Shows of one label, one page at a time, with the list of labels. */
    public void fetchShows(int labelId, int page, ResultCallback<ShowIndexData> callback) {
        JSONObject params = new JSONObject();
        put(params, "labelId", labelId);
        put(params, "page", page);
        get("index", params, ShowIndexData.class, callback);
    }

    /** Every label with its first shows. */
    public void fetchList(ResultCallback<ShowPage> callback) {
        get("list", new JSONObject(), ShowPage.class, callback);
    }

    /** Shows matching the key; with no key, the recommended words and label groups. */
    public void searchShows(String key, int page, ResultCallback<SearchResult> callback) {
        JSONObject params = new JSONObject();
        if (key != null) {
            put(params, "key", key);
        }
        put(params, "page", page);
        get("search", params, SearchResult.class, callback);
    }

    /** Sends a like of a server show; a local video has nothing to like on the server. */
    public void sendLike(int id, boolean local) {
        if (local) {
            return;
        }
        JSONObject params = new JSONObject();
        put(params, "id", id);
        get("like", params, Object.class, null);
    }

    private <T> void get(String path, JSONObject params, Class<T> type, ResultCallback<T> callback) {
        HttpUrl base = HttpUrl.parse(baseUrl + path);
        if (base == null) {
            if (callback != null) {
                mainHandler.post(callback::onFailure);
            }
            return;
        }
        HttpUrl.Builder url = base.newBuilder();
        for (Iterator<String> keys = params.keys(); keys.hasNext(); ) {
            String key = keys.next();
            url.addQueryParameter(key, String.valueOf(params.opt(key)));
        }
        client.newCall(new Request.Builder().url(url.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    mainHandler.post(callback::onFailure);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                T result = null;
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        JSONObject json = new JSONObject(response.body().string());
                        Object body = json.has("data") ? json.get("data") : json;
                        result = gson.fromJson(body.toString(), type);
                    }
                } catch (Exception ignored) {
                } finally {
                    response.close();
                }
                if (callback == null) {
                    return;
                }
                T answer = result;
                mainHandler.post(() -> {
                    if (answer == null) {
                        callback.onFailure();
                    } else {
                        callback.onSuccess(answer);
                    }
                });
            }
        });
    }

    private static void put(JSONObject params, String key, Object value) {
        try {
            params.put(key, value);
        } catch (Exception ignored) {
        }
    }
}
