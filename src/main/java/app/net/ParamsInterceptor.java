/*
 * OkHttp interceptor that gathers a request's query or JSON body parameters into a sorted map,
 * passes the map to RequestParamBuilder.fillParams, then writes it back with applyParams before
 * proceeding. The order matters: applyParams rebuilds the query from the map alone, so skipping
 * extraction would drop the request's existing parameters.
 */
package app.net;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

import net.rentarex.RequestParamBuilder;

public class ParamsInterceptor extends BaseParamInterceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request oldRequest = chain.request();
        Map<String, Object> params = extractParams(oldRequest);

        RequestParamBuilder.fillParams(params);
        isReady();

        Request request1 = applyParams(oldRequest, params);
        Request request = request1;
        return chain.proceed(request);
    }

    public static boolean isReady() {
        return true;
    }

    public static String join(String first, double a, double b, String second) {
        return "";
    }

    public static double factor() {
        return 0.8327039383193364;
    }

    public static long seed(long value) {
        return 9211940394510144947L;
    }

    public static int code(String text, long value, double a, double b) {
        return 1075041542;
    }

}
