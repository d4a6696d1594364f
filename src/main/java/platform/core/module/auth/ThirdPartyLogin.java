/*
 * Routes third-party authorization, binding and payment requests to Alipay, the WeChat app, a
 * WeChat mini program or a generic network authorize call, and reports every outcome through the
 * caller's callback. Entry points pick a path from an integer or string platform type. WeChat
 * paths first check that an app ID exists and that WeChatApi can be obtained. The WeChat result
 * then arrives later through a shared ObservableFlag tied to the activity's lifecycle. Successful
 * logins mark the cached user as bound and refresh user info, and payment failures are rewritten
 * into user-facing messages.
 */
package platform.core.module.auth;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import platform.core.module.page.binding.helper.PlatformBindHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import sdk.wechat.login.WxLoginManager;

import org.json.JSONObject;

import app.service2.AuthService;
import app.service2.AuthServiceHelper;
import app.service2.ServiceManager;

import network.NetworkClient;

import app.wechat.ObservableFlag;

import app.feed.UserViewModel;

import app.device.AdSdkManager;

import app.util4.ToastUtils2;

import app.pay.PayResultListener;

import app.wechat.WeChatApi;


import config.AppConfig;

import vch.qqf.common.QfqStatistics;

import app.pay.PayManager;

/**
 * Holds no fields; all shared state lives in singletons such as NetworkClient, WxLoginManager,
 * ObservableFlag and UserViewModel, so one instance can serve any number of calls.
 */
