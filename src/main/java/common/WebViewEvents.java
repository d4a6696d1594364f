/*
 * Static helpers that each return at once on a null WebView. sendNetworkEvent builds its JSON
 * detail and goes through sendJSEvent.
 */
package common;

import android.view.ViewGroup;

import com.tencent.smtt.sdk.WebView;

import org.json.JSONObject;

/**
 * Life-cycle and event calls the X5 page host makes on its WebView: resume, release, and events
 * handed to the page as DOM events on window (detail = the event's JSON).
 */
public final class WebViewEvents {
    private WebViewEvents() {
    }

    public static void resumeWebView(WebView webView) {
        if (webView != null) {
            webView.onResume();
            webView.resumeTimers();
        }
    }

    public static void releaseWebView(WebView webView) {
        if (webView == null) {
            return;
        }
        // The view is taken out of its parent before destroy. stopLoading and removeAllViews run
        // first, so nothing is loading or attached when destroy is called.
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.stopLoading();
        webView.removeAllViews();
        webView.destroy();
    }

    public static void sendJSEvent(WebView webView, String eventType, String json) {
        if (webView == null || eventType == null) {
            return;
        }
        // A null or empty json becomes the literal null so the script stays valid. Any other json
        // is inserted as raw script. For example, type "network" with {"a":1} runs
        // window.dispatchEvent(new CustomEvent("network",{detail:{"a":1}})), with the type quoted
        // and escaped by JSONObject.quote.
        String detail = json == null || json.isEmpty() ? "null" : json;
        webView.evaluateJavascript("window.dispatchEvent(new CustomEvent(" + JSONObject.quote(eventType)
                + ",{detail:" + detail + "}))", null);
    }

    public static void sendNetworkEvent(WebView webView, boolean isAvailable, String config) {
        JSONObject detail = new JSONObject();
        // A null config leaves the "config" key out of the detail, and a put that throws is
        // ignored, so the event is still sent.
        try {
            detail.put("available", isAvailable);
            detail.put("config", config);
        } catch (Exception ignored) {
        }
        sendJSEvent(webView, "network", detail.toString());
    }
}
