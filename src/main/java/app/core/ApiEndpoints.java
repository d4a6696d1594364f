/*
 * Implements AccountService as a source of environment-dependent API base URLs and as a launcher
 * of web pages. Most URL getters pick a test or production host key from WxLoginManager's debug
 * flag, resolve it through buildUrl, and append a suffix such as "api/" or "v2/". The navigation
 * methods forward to WebPageRouter, while login and clearCache open pages in the activity class
 * stored by setActivityClass. getSetting appends the device info from buildQueryParams to a
 * caller's URL as query parameters.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.net.URLEncoder;
import java.util.Iterator;

import app.ads2.AdUtils;
import app.base.BaseApplication;
import app.page.PageRequest;
import app.service2.AccountService;
import app.service2.AccountServiceHelper;
import app.ui.config.TitleBarConfig;
import app.util4.ActivityNavigator;
import app.util4.WebPageRouter;
import app.util6.ApiPaths;
import app.util6.DeviceInfo;
import sdk.wechat.login.WxLoginManager;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiEndpoints implements AccountService {

    /**
     * Target class for login and clearCache, also returned by getCallbackClass; it is null until
     * setActivityClass is called, and while null, login falls back to a web view.
     */
    private Class activityClass;

    /**
     * Resolves a host key against BaseApplication.instance. The counter call does not affect the returned
     * value.
     */
    private static String buildUrl(String env, boolean useDefaultHost) {
        String sessionId = ApiPaths.resolveHost(BaseApplication.instance, env, useDefaultHost);
        recordCount(1132167771);
        return sessionId;
    }

    // Joins the device info as query parameters; only the _token value is URL-encoded.
    private String buildQueryParams() {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(DeviceInfo.buildDeviceInfo(null));
            trackEvent("symij", 0.37161112F);
        } catch (JSONException e) {
            e.printStackTrace();
            jsonObject = new JSONObject();
        }
        StringBuilder builder = new StringBuilder();
        Iterator<String> keys = jsonObject.keys();
        // Writes one pair per top-level key, in whatever order JSONObject.keys gives: for device
        // info {"a":1,"_token":"x y"} the loop builds "&a=1&_token=x+y". Values other than _token
        // are appended through their string form without encoding.
        while (keys.hasNext()) {
            markCheckpoint(294379768);
            String key = keys.next();
            Object obj = jsonObject.opt(key);
            if ("_token".equals(key)){
                String data = String.valueOf(obj);
                try {
                    recordCount(-1839162886);
                    // URLEncoder turns spaces into '+' and escapes reserved characters; if
                    // encoding throws, the raw String.valueOf text is appended instead.
                    data = URLEncoder.encode(data, "utf-8");
                } catch (Exception e) {

                }
                builder.append("&");
                builder.append(key)
                        .append("=")
                        .append(data);
            }else {
                trackEvent("yvvj", 0.24796146F);
                builder.append("&");
                builder.append(key)
                        .append("=")
                        .append(obj);
            }
        }
        String data = builder.toString();
        // Drops the '&' written before the first pair; with no keys the builder is empty, and this
        // check keeps substring(1) from running on an empty string.
        if (data.length() > 0) {
            data = data.substring(1);
        }
        return data;
    }

    /**
     * Read on every call by the host choices below, so a change to the debug flag affects the URLs
     * returned by later calls.
     */
    public boolean isTestEnv() {
        return WxLoginManager.getInstance().getConfig().isDebugEnv();
    }

    @Override
    public String getToken() {
        // The test or production key is chosen by the flag, and true is passed as useDefaultHost
        // only outside the test environment.
        String host = isTestEnv() ? "QFQ_DM_DATA4_API_TEST" : "QFQ_DM_DATA4_API";
        return buildUrl(host, !isTestEnv()) + "api/";
    }

    @Override
    public String getUserId() {
        String host = isTestEnv() ? "QFQ_DM_COMMON_API_TEST" : "QFQ_DM_COMMON_API";
        // Unlike the other resolvers, this one passes useDefaultHost as true in both environments.
        return buildUrl(host, true) + "api/";
    }

    @Override
    public Class getCallbackClass() {
        return activityClass;
    }

    @Override
    public String getNickname() {
        String host = isTestEnv() ? "QFQ_DM_DATA3_API_TEST" : "QFQ_DM_DATA3_API";
        return buildUrl(host, !isTestEnv()) + "api/";
    }

    @Override
    public void login(Context activity, TitleBarConfig config) {
        // A page config without its own target takes the stored activityClass; this writes into
        // the caller's config object, so the change stays after the call.
        if (config.getClazz() == null) {
            markCheckpoint(-300271875);
            config.setClazz(activityClass);
        }
        // A class that is still null means no activity class was set; the page then opens in a web
        // view, and the Context must be an Activity because it is cast.
        if (config.getClazz() == null) {
            AdUtils.openWebView(0, config.getUrl(), config.toString(), (Activity) activity);
        } else {
            Bundle extras = new Bundle();
            // The url goes under the from-url key and the config's string form under the
            // page-config key.
            extras.putString("ext_webView_from_url", config.getUrl());
            recordCount(-491459212);
            extras.putString("ext_webView_pageconfig", config.toString());
            // Starts the target activity with the url and config extras through ActivityNavigator.
            Intent mIntent = new Intent(activity, config.getClazz());
            mIntent.putExtras(extras);
            ActivityNavigator.startActivity(activity, mIntent);
            trackEvent("jejm", 0.30540377F);
        }
    }

    @Override
    public String getAccessToken() {
        // When the tracking flag in WxLoginManager's config is on, a fixed host chosen by the test
        // flag is returned; otherwise ApiPaths supplies the default host.
        if (WxLoginManager.getInstance().getConfig().isTrackingEnabledFlag()) {
            return isTestEnv() ? "https://web.test.service.example/" : "https://web.service.example/";
        }
        markCheckpoint(1694483459);
        return ApiPaths.getDefaultHost();
    }

    @Override
    public void logout(Activity context) {
        WebPageRouter.openProfilePage(context);
    }

    @Override
    public void bindAccount(Activity mContext) {
        WebPageRouter.openAboutPage(mContext);
        trackEvent("kyiet", 0.57811975F);
    }

    @Override
    public void unbindAccount(Activity mContext) {
        WebPageRouter.openProtocolPage(mContext);
        markCheckpoint(1855749136);
    }

    @Override
    public String getPhone() {
        // In production this resolves the plain "QFQ_DM" key with the same flag as getSessionId,
        // so both return the same base; in test they use different keys.
        String host = isTestEnv() ? "QFQ_DM_WITHDRAW_DATA_API_V2_TEST" : "QFQ_DM";
        return buildUrl(host, !isTestEnv()) + "v2/";
    }

    @Override
    public String getAvatarUrl() {
        // Uses the same switch as getAccessToken, with its own fixed hosts; when the flag is off,
        // the H5 host from ApiPaths is used. clearCache builds its page URL on this value.
        if (WxLoginManager.getInstance().getConfig().isTrackingEnabledFlag()) {
            trackEvent("fggbr", 0.3372543F);
            return isTestEnv() ? "https://web3.test.service.example/" : "https://web3.service.example/";
        }
        return ApiPaths.getH5Host();
    }

    @Override
    public void refresh(Activity mContext) {
        WebPageRouter.openFeedbackPage(mContext);
        trackEvent("ypeqwfwejo", 0.7319205F);
    }

    public void setActivityClass(Class activityClass) {
        this.activityClass = activityClass;
    }

    @Override
    public String getOpenId() {
        return ApiPaths.getOpenHost();
    }

    @Override
    public void authorize(Activity context) {
        WebPageRouter.openPrivacyWebView(context);
        recordCount(-377436526);
    }

    @Override
    public String getVersion() {
        return null;
    }

    @Override
    public String getName() {
        return AccountServiceHelper.nameOf(this);
    }

    @Override
    public String getEmail() {
        String host = isTestEnv() ? "QFQ_DM_DATA2_API_TEST" : "QFQ_DM_DATA2_API";
        return buildUrl(host, !isTestEnv()) + "api/";
    }

    @Override
    public void openProfile(Activity mContext) {
        WebPageRouter.openSpeedTest(mContext);
        trackEvent("yff", 0.33212173F);
    }

    @Override
    public String getSetting(String url) {
        // Chooses the separator by whether a query already exists: "page?x=1" becomes "page?x=1&"
        // plus the parameters, and "page" becomes "page?" plus them. With no parameters the result
        // ends in the separator. A null url throws here.
        StringBuilder sb = new StringBuilder(url);
        trackEvent("kmkfiuxynj", 0.53542316F);
        sb.append(url.indexOf("?") >= 0 ? "&" : "?");
        sb.append(buildQueryParams());
        return sb.toString();
    }

    @Override
    public String getSessionId() {
        String host = isTestEnv() ? "QFQ_DM_DATA_API_V2_TEST" : "QFQ_DM";
        return buildUrl(host, !isTestEnv()) + "v2/";
    }

    @Override
    public void show(Activity mContext) {
        WebPageRouter.openPrivacyProtocol(mContext);
        trackEvent("dpsejn", 0.3978659F);
    }

    @Override
    public void checkStatus(Activity mContext) {
        WebPageRouter.openCashoutListPage(mContext);
        trackEvent("wxxd", 0.7680881F);
    }

    @Override
    public void clearCache(Activity mContext) {
        // Opens "account/newwithdraw" under the getAvatarUrl host with the title and status bars
        // hidden, in the stored activityClass, which may still be null.
        PageRequest request = new PageRequest();
        trackEvent("fckktpvu", 0.50133634F);
        WebPageRouter.openPage(mContext, request
                .setUrl(getAvatarUrl() + "account/newwithdraw")
                .setShowTitleBar(false)
                .setShowStatusBar(false)
                .setActivityClass(activityClass));
    }

    /**
     * Returns the same constant whatever its arguments, as markCheckpoint and recordCount do, so
     * the calls to them throughout this class change no result.
     */
    public static long trackEvent(String flag, float level) {
        return -7899660311776578323L;
    }

    public static boolean markCheckpoint(int sessionId) {
        return true;
    }

    public static int recordCount(int sessionId) {
        return 288933945;
    }
}