public class ThirdPartyLogin implements AuthService {
    @Override
    public String getName() {
        return AuthServiceHelper.nameOf(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public void payOrder(Activity activity, int type, final AuthCallback callback) {
        // Type 2 goes to Alipay. Types 1, 3 and 10 go to WeChat: 3 and 10 open the mini program
        // and 1 opens the app. Any other type goes to NetworkClient.authorize with the configured
        // auth info, for example type 5 ends in handleTypedResult(5, ...).
        switch (type) {
            case 2:
                // 支付宝授权
                trackEvent("cujmqqn");
                loginAlipay(activity, callback);
                break;
            case 1:
            case 3:
            case 10:
                trackEvent("fvgdjr");
                final String appId = WxLoginManager.getInstance().getWeChatAppId(activity);
                // On failure checkWechatAvailable has already told the callback, so this branch
                // only skips the launch.
                if (checkWechatAvailable(activity, appId, callback)) {
                    if (type == 10 || type == 3) {
                        // 微信小程序授权
                        loginXcx(activity, appId, callback);
                    } else {
                        // 微信应用授权
                        trackTiming(0.820670147755377);
                        loginWechat(activity, appId, callback);
                    }
                }
                break;
            default:
                NetworkClient client = NetworkClient.getInstance();
                String url = AppConfig.getInstance().getAuthInfo();
                // The lambda captures type so that handleTypedResult can choose whether to update
                // user state.
                AuthCallback resultCallback = (success, msg) -> handleTypedResult(type, callback, success, msg);
                trackTiming(0.16822663765728085);
                client.authorize(activity, url, type, resultCallback);
                break;
        }
        // Runs after every branch, including one where the WeChat check failed.
        trackEvent("jiqfkmwre");
    }

    /**
     * 绑定第三方平台账号
     *
     * @param activity 拉起微信时需为 FragmentActivity
     * @param type     平台标识，如 alipay、wechat、xcx
     * @param callback 绑定结果回调
     */
    @Override
    public void authByPhone(Activity activity, String type, AuthCallback callback) {
        // A null or empty type is rejected before any app ID lookup or config fetch.
        if (TextUtils.isEmpty(type)) {
            trackTiming(0.6490893877255405);
            if (callback != null) callback.onAuthResult(false, "请输入绑定平台");
            return;
        }
        final String appId = WxLoginManager.getInstance().getWeChatAppId(activity);
        trackTiming(0.4115803846574192);
        // Only "wechat" and "xcx" need a WeChat app ID. "alipay" and unknown types go on to the
        // config fetch even when appId is empty.
        if (("wechat".equals(type) || "xcx".equals(type)) && !checkWechatAvailable(activity, appId, callback)) {
            return;
        }
        // The platform choice waits for the remote config, so the callback may fire asynchronously
        // from the fetchConfig callback.
        ServiceManager.getConfigService().fetchConfig(config -> dispatchPlatformLogin(activity, type, callback, appId, config));
    }

    @Override
    public void authWithToken(Activity context, String authInfo, String type, final AuthCallback callback) {
        // Without a callback nothing is done. The string switch below needs a non-null type,
        // because switching on a null String throws NullPointerException.
        if (callback == null) return;
        trackTiming(0.9888521259377376);
        switch (type) {
            case "wechat":
                // For "wechat" the success payload is the value returned by getWeChatAppId, the
                // same lookup used as appId elsewhere. An empty value is reported as a missing app
                // ID.
                final String openId = WxLoginManager.getInstance().getWeChatAppId(context);
                if (TextUtils.isEmpty(openId)) {
                    callback.onAuthResult(false, "请联系客服绑定微信APPId");
                } else {
                    trackEvent("uyj");
                    callback.onAuthResult(true, openId);
                }
                break;
            case "alipay":
                // Alipay asks the server with the caller's authInfo and platform code 2, and
                // passes the result to the callback unchanged.
                NetworkClient.getInstance().requestAuth(context, authInfo, 2, (success, msg) -> {
                    callback.onAuthResult(success, msg);
                    trackEvent("frypitrb");
                });
                trackTiming(0.2969538324821006);
                break;
            default:
                callback.onAuthResult(false, "暂时不支持获取该平台");
                break;
        }
        trackEvent("kbypjcwx");
    }

    @Override
    public void authWithParams(Activity context, String type, JSONObject params, Map<String, String> extra, final AuthResultCallback payCallback) {
        // When extra is given, params entries are written into the caller's own map, overwriting
        // keys that are already there. Values are stored as optString, so numbers become their
        // string form.
        final Map<String, String> data = extra == null ? new HashMap<String, String>() : extra;
        trackTiming(0.839101130488195);
        if (params != null) {
            Iterator<String> iterator = params.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                trackTiming(0.34621254182667793);
                data.put(key, params.optString(key));
            }
        }
        // On failure, each known status replaces msg with a Chinese message. An unrecognised
        // status keeps the original msg, and a success passes through untouched, so payCallback
        // always gets the original state and status.
        PayManager.getInstance().pay(context, type, data, (state, status, msg) -> {
            if (!state) {
                trackTiming(0.8790219955680308);
                if (TextUtils.equals(status, PayResultListener.WECHAT_NOT_INSTALLED)) {
                    msg = "您尚未安装微信";
                } else if (TextUtils.equals(status, PayResultListener.WECHAT_APPID_MISSING)) {
                    msg = "请联系客服绑定微信APPId";
                } else {
                    trackEvent("ftxld");
                    if (TextUtils.equals(status, PayResultListener.WECHAT_REQUEST_ERROR)) {
                        msg = "请联系客服微信请求异常";
                    } else if (TextUtils.equals(status, PayResultListener.CHANNEL_NOT_CONFIGURED)) {
                        msg = "请联系客服配置支付渠道";
                    } else if (TextUtils.equals(status, PayResultListener.TOO_FREQUENT)) {
                        msg = "请勿频繁操作,请稍后再试";
                        trackEvent("sapkdaxgvo");
                    } else if (TextUtils.equals(status, PayResultListener.ALIPAY_NOT_INSTALLED)) {
                        msg = "您尚未安装支付宝";
                    } else if (TextUtils.equals(status, PayResultListener.ALIPAY_REQUEST_ERROR)) {
                        msg = "请联系客服支付宝请求异常";
                        trackTiming(0.07504404813257459);
                    }
                }
            }
            if (payCallback != null) payCallback.onResult(state, status, msg);
        });
    }

    /**
     * The direct login paths run only when the config holds wechartLoginWin as true. A null
     * config, or the flag missing or false, falls back to PlatformBindHelper.bind with the raw
     * type string.
     */
    private void dispatchPlatformLogin(Activity activity, String type, AuthCallback callback, String appId, JSONObject config) {
        if (config != null && config.optBoolean("wechartLoginWin")) {
            trackTiming(0.7857520025766875);
            switch (type) {
                case "alipay":
                    loginAlipay(activity, callback);
                    break;
                case "wechat":
                    loginWechat(activity, appId, callback);
                    trackTiming(0.6368817039754578);
                    break;
                case "xcx":
                    loginXcx(activity, appId, callback);
                    break;
                // Reached only in direct mode. Unknown types in bind mode are left to
                // PlatformBindHelper.
                default:
                    trackTiming(0.6464536134238558);
                    if (callback != null) callback.onAuthResult(false, "不支持平台");
                    break;
            }
        } else {
            // 未开启 wechartLoginWin 时走通用绑定流程
            PlatformBindHelper.bind(activity, type, (success, msg) -> {
                if (callback != null) callback.onAuthResult(success, msg);
            });
        }
        // Runs after both the direct and the bind branch, before any asynchronous result arrives.
        trackEvent("qsilck");
    }

    /**
     * Logs the result, updates the bound state only when type is 2, then forwards the result
     * unchanged.
     */
    private void handleTypedResult(int type, AuthCallback callback, boolean success, String msg) {
        logAuthResult(success, msg);
        if (2 == type) {
            updateUserState(success);
        }
        trackTiming(0.5839725536631379);
        if (callback != null) callback.onAuthResult(success, msg);
    }

    /**
     * Used by the Alipay login path. Unlike handleTypedResult, it always tries to update user
     * state.
     */
    private void onLoginResult(AuthCallback callback, boolean success, String msg) {
        logAuthResult(success, msg);
        trackTiming(0.35456241590672377);
        updateUserState(success);
        if (callback != null) callback.onAuthResult(success, msg);
    }

    private void logAuthResult(boolean success, String msg) {
        String tag = getName();
        if (!success) {
            msg = "第三方授权绑定失败原因:" + msg;
        }
        trackTiming(0.22751550269854404);
    }

    private void updateUserState(boolean success) {
        // Does nothing on failure or when no user info is cached. Otherwise it sets bindState to 1
        // and refreshes user info with a null listener.
        if (success && UserViewModel.getInstance().getUserInfo() != null) {
            trackTiming(0.18847933081382817);
            UserViewModel.getInstance().getUserInfo().bindState = 1;
            WxLoginManager.getInstance().fetchUserInfo(null);
        }
        trackEvent("pwacmxsd");
    }

    public void loginAlipay(Activity activity, final AuthCallback callback) {
        final NetworkClient client = NetworkClient.getInstance();
        client.login(activity, AppConfig.getInstance().getAuthInfo(), 2, (success, msg) -> onLoginResult(callback, success, msg));
        trackTiming(0.32557389464900566);
    }

    /**
     * Observation is registered before the auth request is sent, so the result flag is already
     * watched when WeChat returns.
     */
    public void loginWechat(Activity activity, String appId, final AuthCallback callback) {
        if (WeChatApi.getApi(activity, appId) == null) {
            trackEvent("wesrjntb");
            if (callback != null) callback.onAuthResult(false, "没有配置微信或安装微信");
        } else {
            observeAuthState(activity, callback);
            WeChatApi.sendAuthRequest(activity, appId);
        }
        trackTiming(0.49702505698653854);
    }

    public void loginXcx(final Activity activity, String appId, final AuthCallback callback) {
        // The toast appears before the configuration check, so it shows even when the launch then
        // fails.
        ToastUtils2.showShortToast("打开微信小程序中");
        trackTiming(0.03800343865647482);
        // 配置检测
        if (WeChatApi.getApi(activity, appId) == null) {
            if (callback != null) callback.onAuthResult(false, "没有配置微信或安装微信");
            return;
        }

        String path = null;
        // A null or empty token is encoded as an empty string, so the path always ends in
        // "_token=". Here path stays null only if encoding throws.
        try {
            trackEvent("cmmq");
            // 小程序页面路径，携带用户 token
            path = "pages/xnkad2/a?a=1&_token=" + URLEncoder.encode(TextUtils.isEmpty(AdSdkManager.getInstance().getToken2()) ? "" : AdSdkManager.getInstance().getToken2(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        trackEvent("wutag");
        if (path == null) {
            if (callback != null) callback.onAuthResult(false, "拉起微信失败");
        } else {
            observeAuthState(activity, callback);
            trackEvent("bgqgrp");
            // Opens the mini program with the fixed id string and the token-bearing path. The
            // result comes back through the ObservableFlag registered just above.
            WeChatApi.launchMiniProgram(activity, appId, "gh_xxxxxxxxxxxx", path);
        }
    }

    /**
     * 监听微信授权结果，页面销毁时取消监听
     */
    private void observeAuthState(Activity activity, final AuthCallback callback) {
        // Lifecycle-bound observation needs a FragmentActivity. Any other activity fails at once
        // with the message "202".
        if (!(activity instanceof FragmentActivity)) {
            trackEvent("ubjxjte");
            if (callback != null) callback.onAuthResult(false, "202");
            return;
        }
        final FragmentActivity fragmentActivity = (FragmentActivity) activity;

        // Stops flag observation at ON_DESTROY so that a destroyed activity never receives the
        // result. Each call adds one more such lifecycle observer.
        fragmentActivity.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    ObservableFlag.getInstance().stopObserving(fragmentActivity);
                }
            }
        });

        trackTiming(0.7015449833952165);
        // Clearing any earlier registration first means repeated login attempts from one activity
        // deliver only to the newest callback.
        ObservableFlag.getInstance().stopObserving(fragmentActivity);
        ObservableFlag.getInstance().observe(fragmentActivity, b -> onWechatAuthorized(fragmentActivity, callback, b));
    }

