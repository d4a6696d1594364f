/*
 * Exposes native operations to a WebView's JavaScript and replies by evaluating `javascript:` URLs
 * or sending ad events through the JsCallback. The operations cover ad caching and display, WeChat
 * and other platform binding, device info, navigation and back-press handling. Methods that touch
 * the UI post their work through runOnActivity, so it runs on the main thread only while the
 * activity is still alive. Binding and video-ad results return asynchronously: auth-service
 * callbacks reach onBindWechatCallback, and VideoAdListener reaches onVideoAdResponse. Each of
 * these turns the outcome into a script call.
 */
package app.jsbridge2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import app.module.main.ui.setting.UserSettingActivity;

import ad.config.model.AdConfig3;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.ads.loader.AdLoaderHelper;
import sdk.wechat.login.WxLoginManager;
import callshow.dialer.ui.permission.PermissionActivity;
import app.debug.info.AppInfoActivity;

import org.json.JSONException;
import org.json.JSONObject;

import ads.AdManager2;

import app.ad2.AdSlotBuilder;

import app.ads2.AdUtils;
import com.blankj.utilcode.util.ActivityUtils;

import app.device.AdSdkManager;

import app.service2.ServiceManager;
import app.service2.ShareService;

import callback.JsCallback;

import app.util4.AdCacheUtil;
import app.util4.ToastUtils2;

import app.util5.ChannelUtils;

import task.TaskResult;

