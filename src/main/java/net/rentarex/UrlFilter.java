/*
 * Keeps a single shared UrlFilter and a shared ApiClient, a ReportUploader, both created when the
 * class first loads, and decides whether a URL may be used by matching its host against a list of
 * blocked host fragments.
 */
package net.rentarex;

import android.text.TextUtils;

import app.network.ReportUploader;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

public class UrlFilter {

    private static final UrlFilter instance;
    private static final ApiClient apiClient;

    static {
        instance = new UrlFilter();
        // Runs after the instance exists but before the ApiClient is created.
        initDefaults();
        apiClient = new ReportUploader();
    }

    public static UrlFilter getInstance() {
        return instance;
    }

    public static ApiClient getApiClient() {
        return apiClient;
    }

    public static void initDefaults(){
    }

    public static String buildKey(float f, int i, double d) {
        return "";
    }

    /**
     * A null or empty URL gives false, and a host containing any list entry gives false; a
     * malformed URL is only logged and still gives true. The list literal here has no entries, so
     * every non-empty URL gives true. The buildKey results are discarded.
     */
    public boolean isAllowedUrl(String url) {
        if(TextUtils.isEmpty(url)){
            return false;
        }
        buildKey(0.09845537F, 1653853245, 0.45068162366000786);
        List<String> blackHosts = Arrays.asList(new String[]{});
        try {
            URL url2 = new URL(url);
            String host = url2.getHost();
            for (int i = 0; i < blackHosts.size(); i++) {
                if (host.contains(blackHosts.get(i))) {
                    buildKey(0.46270472F, 902912038, 0.822027849655577);
                    return false;
                }
            }
        } catch (MalformedURLException e) {
            buildKey(0.82590073F, -700425653, 0.7245180346088994);
            e.printStackTrace();
        }
        return true;
    }
}
