package api;

import com.google.gson.Gson;

import org.json.JSONObject;

import app.dialer.show.data.SearchResult;
import app.dialer.show.data.ShowIndexData;
import app.dialer.show.data.ShowPage;
import app.network.OkHttpRequester;
import net.rentarex.RequestSender;

/**
 * Client of the call-show server: the label index with its shows, all labels with their shows, search and likes.
 * Requests go through the app's network code (OkHttpRequester); the answer's JSON (or its "data" member) is read
 * into the call-show models, and a failed or unreadable answer calls onFailure().
 */
public class ApiClient {

    /** Server address of the call-show API; a setting, pointing at this machine unless set otherwise. */
    public static String baseUrl = "http://127.0.0.1:8080/callshow/";

    private static final ApiClient INSTANCE = new ApiClient();

    private final Gson gson = new Gson();

    private RequestSender sender;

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
        if (sender == null) {
            sender = new OkHttpRequester();
        }
        sender.sendJson(baseUrl + path, params, new net.rentarex.ResultCallback() {
            @Override
            public void onSuccess(String data) {
                T result = null;
                try {
                    JSONObject json = new JSONObject(data);
                    Object body = json.has("data") ? json.get("data") : json;
                    result = gson.fromJson(body.toString(), type);
                } catch (Exception ignored) {
                }
                if (callback == null) {
                    return;
                }
                if (result == null) {
                    callback.onFailure();
                } else {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onError(int code, String msg, String rawData) {
                if (callback != null) {
                    callback.onFailure();
                }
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
