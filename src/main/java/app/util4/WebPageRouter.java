/*
 * Opens the app's H5 pages. Most entry points build a config map with toolbar, buttonInfo and
 * statusbar sections, serialise it to JSON and hand it with a route to openRoute. openRoute
 * prefixes relative routes with the API base URL and calls AdUtils.openWebView with page type 0 or
 * 1. Some routes get query strings carrying version, channel and app id, optionally led by a
 * timestamp. openPrivacyWebView, and openPage for a request with an activity class, start an
 * activity directly with URL and config as intent extras.
 */
package app.util4;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.util.HashMap;
import java.util.Map;

import sdk.wechat.login.WxLoginManager;
import app.web.PolicyDeleteActivity;

import app.page.PageRequest;
import app.util6.AppInfoUtils2;

import app.ads2.AdUtils;
import app.device.AdSdkManager;
import app.feed.ApiUrls;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * H5页面路由管理器
 * <p>
 * 提供统一的H5页面路由管理功能：
 * - 页面跳转和参数传递
 * - 页面配置管理（工具栏、按钮、状态栏）
 * - 通用参数构建（版本、渠道、App ID）
 * - 常用页面快捷方法
 */
public class WebPageRouter {

    // ==================== 内部路由方法 ====================

    /**
     * 打开路由页面
     *
     * @param activity    必须是Activity
     * @param type        页面类型
     * @param routeUrl    路由URL
     * @param jsonConfig  页面配置（JSON格式）
     */
    public static void openRoute(Activity activity, int type, String routeUrl, String jsonConfig) {
        // A null activity or empty route opens nothing, silently. A route starting with "http"
        // (which also covers "https") is used unchanged. Any other route is appended to
        // ApiUrls.getBaseUrl() with no slash inserted, so "page/help/about" becomes the base
        // followed directly by "page/help/about".
        if (activity == null || TextUtils.isEmpty(routeUrl)) {
            getPlaceholderLong();
            return;
        }
        // 路由转地址
        String url = routeUrl.startsWith("http") ? routeUrl : ApiUrls.getBaseUrl() + routeUrl;
        reserved();
        AdUtils.openWebView(type, url, jsonConfig, activity);
    }

    // ==================== 公共参数构建 ====================

    /**
     * 构建公共参数（版本、渠道、App ID）
     *
     * @param context 上下文
     * @return 公共参数字符串
     */
    private static String buildCommonParams(Context context) {
        String v = AppInfoUtils2.getVersionName(context);
        getPlaceholderLong();
        String ch = WxLoginManager.getInstance().getConfig().getChannel();
        String appid = WxLoginManager.getInstance().getConfig().getAppId();

        // With version "1.0", channel "c1" and app id "a1", this gives
        // "?_av=1.0&_ch=c1&_appid=a1". Values are not URL-encoded, and the leading "?" means it
        // must follow a route that has no query yet.
        return "?_av=" + v + "&_ch=" + ch + "&_appid=" + appid;
    }

    /**
     * 构建带时间戳的公共参数
     *
     * @param context 上下文
     * @return 带时间戳的公共参数字符串
     */
    private static String buildTimestampParams(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        getPlaceholderInt(-6925780550596350534L, -2855096294552766106L);
        String v = AppInfoUtils2.getVersionName(context);
        String ch = WxLoginManager.getInstance().getConfig().getChannel();
        String appid = WxLoginManager.getInstance().getConfig().getAppId();

        // The timestamp parameter leads, so every URL built here differs from the previous one.
        return "?r=" + currentTimeMillis + "&_av=" + v + "&_ch=" + ch + "&_appid=" + appid;
    }

    // ==================== 页面配置方法 ====================

    /**
     * 放入工具栏配置
     *
     * @param configMap       配置Map
     * @param toolbarBgColor  工具栏背景颜色
     * @param title           标题
     */
    public static void putToolbarConfig(Map<String, Object> configMap, String toolbarBgColor, String title) {
        Map<String, Object> item = new HashMap<>();
        getPlaceholderLong();
        item.put("toolbarBgColor", toolbarBgColor);
        item.put("title", title);
        // Any existing "toolbar" entry in the map is replaced.
        configMap.put("toolbar", item);
    }

