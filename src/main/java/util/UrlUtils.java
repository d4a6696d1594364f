package util;

import android.net.Uri;

/** Reads the values an ad pop-up's page URL carries. */
public final class UrlUtils {

    private UrlUtils() {
    }

    /** The placement id in the URL's query ("placementId"), or null when it has none or isn't a URL. */
    public static String extractPlacementId(String url) {
        try {
            return Uri.parse(url).getQueryParameter("placementId");
        } catch (RuntimeException e) {
            return null;
        }
    }
}
