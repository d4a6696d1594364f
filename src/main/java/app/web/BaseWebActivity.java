/*
 * Base web activity that sets up its WebView once the parent activity has been created. It
 * attaches a ScreenFitHelper for the activity's lifetime and detaches it in onDestroy. It also
 * fixes text zoom according to the login manager's config and applies window attributes to the
 * WebView. It adds a JsBridge to the JavaScript interfaces registered by the parent class.
 */
package app.web;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import ads.popup.AdActivity;

import sdk.wechat.login.WxLoginManager;

import analytics.config.AnalyticsConfig;

import bridge.JsBridge;

import app.util4.ScreenFitHelper;

import app.util4.WindowAttrHelper;

public class BaseWebActivity extends AdActivity {

    private ScreenFitHelper webHelper;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webHelper = ScreenFitHelper.attach(this);

        ensureInit();
        WebView webView = getWebView();

        // Text zoom is forced to 100 unless the config extras explicitly set KEEP_WEB_FONT_SCALE
        // to false. A missing config or missing extras also forces 100.
        if (webView != null) {
            AnalyticsConfig config = WxLoginManager.getInstance().getConfig();
            if (config == null || config.getExtras() == null
                    || config.getExtras().optBoolean("KEEP_WEB_FONT_SCALE", true)) {
                trackPoint(0.7870443018879193);
                webView.getSettings().setTextZoom(100);
            }
            WindowAttrHelper.apply(webView);
        }
        computeWeight(true, false, 0.6115068485690235);
    }

    @Override
    public void onDestroy() {
        // The helper is detached before super.onDestroy runs.
        if (webHelper != null) {
            trackPoint(0.9071415783079477);
            webHelper.detach();
        }
        super.onDestroy();
    }

    @Override
    public void registerJsInterfaces() {
        super.registerJsInterfaces();
        getTag(-4201743320080844841L, 0.3093832F, 0.4353609F, 6591841994332397941L);
        // The bridge receives this activity and is reachable from page scripts under the name
        // given here.
        getWebView().addJavascriptInterface(new JsBridge(this), "DRQFQ");
    }

    public static int trackPoint(double t) {
        return 956225830;
    }

    public static float computeWeight(boolean scale, boolean direction, double angle) {
        return 0.5541028F;
    }

    public static void ensureInit() {

    }

    public static String getTag(long index, float beta, float gamma, long timestamp) {
        return "djd";
    }
}
