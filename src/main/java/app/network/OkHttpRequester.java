/*
 * Implements RequestSender on one OkHttp client whose interceptor chain adds parameters and
 * encryption, with 30-second connect, read and write timeouts. sendRequest, sendJson and sendForm
 * enqueue calls through enqueueRequest, which delivers results to the ResultCallback on the main
 * thread. encodeValue and buildQuery block in executeSync and return the body text or null.
 * Methods that send a body fall back to a decoded default string when given empty content, and the
 * GET-based methods build their URL through buildUrl.
 */
package app.network;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.net.Proxy;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONObject;

import app.device.AdSdkManager;

import app.net.EncryptInterceptor;
import app.net.ParamsInterceptor;

import codec.StringDecoder;

import app.util6.StringUtils2;
import app.util6.ThreadHelper;

import net.rentarex.RequestSender;
import net.rentarex.ResultCallback;

public class OkHttpRequester implements RequestSender {

    /**
     * This content type is shared by every request body this class sends.
     */
    private static final MediaType BODY_MEDIA_TYPE = MediaType.parse(StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    ));

    private final OkHttpClient httpClient;

    public OkHttpRequester() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new ParamsInterceptor())
                .addInterceptor(new EncryptInterceptor());
        // The proxy check and the permission flag are read once, at construction, so later changes
        // in AdSdkManager do not affect this client.
        boolean isProxyValid = StringUtils2.isProxyValid(
                AdSdkManager.getInstance().getContext(),
                AdSdkManager.getInstance().getDeviceString());
        boolean isAllowed = AdSdkManager.getInstance().isAllowed();
        // Without a valid proxy result, the client is forced to connect directly and ignores any
        // system proxy settings.
        if (!isProxyValid) builder.proxy(Proxy.NO_PROXY);
        // The logging interceptor is added after the parameter and encryption interceptors, so it
        // sees requests after those have run.
        if (isAllowed || isProxyValid) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor(message -> {
                if (!TextUtils.isEmpty(message)) {
                    // The decoded value is not used.
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    );
                }
            });
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(logging);
        }
        httpClient = builder.build();
    }

    private String executeSync(Request request) {
        try {
            // Blocks the calling thread until the response arrives.
            Response response = httpClient.newCall(request).execute();
            ResponseBody body = response.body();
            // When the main response has no body, the body of the network response is used
            // instead.
            if (body == null) {
                Response network = response.networkResponse();
                if (network != null) body = network.body();
            }
            return body == null ? null : body.string();
        } catch (Throwable ignored) {
        }
        // Any exception, including I/O failures and timeouts, ends here, so a null result covers
        // both a failure and a missing body.
        return null;
    }

    private void enqueueRequest(Request request, ResultCallback callback) {
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // A failure is reported with code -1 and the exception message, posted to the main
                // thread.
                ThreadHelper.runOnMain(() -> {
                    if (callback != null) {
                        callback.onError(-1, e.getMessage(), null);
                    }
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (callback != null) {
                    // The body is read on the OkHttp thread before posting, because body.string()
                    // does I/O and can be read only once.
                    if (response.isSuccessful()) {
                        ResponseBody body = response.body();
                        String content = body != null ? body.string() : null;
                        ThreadHelper.runOnMain(() -> callback.onSuccess(content));
                    } else {
                        String message = response.message();
                        Response network = response;
                        String content = null;
                        if (network != null) {
                            ResponseBody body = network.body();
                            content = body != null ? body.string() : null;
                        }
                        String body = content;
                        // A non-2xx response reports the HTTP status code, the reason phrase and
                        // the body text.
                        ThreadHelper.runOnMain(() -> callback.onError(response.code(), message, body));
                    }
                }
            }
        });
    }

    // Rebuilds the URL from scheme, host, port and path, then appends the params as query parameters.
    private String buildUrl(String url, JSONObject params) {
        // With no params, the URL is returned unchanged, even if it cannot be parsed.
        if (params == null || params.length() <= 0) return url;
        HttpUrl parsedUrl = HttpUrl.parse(url);
        // An unparseable URL that comes with params yields null, which callers treat as an error.
        if (parsedUrl == null) return null;
        // Any existing query string, fragment or credentials in url are dropped, because only the
        // scheme, host, port and path are copied.
        HttpUrl.Builder builder = new HttpUrl.Builder()
                .scheme(parsedUrl.scheme())
                .host(parsedUrl.host())
                .port(parsedUrl.port());
        for (String segment : parsedUrl.pathSegments()) {
            builder.addPathSegment(segment);
        }
        Iterator<String> keys = params.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = params.opt(key);
            // Each value is sent as its toString; for example, params {"page":2} add ?page=2 after
            // the copied path.
            if (value != null) builder.addQueryParameter(key, value.toString());
        }
        return builder.build().toString();
    }

    @Override
    public void sendRequest(String url, String body, ResultCallback callback) {
        if (TextUtils.isEmpty(body)) body = StringDecoder.decode(new byte[]{}, new byte[]{});
        RequestBody requestBody = RequestBody.create(body, BODY_MEDIA_TYPE);
        // The body is sent with PUT, whereas sendForm and encodeValue POST the same kind of body.
        Request request = new Request.Builder()
                .url(url)
                .put(requestBody)
                .build();
        enqueueRequest(request, callback);
    }

    @Override
    public void sendJson(String url, JSONObject params, ResultCallback callback) {
        String fullUrl = buildUrl(url, params);
        // A URL that cannot be built is reported to the callback synchronously, on the caller's
        // thread, with code -1, unlike network failures, which are posted to the main thread.
        if (TextUtils.isEmpty(fullUrl)) {
            if (callback != null)
                callback.onError(-1, StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ) + url, null);
            return;
        }
        Request request = new Request.Builder()
                .url(fullUrl)
                .get()
                .build();
        enqueueRequest(request, callback);
    }

    @Override
    public void sendForm(String url, String formJson, ResultCallback callback) {
        if (TextUtils.isEmpty(formJson)) {
            formJson = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        RequestBody body = RequestBody.create(formJson, BODY_MEDIA_TYPE);
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        enqueueRequest(request, callback);
    }

    @Override
    public String encodeValue(String urlSegment, String content) {
        if (TextUtils.isEmpty(content)) content = StringDecoder.decode(new byte[]{}, new byte[]{});
        RequestBody body = RequestBody.create(content, BODY_MEDIA_TYPE);
        Request request = new Request.Builder()
                .url(urlSegment)
                .post(body)
                .build();
        // Blocks until the POST completes and returns the raw body text or null.
        return executeSync(request);
    }

    @Override
    public String buildQuery(String url, JSONObject params) {
        String fullUrl = buildUrl(url, params);
        // Returns null without sending any request when the URL cannot be built.
        if (TextUtils.isEmpty(fullUrl)) return null;
        Request request = new Request.Builder()
                .url(fullUrl)
                .get()
                .build();
        return executeSync(request);
    }
}