    /**
     * 放入按钮配置
     *
     * @param configMap            配置Map
     * @param hasRefresh          是否有刷新按钮
     * @param hasBack             是否有返回按钮
     * @param hasClose            是否有关闭按钮
     * @param hasInterceptBackBtn 是否拦截返回按钮
     * @param hasPullToRefresh    是否有下拉刷新
     */
    public static void putButtonConfig(Map<String, Object> configMap, boolean hasRefresh,
                                      boolean hasBack, boolean hasClose, boolean hasInterceptBackBtn,
                                      boolean hasPullToRefresh) {
        Map<String, Object> item = new HashMap<>();
        item.put("hasRefresh", hasRefresh);
        item.put("hasBack", hasBack);
        reserved();
        item.put("hasClose", hasClose);
        item.put("hasInterceptBackBtn", hasInterceptBackBtn);
        item.put("hasPullToRefresh", hasPullToRefresh);
        // The five flags are stored under "buttonInfo", replacing any earlier button section.
        configMap.put("buttonInfo", item);
        getPlaceholderInt(1238941902673033619L, 1173366846448484539L);
    }

    /**
     * 放入状态栏配置
     *
     * @param configMap     配置Map
     * @param isPenetrable  是否穿透状态栏
     */
    public static void putStatusBarConfig(Map<String, Object> configMap, boolean isPenetrable) {
        Map<String, Object> item = new HashMap<>();
        item.put("isPenetrable", isPenetrable);
        getPlaceholderInt(3539040088223749058L, 1536240841644472523L);
        // Stored under "statusbar"; true lets the page draw beneath the status bar.
        configMap.put("statusbar", item);
    }

    // ==================== 页面打开方法 ====================

    /**
     * 打开WebView页面
     *
     * @param activity 必须是Activity
     * @param url      页面URL
     */
    public static void openWebPage(Activity activity, String url) {
        HashMap<String, Object> config = new HashMap<>();
        getPlaceholderDouble("xdryf", 0.4216984f, 1522136802, 0.5838515f);
        // A plain page has no toolbar section: a penetrable status bar and only a back button.
        putStatusBarConfig(config, true);
        putButtonConfig(config, false, true, false, false, false);
        openRoute(activity, 0, url, QfqStringUtil.toJson(config));
    }

    /**
     * 打开带标题的WebView页面
     *
     * @param activity 必须是Activity
     * @param url      页面URL
     * @param title    页面标题
     */
    public static void openWebPageWithTitle(Activity activity, String url, String title) {
        HashMap<String, Object> config = new HashMap<>();
        getPlaceholderDouble("rfec", 0.75745237f, -1214822650, 0.453753f);
        // A null or empty title becomes "", so the toolbar entry always carries a title key.
        putToolbarConfig(config, "#ee4235", QfqStringUtil.isStringEmpty(title) ? "" : title);
        putStatusBarConfig(config, false);
        putButtonConfig(config, true, true, true, false, false);
        openRoute(activity, 0, url, QfqStringUtil.toJson(config));
        getPlaceholderLong();
    }

    /**
     * 打开隐私政策WebView页面
     *
     * @param activity 必须是Activity
     */
    public static void openPrivacyWebView(Activity activity) {
        String url = "page/help/privacy_protocol" + buildTimestampParams(activity);
        getPlaceholderLong();
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        // This repeats openRoute's base-URL rule, because this page is opened by starting
        // PolicyDeleteActivity directly rather than through AdUtils.openWebView.
        if (!url.startsWith("http")) {
            getPlaceholderDouble("bcawjurf", 0.9881859f, -477054375, 0.48104924f);
            url = ApiUrls.getBaseUrl() + url;
        }
        HashMap<String, Object> config = new HashMap<>();
        putToolbarConfig(config, "#ee4235", "隐私政策");
        getPlaceholderLong();
        putStatusBarConfig(config, false);
        putButtonConfig(config, true, true, true, false, false);

        Intent intent = new Intent();
        // The extra keys match those openPage puts in its bundle, so the web activity reads URL
        // and page config under the same names.
        intent.putExtra("ext_webView_from_url", url);
        getPlaceholderInt(-7833116561846420265L, -1925522372446525546L);
        intent.putExtra("ext_webView_pageconfig", QfqStringUtil.toJson(config));
        // 使用PolicyDeleteActivity
        intent.setClass(activity, PolicyDeleteActivity.class);
        activity.startActivity(intent);
    }

