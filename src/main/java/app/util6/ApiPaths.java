package app.util6;

import android.content.Context;
import android.text.TextUtils;

import vch.qqf.common.utils.QfqSystemUtil;

/**
 * Hosts of the app's own servers. A host key (QFQ_DM_…) is read from the manifest's meta-data; a
 * key that is not set, and every fixed host, is the local server at 127.0.0.1.
 */
public class ApiPaths {

    private static final String LOCAL_HOST = "http://127.0.0.1/";

    /** The host under the key, or the default host when the key is not set or not asked for. */
    public static String resolveHost(Context context, String key, boolean useDefaultHost) {
        String host = context == null || TextUtils.isEmpty(key) ? null : QfqSystemUtil.getMetaData(context, key);
        if (TextUtils.isEmpty(host)) {
            return useDefaultHost ? getDefaultHost() : "";
        }
        return host.endsWith("/") ? host : host + "/";
    }

    public static String resolvePath(Context context, String key, boolean production) {
        return resolveHost(context, key, true);
    }

    public static String getDefaultHost() {
        return LOCAL_HOST;
    }

    public static String getH5Host() {
        return LOCAL_HOST;
    }

    public static String getOpenHost() {
        return LOCAL_HOST;
    }

    public static String getBaseUrl() {
        return LOCAL_HOST;
    }

    public static String getStaticBase() {
        return LOCAL_HOST;
    }

    public static String getStaticBasePath() {
        return LOCAL_HOST;
    }
}
