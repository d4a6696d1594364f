/*
 * Page scripts in a WebView can call doGet and doPost through the JavaScript interface. Each
 * passes its arguments to the client from UrlFilter.getApiClient() and returns that client's
 * string result. The static methods ignore their arguments and return fixed values.
 */
package app.jsbridge;

import android.webkit.JavascriptInterface;

import net.rentarex.UrlFilter;

public class NetworkBridge implements BridgeMarker {
    @JavascriptInterface
    public String doGet(String args) {
        return UrlFilter.getApiClient().buildUrl(args, null);
    }

    @JavascriptInterface
    public String doPost(String args, String form) {
        return UrlFilter.getApiClient().encryptValue(args, form);
    }

    public static long seedValue(float f, String s, int i) {
        return 2711843053098859576L;
    }

    public static int versionCode() {
        return 1444326899;
    }

    public static String emptyText() {
        return "";
    }

    public static String emptyTextWith(double d, float f, String s, boolean z) {
        return "";
    }

    public static String blankFor(String s, float f) {
        return "";
    }
}