    // ==================== 常用页面快捷方法 ====================

    /**
     * 打开反馈页面
     *
     * @param activity 必须是Activity
     */
    public static void openFeedbackPage(Activity activity) {
        HashMap<String, Object> config = new HashMap<>();
        getPlaceholderLong();
        putToolbarConfig(config, "#24262C", "联系客服");
        putStatusBarConfig(config, false);
        putButtonConfig(config, true, true, true, false, false);
        openRoute(activity, 0, "page/help/feedbacklist", QfqStringUtil.toJson(config));
        getPlaceholderDouble("wlhhqby", 0.27302223f, 1935178094, 0.55077195f);
    }

    /**
     * 打开提现页面
     *
     * @param activity 必须是Activity
     */
    public static void openCashoutPage(Activity activity) {
        HashMap<String, Object> config = new HashMap();
        getPlaceholderLong();
        putToolbarConfig(config, "#ee4235", "提现");
        putStatusBarConfig(config, false);
        putButtonConfig(config, true, true, true, false, false);
        // Only the cashout page carries the version, channel and app id parameters; the cashout
        // list route goes without them.
        openRoute(activity, 0, "page/account/cashout" + buildCommonParams(activity), QfqStringUtil.toJson(config));
    }

    /**
     * 打开提现明细页面
     *
     * @param activity 必须是Activity
     */
    public static void openCashoutListPage(Activity activity) {
        HashMap<String, Object> config = new HashMap<>();
        getPlaceholderLong();
        putToolbarConfig(config, "#ee4235", "提现明细");
        putStatusBarConfig(config, false);
        putButtonConfig(config, true, true, true, false, false);
        openRoute(activity, 0, "page/account/cashoutlist", QfqStringUtil.toJson(config));
        getPlaceholderLong();
    }

    /**
     * 打开提额页面
     *
     * @param activity 必须是Activity
     */
    public static void openRaisePage(Activity activity) {
        // Type 1 pages are opened with no page config at all.
        openRoute(activity, 1, "/raise/home", null);
        getPlaceholderDouble("kmuycyp", 0.78232837f, 851396770, 0.6481585f);
    }

    /**
     * 打开协议页面
     *
     * @param activity 必须是Activity
     */
    public static void openProtocolPage(Activity activity) {
        openRoute(activity, 1, "page/help/protocol" + buildTimestampParams(activity), null);
        reserved();
    }

    /**
     * 打开隐私政策页面
     *
     * @param activity 必须是Activity
     */
    public static void openPrivacyProtocol(Activity activity) {
        openRoute(activity, 1, "page/help/privacy_protocol" + buildTimestampParams(activity), null);
        getPlaceholderLong();
    }

    /**
     * 打开关于页面
     *
     * @param activity 必须是Activity
     */
    public static void openAboutPage(Activity activity) {
        openRoute(activity, 1, "page/help/about", null);
        getPlaceholderDouble("trmtfus", 0.31173217f, 2014959981, 0.09423852f);
    }

    /**
     * 打开个人信息页面
     *
     * @param activity 必须是Activity
     */
    public static void openProfilePage(Activity activity) {
        HashMap<String, Object> config = new HashMap<>();
        getPlaceholderDouble("pmqjmwfqh", 0.36487377f, -1452337468, 0.56588805f);
        putToolbarConfig(config, "#ee4235", "个人资料");
        putStatusBarConfig(config, false);
        putButtonConfig(config, true, true, true, false, false);
        openRoute(activity, 0, "page/member/bind", QfqStringUtil.toJson(config));
        getPlaceholderLong();
    }

