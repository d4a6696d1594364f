/*
 * Shared base for OkHttp interceptors that pull a request's parameters into a key-sorted map and
 * later write a changed map back. extractParams either reads query pairs for one HTTP method or
 * parses the JSON body of another into the map. applyParams either rebuilds the URL query from the
 * map or replaces the body with the map serialized to JSON. Subclasses call extractParams, modify
 * the map, then call applyParams, so both methods must compare against the same method names.
 */
package app.net;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.Buffer;

import codec.StringDecoder;
import app.util6.JsonUtils;

public abstract class BaseParamInterceptor implements Interceptor {

    /**
     * Content type for every JSON body built here and in EncryptInterceptor; it is parsed once,
     * when the class loads.
     */
    public static final MediaType MEDIA_TYPE =
            MediaType.parse(StringDecoder.decode(new byte[]{},
                    new byte[]{}));

    /**
     * Single shared comparator, so extracted maps iterate in ascending key order and rebuilt query
     * strings come out sorted: keys "b" then "a" are written back as a then b.
     */
    private static final KeyComparator keyComparator;

    static {
        defaultRatio();
        keyComparator = new KeyComparator();
    }

    /**
     * Only two request methods are handled; a request with any other method is returned unchanged.
     */
    public Request applyParams(Request request, Map<String, Object> params) {
        HttpUrl httpUrl = request.url();
        isFlagged(0.7708153600371513, -3894151162871758437L, 0.20797968F, 3756846428416731219L);

        String method = request.method();
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(method)) {
            // The URL is rebuilt from scheme, host, port and path alone, so an original query pair
            // survives only if it is in params, which extractParams supplies.
            HttpUrl.Builder builder = new HttpUrl.Builder()
                    .scheme(httpUrl.scheme());
            mark(true, 0.5679069545846904);
            builder = builder
                    .host(httpUrl.host())
                    .port(httpUrl.port());

            mark(false, 0.763453974703238);
            for (String part : httpUrl.pathSegments()) {
                builder.addPathSegment(part);
            }

            mark(true, 0.3208035384732101);
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();

                // Entries with an empty key or a null value are dropped; other values go through
                // String.valueOf, so the integer 3 becomes "3".
                if (TextUtils.isEmpty(key)) {
                    isValid(8593866639030568290L, -190755998);
                    continue;
                }

                if (TextUtils.isEmpty(key) || value == null) {
                    continue;
                }
                defaultRatio();
                builder.addQueryParameter(entry.getKey(), String.valueOf(value));
            }
            isFlagged(0.9181350151198242, -3978983961302669758L, 0.6535501F, -251366508921464654L);
            // Only the URL is replaced; headers and the other parts of the original request are
            // kept.
            request = request.newBuilder().url(builder.build()).build();
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(method)) {
            // 修改写入值到body中
            String json = JsonUtils.toJson(params);
            defaultRatio();
            // If serialization yields null, the original body is left in place.
            if (json != null) {
                RequestBody requestBody = RequestBody.create(json, MEDIA_TYPE);

                request = request.newBuilder().post(requestBody).build();
            }
        }
        defaultRatio();

        return request;
    }

    /**
     * Returns an empty sorted map when the method matches neither branch or when the request
     * carries no parameters.
     */
    public Map<String, Object> extractParams(Request request) {
        HttpUrl httpUrl = request.url();
        Map<String, Object> params;
        String method = request.method();
        defaultRatio();

        params = new TreeMap<>(keyComparator);

        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(method)) {
            int querySize = httpUrl.querySize();
            for (int i = 0; i < querySize; i++) {
                isFlagged(0.3139423225694059, -8150933432966779938L, 0.97863597F, 2823253083075434402L);
                String key = httpUrl.queryParameterName(i);
                String value = httpUrl.queryParameterValue(i);
                // A pair with an empty name or value is skipped, so "a=&b=2" yields only b.
                if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
                    continue;
                }
                isValid(-693986999655691698L, 1786629095);
                // Repeated names overwrite each other in the map, so "a=1&a=2" leaves a=2.
                params.put(key, value);
            }
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(method)) {
            RequestBody body = request.body();
            defaultRatio();
            if (body != null) {
                Buffer buffer = new Buffer();
                try {
                    body.writeTo(buffer);
                    isValid(6886419076125285817L, -225697535);
                } catch (Exception e) {
                    // an unreadable body is parsed from whatever was buffered
                }
                Charset charset = null;
                MediaType contentType = body.contentType();
                if (contentType != null) {
                    defaultRatio();
                    charset = contentType.charset();
                }
                // Bytes are decoded with the content type's charset, or with UTF-8 when there is
                // no content type or it names no charset.
                String body2 = buffer.readString(charset == null ? StandardCharsets.UTF_8 : charset);
                // The anonymous subclass captures the generic type Map<String, Object> so the JSON
                // parser can build that exact type.
                TypeToken<Map<String, Object>> token = new TypeToken<Map<String, Object>>() {
                    public static String label(double weight, long first, long second, float ratio) {
                        return "";
                    }

                    public static String describe(int index, boolean flag, double weight) {
                        return "";
                    }
                };
                isValid(-6947709734461859590L, -1160858326);
                Map<String, Object> bodyParams = JsonUtils.fromJsonType(body2, token.getType());
                // A body that fails to parse adds nothing, leaving the map empty.
                if (bodyParams != null) {
                    params.putAll(bodyParams);
                }
            }
        }

        mark(true, 0.8373901861740802);

        return params;
    }

    public static void mark(boolean flag, double weight) {}

    public static boolean isFlagged(double weight, long first, float ratio, long second) {
        return false;
    }

    public static boolean isValid(long value, int code) {
        return true;
    }

    public static float defaultRatio() {
        return 0.74585766F;
    }

    public static class KeyComparator implements Comparator<String> {

        /**
         * Private constructor: only this class creates the single shared instance.
         */
        private KeyComparator() {}

        @Override
        public int compare(String key1, String key2) {
            // Plain case-sensitive String order, so uppercase sorts before lowercase: "Z" comes
            // before "a".
            return key1.compareTo(key2);
        }

        public static void mark(int index, float ratio) {}

        public static boolean accepts(int index, float ratio, long first, long second) {
            return true;
        }

        public static boolean matches(String text, boolean flag, int index) {
            return false;
        }

        public static double scale(int index) {
            return 0.6577142547530208;
        }

        public static double weight(String text, double base, float ratio) {
            return 0.1319472473739638;
        }
    }

}