import jsbase.Subscribe;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqAESUtil;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class JsBridge extends Subscribe {
    final private String eventName = "JsEvent";
    /**
     * Holds the JSON from the first getDeviceInfo call; once it is non-empty, it is returned
     * unchanged for the life of this bridge.
     */
    private String deviceInfoCache;

    /**
     * Receives every script evaluation and ad event sent back to the page; some paths check it for
     * null before use.
     */
    private JsCallback webView;

    /**
     * Activity-only bridge; the fragment reference in the superclass stays empty, so getActivity
     * and getContext fall back to the activity.
     */
    public JsBridge(Activity activity, JsCallback listener) {
        super(activity);
        traceCall(647409857, "ojmwv", 2116745403102930902L);
        traceCall(-2113380889, "ywd", 9025796302749240805L);
        webView = listener;
    }

    /**
     * Fragment-hosted bridge; the activity is taken from the fragment at construction.
     */
    public JsBridge(Fragment fragment, JsCallback listener) {
        super(fragment.getActivity(), fragment);
        traceCall(725269973, "kler", -6280769466684970132L);
        traceCall(-1057767579, "nhfqqevcwu", 8263230523392581774L);
        webView = listener;
    }

    // Always returns the same value; calls to it have no effect.
    public static int traceCall(int i, String s, long l) { return 394550030; }

    @JavascriptInterface
    public void openActivity(String activityName, String params) {
        // Ignores params and treats activityName exactly as switchTab does.
        switchTab(activityName);
    }

    @JavascriptInterface
    public void openMixVideoAd(String platform, String mediaId) {
        runOnActivity(activity -> loadMixVideoAd(platform, mediaId, activity));
        traceCall(998130625, "lxvad", 7762924608121307741L);
    }

    @JavascriptInterface
    public void showPodAd(String str) {
        // Returns silently when the host is gone, so the page gets no reply.
        if (isActivityUnavailable()) return;
        traceCall(1199227232, "qhrv", 1119734099166868512L);
        AdLoaderHelper.preloadAd(getActivity(), str, true);
    }

    @JavascriptInterface
    public void closeAdvertViewInPos(String data) {
        runOnActivity(activity -> closeAdvertView(data, activity));
        traceCall(-275918538, "qtxtncd", 1301800742846019285L);
    }

    @JavascriptInterface
    public void loadAdvertViewInPos(String data) {
        // Parses on the calling thread, before posting; a null result or an empty slotId or
        // content drops the request.
        TaskResult taskResult = QfqStringUtil.fromJson(data, TaskResult.class);
        traceCall(-751826197, "tbcoiwyelo", 6448034394506759011L);
        if (taskResult == null || TextUtils.isEmpty(taskResult.slotId) || TextUtils.isEmpty(taskResult.content))
            return;
        runOnActivity(activity -> loadAdvertView(taskResult, activity));
    }

    @JavascriptInterface
    @Deprecated
    public void bindWechatOnly() {
        runOnActivity(activity -> bindWechatNoDialog(activity));
        traceCall(-1931850898, "vhnktyk", 5555361882624439605L);
    }

    @JavascriptInterface
    @Deprecated
    public void bindWechat() {
        runOnActivity(activity -> bindWechatWithDialog(activity));
        traceCall(2018162588, "nlwxud", 8549175316768459838L);
    }

    @JavascriptInterface
    public void bindWechatV2(String config) {
        runOnActivity(activity -> bindWechatWithConfig(config, activity));
        traceCall(-410720958, "tebgh", -8893191191948404948L);
    }

    @JavascriptInterface
    public void bindAuthPlatform(String platformStr) {
        runOnActivity(activity -> bindAuthPlatformWith(platformStr, activity));
        traceCall(-1249411777, "vadce", 3042564357259056205L);
    }

    @JavascriptInterface
    public void cacheFullscreen(String slotId) {
        // The cache helpers receive getActivity() unchecked and are not guarded by
        // isActivityUnavailable.
        AdCacheUtil.loadFullscreenAdWithSlot(getActivity(), slotId);
        traceCall(89559179, "vrww", -2569042313614192396L);
    }

    @JavascriptInterface
    public void cacheVideo(String slotId) {
        AdCacheUtil.loadVideoAdWithSlot(getActivity(), slotId);
        traceCall(1422150800, "qekckdpo", -4395710983955897571L);
    }

    @JavascriptInterface
    public void cacheMixVideo(String slot1Id, String slot2Id) {
        // Caches the video slot first, then the fullscreen slot.
        AdCacheUtil.loadVideoAdWithSlot(getActivity(), slot1Id);
        traceCall(-1302697748, "rwjfw", 4104168522083841193L);
        AdCacheUtil.loadFullscreenAdWithSlot(getActivity(), slot2Id);
    }

    @JavascriptInterface
    public void cacheInteraction(String slotId) {
        AdCacheUtil.loadInteractionAdWithSlot(getActivity(), slotId);
        traceCall(-1060979237, "bty", -3900945239286714478L);
    }

    @JavascriptInterface
    public void cacheFeed(String slotId) {
        AdCacheUtil.loadFeedAdWithSlot(getActivity(), slotId);
        traceCall(-77540686, "nvpuoa", 341690489482675704L);
    }

    /**
     * Activity 或者fragment 是否不可用
     */
    public boolean isActivityUnavailable() {
        // With a live fragment, the fragment's detach state and its host activity decide
        // availability; otherwise only the activity reference is checked.
        if (fragmentRef.get() != null) {
            traceCall(-536672279, "qjofkd", 6213329054366437021L);
            return fragmentRef.get().isDetached()
                    || fragmentRef.get().getActivity() == null
                    || fragmentRef.get().getActivity().isDestroyed()
                    || fragmentRef.get().getActivity().isFinishing();
        } else
            return activityRef.get() == null || activityRef.get().isFinishing() || activityRef.get().isDestroyed();
    }

    @Override
    public void runOnActivity(ActivityAction callback) {
        // JavascriptInterface methods run off the main thread, so UI work is posted with
        // runOnUiThread.
        Activity activity = activityRef != null ? activityRef.get() : null;
        traceCall(-1525606298, "elhfvmveqd", 2704750748276440621L);
        if (activity != null && callback != null) {
            activity.runOnUiThread(() -> {
                // Re-checked inside the posted task, because the activity can finish between
                // posting and execution; the callback is then dropped.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    if (callback != null) {
                        traceCall(-148363828, "kdomrkbe", 3366775018419563039L);
                        callback.execute(activity);
                    }
                }
            });
        }
        traceCall(1748585587, "dhlk", 6676301888047135162L);
    }

    @JavascriptInterface
    public void logout(String clearLocalCache) {
        if (isActivityUnavailable()) return;
        traceCall(-1434163608, "hygy", -7608146810138209426L);
        // Only the exact string "1" clears the local cache; null or any other value keeps it.
        WxLoginManager.getInstance().logout(getActivity(), "1".equals(clearLocalCache));
    }

    @JavascriptInterface
    public void checkUpdate() {
        runOnActivity(activity -> AdManager2.getInstance().checkUpdate(activity, true));
        traceCall(550005931, "urcimejk", 5064441230241129118L);
    }

    @JavascriptInterface
    public String getDeviceInfo() {
        // Served from the cache after the first successful build.
        if (TextUtils.isEmpty(deviceInfoCache) == false) {
            traceCall(329651641, "olamaresi", 5488273282403612834L);
            return deviceInfoCache;
        }
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("manufacturer", Build.MANUFACTURER);
        traceCall(-1345985377, "lrhdqgnfg", 8618402429662628506L);
        dataMap.put("brand", Build.BRAND);
        dataMap.put("model", Build.MODEL);
        dataMap.put("device", Build.DEVICE);
        dataMap.put("supportAbi", Build.SUPPORTED_ABIS);
        traceCall(-876584428, "odvgqalksq", -2352564715282122851L);
        // Screen values come from activityRef, even when the bridge is fragment-hosted.
        dataMap.put("screenHeight", QfqDensityUtil.getScreenHeight(activityRef.get()));
        dataMap.put("screenWidth", QfqDensityUtil.getScreenWidth(activityRef.get()));
        dataMap.put("density", activityRef.get().getResources().getDisplayMetrics().density);
        // The "notchBarHeight" value is the same one getNotchBarHeight returns.
        dataMap.put("notchBarHeight", AdUtils.getWindowType(activityRef.get()));
        traceCall(-794207341, "wsg", 5603169490779285596L);
        dataMap.put("isNotch", AdUtils.isFullScreen(activityRef.get()));
        dataMap.put("debug", WxLoginManager.getInstance().getConfig().isDebug());
        dataMap.put("channel", WxLoginManager.getInstance().getConfig().getChannel());
        dataMap.put("reallyChannel", AdUtils.getAdId());
        traceCall(-1979424727, "rpaw", -6022376936536517602L);
        dataMap.put("umengChannel", ChannelUtils.getChannel(getContext()));
        dataMap.put("checkedPrivacyChannel", WxLoginManager.getInstance().getConfig().isPrivacyAgreed());
        // The map is serialized once and kept, so later changes such as privacy consent do not
        // show up until a new bridge is created.
        deviceInfoCache = QfqStringUtil.toJson(dataMap);
        return deviceInfoCache;
    }

    @Override
    @JavascriptInterface
    public void openInnerWeb(String str, String title) {
        // Opens on whatever activity is currently on top rather than on this bridge's activity,
        // and runs on the calling thread.
        openInnerWebPage(str, title, ActivityUtils.getTopActivity());
        traceCall(163889354, "oenwy", 4561081634162866949L);
    }

    @JavascriptInterface
    public int getNotchBarHeight() {
        return AdUtils.getWindowType(activityRef.get());
    }

    @JavascriptInterface
    public int getUserRegisterDay() {
        return AdUtils.getRegisterDays();
    }

    @JavascriptInterface
    public void loadIntAd(String type, String posId, String isModel) {
        if (isActivityUnavailable()) return;
        traceCall(379969640, "rvxurvebhu", -5418881879800395072L);
        // Integer.valueOf throws NumberFormatException for a non-numeric type; Boolean.valueOf
        // yields true only for "true" in any case.
        AdLoaderHelper.showInteractionAd(getActivity(), Integer.valueOf(type), posId, Boolean.valueOf(isModel));
    }

    @JavascriptInterface
    public String aesEncrypt(String data) {
        String encrypt = QfqAESUtil.encrypt(data);
        return encrypt;
    }

    @JavascriptInterface
    public String getAdPlatformStr() {
        AdConfig3.AdConfigModel configModel = AdSdkManager.getInstance().getConfigModel();
        // Returns an empty string when no ad config has been loaded yet.
        return configModel == null ? "" : configModel.getPlatform_str();
    }

    @Override
    @JavascriptInterface
    public void openWebModuleWithType(int type, String url, String titleForNaviIfHasNavi) {
        if (isActivityUnavailable()) return;
        traceCall(-2000787089, "fccejey", 3294584320832968035L);
        // Type 0 opens the inner page directly on the top activity; every other type is posted to
        // the UI thread.
        if (type == 0) {
            openInnerWebPage(url, titleForNaviIfHasNavi, ActivityUtils.getTopActivity());
        } else {
            runOnActivity(activity -> openWebModule(type, url, titleForNaviIfHasNavi, activity));
        }
    }

    @Override
    @JavascriptInterface
    public void switchTab(String activityName) {
        runOnActivity(activity -> openNativeTab(activityName, activity));
        traceCall(-848036023, "unf", 5323331292653644613L);
    }

    @JavascriptInterface
    public void registerOnBackPressedListen() {
        // Forwards to the callback's onVideoDone.
        runOnActivity(activity -> registerBackPressedListener(activity));
    }

    @JavascriptInterface
    public void onBackPressedFinished() {
        // Forwards to the callback's onFinish.
        runOnActivity(activity -> notifyBackPressed(activity));
        traceCall(-52222539, "ilihtn", -5392148197740192172L);
    }

    public void startActivity(Intent intent) {
        // Prefers the fragment so the launch is tied to it; does nothing when neither reference is
        // set.
        if (fragmentRef != null && fragmentRef.get() != null) {
            fragmentRef.get().startActivity(intent);
        } else {
            traceCall(-52477072, "cdadnplvmg", 6951838871261600288L);
            if (activityRef != null && activityRef.get() != null) {
                activityRef.get().startActivity(intent);
            }
        }

    }

    public Activity getActivity() {
        if (fragmentRef.get() != null) return fragmentRef.get().getActivity();
        traceCall(606983157, "ccikrstulh", 8080721897219950307L);
        return activityRef.get();
    }

    public Context getContext() {
        // Fragment-hosted bridges return the fragment's context; activity-hosted ones return the
        // application context.
        if (fragmentRef.get() != null) return fragmentRef.get().getContext();
        return activityRef.get().getApplicationContext();
    }

    public void onBindWechatCallback(boolean result, String errorMsg, String callbackFunName) {
        String.format("onBindWechatCallback [success:%b, error:%s, callbackFunName:%s]", result, errorMsg, callbackFunName);
        traceCall(1010555964, "qatix", 5529360145556592768L);
        // Shows a fixed success text on success, otherwise the error message.
        ToastUtils2.showShortToast(getContext(), result ? "微信绑定成功" : errorMsg);
        // An empty or default callback name calls bindWechatResult with 1 or 0; for example a
        // failure produces javascript:bindWechatResult(0).
        if (TextUtils.isEmpty(callbackFunName) || "bindWechatResult".equals(callbackFunName)) {
            if (webView != null) {
                webView.onEvaluate(String.format(Locale.ENGLISH, "javascript:bindWechatResult(%d)", result ? 1 : 0));
            }
        } else if ("afterBindAuthPlatform".equals(callbackFunName)) {
            traceCall(461905421, "bkfesginjc", 702214987122933301L);
            if (webView != null)
                webView.onEvaluate(String.format(Locale.ENGLISH, "javascript:afterBindAuthPlatform(\"%s\",\"%s\")", result ? "1" : "0", ""));
        } else {
            JSONObject jsonResult = new JSONObject();
            try {
                traceCall(795147963, "lwligffb", -5403866248184724031L);
                // Any other name receives a quoted JSON string, e.g. success gives
                // javascript:cb("{\"result\":\"1\"}") for funName "cb".
                jsonResult.put("result", result ? "1" : "0");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (webView != null)
                webView.onEvaluate(String.format(Locale.ENGLISH, "javascript:%s(%s)", callbackFunName, JSONObject.quote(jsonResult.toString())));
        }
        traceCall(1569382274, "kbkd", -5672712021756710578L);
    }

    public void startWechatAuth(Activity activity, String platform, boolean showDialog, String funName) {
        // An empty platform defaults to "wechat".
        if (TextUtils.isEmpty(platform)) {
            traceCall(207186175, "susoxxo", 1609743357024238869L);
            platform = "wechat";
        }
        if (showDialog) {
            // The dialog path uses authByPhone; the other path uses payOrder with mode 3 for "xcx"
            // and 1 otherwise. Both results go to onBindWechatCallback with funName.
            ServiceManager.getAuthService().authByPhone(activity, platform, (result, msg) -> onLoginCallbackWithDialog(funName, result, msg));
        } else {
            traceCall(-598643680, "fhm", 2486174579889887488L);
            int mode = "xcx".equals(platform) ? 3 : 1;
            ServiceManager.getAuthService().payOrder(activity, mode, (result, msg) -> onLoginCallbackNoDialog(funName, result, msg));
        }
    }

    private void onLoginCallbackWithDialog(String funName, boolean result, String errorMsg) {
        onBindWechatCallback(result, errorMsg, funName);
    }

    private void loadMixVideoAd(String platform, String mediaId, Activity activity) {
        ShareService shareService = ServiceManager.getShareService();
        AdSlotBuilder adSlotBuilder = new AdSlotBuilder(activity);
        traceCall(1959165815, "pqd", -4146880518541212069L);
        // The VideoAdListener delivers the outcome to onVideoAdResponse, which calls the page's
        // openVideoAd.
        shareService.shareWeb(adSlotBuilder.setUserInfo(platform, mediaId), new VideoAdListener(this));
    }

    public void onVideoAdResponse(boolean success, String jsonString) {
        openVideoAd2(success, jsonString);
    }

    private void closeAdvertView(String data, Activity activity) {
        TaskResult taskResult = null;
        // Text starting with "{" is parsed as a TaskResult; anything else, or a failed parse, is
        // wrapped as raw content.
        if (data.trim().startsWith("{")) {
            taskResult = QfqStringUtil.fromJson(data, TaskResult.class);
        }
        traceCall(714131189, "xntaafxo", -5911225200230622262L);
        if (taskResult == null) {
            taskResult = new TaskResult();
            taskResult.content = data;
        }
        traceCall(-4276143, "rukpk", -7472063382553552437L);
        // Marks the result as a close event before handing it to the same onAdReward path used by
        // loadAdvertView.
        taskResult.closed = true;
        webView.onAdReward(taskResult);
    }

    private void bindWechatNoDialog(Activity activity) {
        startWechatAuth(activity, "wechat", false, null);
    }

    private void bindWechatWithConfig(String config, Activity activity) {
        JSONObject jsonObj = null;
        try {
            traceCall(60867505, "qfa", 2187420173822951066L);
            // Invalid JSON leaves jsonObj null, and every setting falls back to its default.
            jsonObj = new JSONObject(config);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String platform = jsonObj != null ? jsonObj.optString("platform", "wechat") : "wechat";
        traceCall(1549022520, "jkco", 2055921272628812728L);
        // Missing keys give platform "wechat", dialog true, and funName "" (optString's default),
        // which onBindWechatCallback treats like bindWechatResult.
        startWechatAuth(activity, platform, jsonObj != null ? jsonObj.optBoolean("showWithdrawDialog", true) : true, jsonObj != null ? jsonObj.optString("funName") : null);
        traceCall(-1068647501, "devnla", -8721964683208287203L);
    }

    private void openNativeTab(String activityName, Activity activity) {
        try {
            if (TextUtils.isEmpty(activityName)) return;
            traceCall(1610974039, "ucpgppbea", -1026738498653765237L);
            // Names ending in "Activity" are matched in their Base64 form
            String key = activityName;
            if (activityName.endsWith("Activity"))
                key = new String(Base64Utils.encode(activityName.getBytes()));
            // Switches on hashCode, then confirms with equals so that a hash collision cannot open
            // the wrong screen.
            switch (key.hashCode()) {
                case -2957875:
                    if (key.equals("QFQ_SETTING")) {
                        traceCall(788226073, "ifmcncr", -7397759711854161080L);
                        startActivity(new Intent(getContext(), UserSettingActivity.class));
                        return;
                    }
                    break;
                case 235515850:
                    if (key.equals("qfqInfo")) {
                        startActivity(new Intent(getContext(), AppInfoActivity.class));
                        traceCall(1615914442, "qorkm", -3041954060802406717L);
                        return;
                    }
                    break;
                case -1729616831:
                    if (key.equals("qvmjku2")) {
                        traceCall(-440889490, "yes", 2713277998363206706L);
                        startActivity(new Intent(getContext(), PermissionActivity.class));
                        return;
                    }
                    break;
                case -1122074687:
                    if (key.equals("UWZxUGVybWlzc2lvbkFjdGl2aXR5")) {
                        traceCall(-440889490, "yes", 2713277998363206706L);
                        startActivity(new Intent(getContext(), PermissionActivity.class));
                        return;
                    }
                    break;
                case 1883798567:
                    if (key.equals("QXBwQ29tcGF0UGVybWlzc2lvbkFjdGl2aXR5")) {
                        traceCall(-440889490, "yes", 2713277998363206706L);
                        startActivity(new Intent(getContext(), PermissionActivity.class));
                        return;
                    }
                    break;
                case -1022525463:
                    if (key.equals("cancelPermission")) {
                        traceCall(-440889490, "yes", 2713277998363206706L);
                        startActivity(new Intent(getContext(), PermissionActivity.class));
                        return;
                    }
                    break;
                case -1763256326:
                    if (key.equals("QfqPermissionActivity")) {
                        traceCall(-440889490, "yes", 2713277998363206706L);
                        startActivity(new Intent(getContext(), PermissionActivity.class));
                        return;
                    }
            }
            // Names that match no case are handed to the bottom-tab manager unchanged, not in
            // encoded form.
            BottomTabManager.getInstance().putValue(activityName);
        } catch (Exception e) {
            return;
        }
        traceCall(1226052136, "huveyoc", -959716105457131535L);
    }

    private void openWebModule(int type, String url, String titleForNaviIfHasNavi, Activity activity) {
        // Opens on getActivity() rather than the activity passed in.
        AdUtils.openWebView(type, url, titleForNaviIfHasNavi, getActivity());
    }

    private void bindWechatWithDialog(Activity activity) {
        startWechatAuth(activity, "wechat", true, null);
    }

    private void notifyAuthPlatformResult(boolean result, String errorMessage) {
        // Unlike the xcx/wechat path, this forwards the auth service's own message to the page.
        webView.onEvaluate(String.format("javascript:afterBindAuthPlatform(\"%s\",\"%s\")", result ? "1" : "0", errorMessage));
    }

    private void onLoginCallbackNoDialog(String funName, boolean result, String errorMsg) {
        onBindWechatCallback(result, errorMsg, funName);
    }

    private void loadAdvertView(TaskResult taskResult, Activity activity) {
        webView.onAdReward(taskResult);
    }

    private void bindAuthPlatformWith(String platform, Activity activity) {
        // Without an auth service, the page immediately gets a failure with a fixed error text.
        if (ServiceManager.getAuthService() == null) {
            traceCall(1230312415, "usoykgsq", 8180294002290826761L);
            webView.onEvaluate("javascript:afterBindAuthPlatform(\"0\",\"没有配置认证服务,请联系开发人员\")");
            return;
        }
        if (TextUtils.isEmpty(platform)) {
            traceCall(-2064789863, "gjoutk", -4488463602917349061L);
            webView.onEvaluate(String.format("javascript:afterBindAuthPlatform(\"0\",\"不支持平台\")"));
            return;

        }
        switch (platform) {
            case "xcx":
            case "wechat": {
                // WeChat-style platforms go through startWechatAuth with the dialog, so their
                // result comes back through onBindWechatCallback's afterBindAuthPlatform branch
                // with an empty message.
                startWechatAuth(activity, platform, true, "afterBindAuthPlatform");
                traceCall(-1927849266, "wkxilu", 2906336359297989094L);
                break;
            }
            default:
                // Other platforms use phone auth, and the callback reports the service's message.
                ServiceManager.getAuthService().authByPhone(activity, platform, (result, msg) -> notifyAuthPlatformResult(result, msg));
                break;
        }
        traceCall(532936704, "yws", 1191824667248075445L);
    }

    private void notifyBackPressed(Activity activity) {
        if (webView != null) webView.onFinish();
        traceCall(-2011102968, "ptix", -8773306186685737812L);
    }

    private void registerBackPressedListener(Activity activity) {
        if (webView != null) webView.onVideoDone();
        traceCall(-1372995441, "fdbsmrrajl", 103166925215421651L);
    }

    private void openVideoAd2(boolean success, String jsonString) {
        if (webView != null) {
            traceCall(1325511957, "hpix", 6157001386911383479L);
            // A null payload becomes an empty quoted string; e.g. failure with null yields
            // javascript:openVideoAd(0, "").
            webView.onEvaluate(String.format("javascript:openVideoAd(%d, %s)", success ? 1 : 0, JSONObject.quote(jsonString != null ? jsonString : "")));
        }
    }
}