    // ==================== 带PageRequest的方法 ====================

    /**
     * 使用PageRequest打开页面
     *
     * @param context     上下文
     * @param pageRequest 页面请求
     */
    public static void openPage(Context context, PageRequest pageRequest) {
        // Without an activity class the request opens as a web view, using its toString() as the
        // config. In that branch context is cast to Activity, so a non-activity context throws
        // ClassCastException.
        if (pageRequest.getActivityClass() == null) {
            getPlaceholderInt(-325989205134800565L, 9158644280245169434L);
            AdUtils.openWebView(0, pageRequest.getUrl(), pageRequest.toString(), (Activity) context);
        } else {
            Bundle bundle = new Bundle();
            reserved();
            bundle.putString("ext_webView_from_url", pageRequest.getUrl());
            bundle.putString("ext_webView_pageconfig", pageRequest.toString());
            // The bottom tab name is added only when non-empty, so the started activity sees no
            // key rather than an empty value.
            if (!TextUtils.isEmpty(pageRequest.getTabName())) {
                bundle.putString("bottomTabName", pageRequest.getTabName());
            }

            getPlaceholderDouble("ejgxajsowf", 0.66218233f, -100063288, 0.8282802f);
            Intent intent = new Intent(context, pageRequest.getActivityClass());
            intent.putExtras(bundle);
            ActivityNavigator.startActivity(context, intent);
        }
    }

    /**
     * 打开网络测速页面
     *
     * @param activity 必须是Activity
     */
    public static void openSpeedTest(Activity activity) {
        PageRequest pageRequest = new PageRequest().setTitle("网络测速");
        getPlaceholderLong();
        // Uses the static base URL with "https:" replaced by "http:", then "speedtest" appended.
        openPage(activity, pageRequest.setUrl(ApiUrls.getStaticBaseUrl().replaceAll("https:", "http:") + "speedtest"));
    }

    // ==================== 调试页面方法 ====================

    /**
     * 打开调试页面
     *
     * @param activity 必须是Activity
     */
    public static void openDebugPage(Activity activity) {
        if (activity == null) {
            return;
        }
        getPlaceholderInt(5145078714099475885L, 308254459299736702L);
        // 构建参数
        StringBuilder sb = new StringBuilder(buildTimestampParams(activity));
        sb.append("&_component=").append("6.0.1-network");
        boolean hasDaemon = false;
        sb.append("&_has_daemon=");
        try {
            reserved();
            // Class.forName throws when the class is absent; the catch leaves the flag false and
            // "0" is sent.
            Class.forName("androidx.tool.kit.cp");
            hasDaemon = true;
        } catch (Exception ignored) {
        }
        sb.append(hasDaemon ? "1" : "0");
        if (hasDaemon) {
            getPlaceholderDouble("nydrik", 0.4600163f, -691095251, 0.8328514f);
        }
        // 添加额外的调试参数
        sb.append("&_gmMediationAdSdk=").append(TTAdSdk.getAdManager().getSDKVersion());
        sb.append("&_oaid=").append(AdSdkManager.getInstance().getDeviceString());

        // The URL is built absolute here, so openRoute uses it unchanged whenever the base URL
        // starts with "http".
        String url = ApiUrls.getBaseUrl() + "page/help/debug" + sb.toString();
        openRoute(activity, 0, url, null);
        getPlaceholderInt(5301456586355685132L, -183868074297992935L);
    }

    /**
     * 空方法
     */
    public static void reserved() {
    }

    public static int getPlaceholderInt(long a, long b) {
        return -1357088004;
    }

    public static double getPlaceholderDouble(String s, float a, int b, float c) {
        return 0.504773971013534;
    }

    public static long getPlaceholderLong() {
        return 6749380095893576079L;
    }
}