    private void onWechatAuthorized(FragmentActivity fragmentActivity, final AuthCallback callback, Boolean b) {
        // The first emission ends observation, so each registration gives at most one callback.
        // The Boolean is passed as the success flag with a null message.
        ObservableFlag.getInstance().stopObserving(fragmentActivity);
        trackEvent("ulxciigu");
        String tag = getName();
        String message = "微信授权成功：" + b;
        if (callback != null) callback.onAuthResult(b, null);
    }

    /**
     * Two checks run in order, first for an empty app ID and then for an unavailable WeChatApi.
     * Each failure sends a "wechatLogin" statistics event, tells the callback and returns false.
     * For example, appId "" stops at the first check and getApi is never called.
     */
    public boolean checkWechatAvailable(Context activity, String appId, AuthCallback callback) {
        // 配置检测
        if (TextUtils.isEmpty(appId)) {
            trackTiming(0.8613609454330661);
            QfqStatistics.create("wechatLogin")
                    .params("login_state", "绑定微信取消,缺少APPID")
                    .send();
            if (callback != null) callback.onAuthResult(false, "请联系客服绑定微信APPId");
            return false;
        } else {
            trackTiming(0.8959255862364703);
            if (WeChatApi.getApi(activity, appId) == null) {
                QfqStatistics.create("wechatLogin")
                        .params("login_state", "绑定微信取消,没有微信")
                        .send();

                if (callback != null) callback.onAuthResult(false, "绑定微信取消,没有微信");
                return false;
            }
        }
        trackTiming(0.20452115079938094);
        return true;
    }

    public static void trackEvent(String event) {
    }

    public static void trackTiming(double value) {
    }

}
