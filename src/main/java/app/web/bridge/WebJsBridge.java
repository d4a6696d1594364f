/*
 * Exposes native functions to JavaScript in a WebView through @JavascriptInterface methods, and
 * routes each call to a host WebContainer held weakly, to the Activity that host supplies, or to
 * ad, analytics, dialog and cipher helpers. Most methods look up the Activity through getActivity2
 * at call time instead of storing it, so they act on whatever the host returns at that moment.
 * Video ad requests flow from showVideoAdWithType through dispatchVideoAction to loadRewardAd or
 * loadInteractionAd on the UI thread, and each of those falls back to a second loader on error.
 * Results return to the page through the host's notifyRewardAd or onAdFailed. Bridge methods are
 * invoked off the UI thread, so view work is posted or run through runOnUiThread.
 */
package app.web.bridge;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.JavascriptInterface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import com.adsdk.core.module.ui.web.QfqWebViewFragment;

import app.ad.response.AdResponse;
import ad.config.model.AdSlot2;
import ad.config.model.ReportEvent;
import ad.reward.dialog.CaptchaActivity;
import ad.reward.dialog.RewardAdActivity;
import ads.popup.AdActivity;
import app.redpack.popup.RewardPopupActivity;

import app.device.AdSdkManager;

import app.ads2.AdUtils;
import app.ads2.SensorsTracker;

import codec.StringDecoder;

import app.util6.AesCipher;
import app.util6.CodeProvider;
import util.StringUtils2;
import app.util4.ToastUtils2;

import app.statusbar.StatusBarHelper;

import widget.LoadingManager;
import widget.ToastHelper;
import widget.ToastHelperImpl;

import container.WebContainer;

import app.ads3.AdManager2;
import app.ads3.AppContext;
import app.ads3.InterstitialAdContract;
import app.ads3.RewardVideoAd;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JS 与原生交互桥接类，暴露给 JS 调用的方法
 */
public class WebJsBridge {
    /**
     * Weak reference to the host page, so the bridge does not keep the host alive; get() returns
     * null once the host has been collected.
     */
    private WeakReference<WebContainer> hostRef;

    /**
     * Set only by setFragment and read only by stopPullToRefresh; getFragment instead derives the
     * fragment from hostRef.
     */
    private WeakReference<QfqWebViewFragment> fragmentRef;
    
    /**
     * Only the host is captured here; fragmentRef stays null until setFragment is called.
     */
    public WebJsBridge(WebContainer host) {
        this.hostRef = new WeakReference<>(host);
    }

    /**
     * Returns null when the host is gone or has no Activity, so callers that dereference the
     * result depend on the page still being attached.
     */
    private Activity getActivity2() {
        Activity act = null;
        WebContainer host = hostRef.get();
        if (host != null) {
            act = host.getActivity();
        }
        return act;
    }

    /**
     * Returns the host itself when the host object is a QfqWebViewFragment, and null otherwise,
     * for example when the host is an AdActivity-based container.
     */
    private QfqWebViewFragment getFragment() {
        QfqWebViewFragment fragment = null;
        if (hostRef != null && hostRef.get() instanceof QfqWebViewFragment) {
            fragment = (QfqWebViewFragment) hostRef.get();
        }
        return fragment;
    }

    /**
     * Parses data as a JSON object and forwards it to SensorsTracker. Any Throwable, including
     * malformed JSON, is swallowed, so JavaScript never sees a failure.
     */
    @JavascriptInterface
    public void track(String event, String data) {
        // An empty or null payload is replaced with a fixed default string before parsing.
        if (TextUtils.isEmpty(data)) data = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            // Events are dropped silently unless AdSdkManager reports the ft flag as valid.
            if (!AdSdkManager.getInstance().isFtValid()) return;
            SensorsTracker.trackEvent2(event, new JSONObject(data));
        } catch (Throwable e) {
        }
    }

    /**
     * Unlike track, there is no ft check and no string parsing: the JSONObject is passed through
     * as received, and exceptions are swallowed.
     */
    @JavascriptInterface
    public void trackStrict(String event, JSONObject data) {

        try {
            SensorsTracker.trackEvent2(event, data);
        } catch (Exception e) {
        }
    }
    
    /**
     * Maps the boolean ft flag to 1 or 0 for the page.
     */
    @JavascriptInterface
    public int getFt() {
        return AdSdkManager.getInstance().isFtValid() ? 1 : 0;
    }

    /**
     * Same 1/0 mapping as getFt, but for the aft flag.
     */
    @JavascriptInterface
    public int getAft() {
        return AdSdkManager.getInstance().isAftValid() ? 1 : 0;
    }

    
    /**
     * 通用Web模块打开（通过类型）
     */
    @JavascriptInterface
    public void openWebModuleWithType(int moduleType, String url) {
        // Delegates with a null action; the three-argument overload below passes the caller's
        // action instead.
        CodeProvider.openWebModule(moduleType, url, null, getActivity2());
    }

    /**
     * 通用Web模块打开（通过指定Action）
     */
    @JavascriptInterface
    public void openWebModuleWithType(int moduleType, String url, String action) {
        CodeProvider.openWebModule(moduleType, url, action, getActivity2());
    }
    /**
     * 按类型展示 Toast
     */
    @JavascriptInterface
    public void showToastWithType(int toastType, String message) {
        // Type 1 shows a short system toast; types 2 and 3 draw a ToastHelperImpl over the content
        // view; any other value does nothing.
        switch (toastType) {
            case 1:
                // Concatenating with "" turns a null message into the text "null" instead of
                // passing null.
                ToastUtils2.showShortToast(getActivity2(), "" + message);
                break;
            case 2:
            case 3:
                // Uses the Activity's content frame as the parent the custom toast attaches to; if
                // it cannot be found, no toast is shown.
                ViewGroup rootView = (ViewGroup) getActivity2().getWindow().getDecorView().findViewById(android.R.id.content);
                if (rootView == null) return;
                ToastHelper toast = new ToastHelperImpl();
                toast.attach(rootView);
                // toastType is passed on, so ToastHelperImpl decides how types 2 and 3 differ;
                // message is not used on this path.
                toast.show(toastType); // 显示对应类型的 Toast
                break;
        }
    }

    /**
     * 获取当前系统状态栏高度
     */
    @JavascriptInterface
    public int getStatusBarHeight() {
        // Chooses between two StatusBarHelper measurements depending on whether the window
        // supports dark mode; the page receives whichever value applies.
        Window window = getActivity2().getWindow();
        int height = 0;
        if (StatusBarHelper.getInstance().supportsDarkMode(window)) {
            height = StatusBarHelper.getInstance().getStatusBarHeight(window);
        } else {
            height = StatusBarHelper.getInstance().getSystemBarHeight(window);
        }
        return height;
    }

    @JavascriptInterface
    public String getConfig() {
        // Returns the ad configuration as a JSON string produced by AdUtils.
        return AdUtils.getAdConfigJson();
    }

    /**
     * 通过类型展示对应UI（如确认框、提示框等）
     */
    @JavascriptInterface
    public void openDialogWithType(int dialogType, String title, String message) {
        // Note the argument order CodeProvider expects: type, title, Activity, then message.
        CodeProvider.openDialog(dialogType, title, getActivity2(), message);
    }

    /**
     * 将页面配置交给宿主处理
     */
    @JavascriptInterface
    public void setupWebPageConfig(String configJson) {
        // Hands the raw string to the host's onJsMessage without parsing, so validation is left to
        // the host.
        if (hostRef != null) {
            hostRef.get().onJsMessage(configJson);
        }
    }

    /**
     * 显示视频广告（参数为广告类型或标识）
     */
    @JavascriptInterface
    public void showVideoAdWithType(int adType, String adConfig, String extra) {
        // When StringUtils2 reports no video ready, the host is told at once with
        // notifyRewardAd(null, null) instead of loading an ad; otherwise adConfig is used as the
        // ad code.
        if (!StringUtils2.isVideoReady()) {
            if (hostRef != null) {
                hostRef.get().notifyRewardAd(null, null);
            }
        } else {
            final String action = adConfig;
            final String json = extra;
            dispatchVideoAction(adType, action, json);
        }
    }

    /**
     * 关闭对话框
     */
    @JavascriptInterface
    public void closeDialog(String dialogId) {
        // Dismissal is delegated entirely to CodeProvider by the given id.
        CodeProvider.dismissDialog(dialogId);
    }

    /**
     * Only a false argument does anything: it reloads the WebView of an AdActivity and,
     * separately, the WebView of a fragment host, so one call can reload both.
     */
    @JavascriptInterface
    public void pullToRefreshNative(boolean enable) {

        if (enable) {
            // 启用时无需处理
        } else {
            if (getActivity2() != null) {
                if (getActivity2() instanceof AdActivity) {
                    AdActivity act = (AdActivity) getActivity2();
                    if (act.getWebView() != null) {
                        // The reload is posted to the view's queue because WebView methods must
                        // run on the UI thread, not the bridge thread.
                        act.getWebView().post(new Runnable() {
                            @Override
                            public void run() {
                                act.getWebView().reload();
                            }
                        });
                    }
                }

            }
            if (getFragment() != null && getFragment().getWebView() != null) {
                getFragment().getWebView().post(new Runnable() {
                    @Override
                    public void run() {
                        getFragment().getWebView().reload();
                    }
                });
            }
        }
    }

    /**
     * 停止下拉刷新动画
     */
    @JavascriptInterface
    public void stopPullToRefresh() {
        // Clears the refresh spinner on an AdActivity host on the UI thread; a null refresh layout
        // is skipped.
        boolean isAdActivity = getActivity2() instanceof AdActivity;
        if (isAdActivity) {
            AdActivity activity = (AdActivity) getActivity2();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (activity.getRefreshLayout() != null) {
                        activity.getRefreshLayout().setRefreshing(false);
                    }
                }
            });
        }
        // The fragment branch runs only after setFragment has stored a fragment, and uses the
        // Activity's UI thread to reach its swipe layout.
        if (fragmentRef != null && fragmentRef.get() instanceof QfqWebViewFragment) {
            getActivity2().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    QfqWebViewFragment fragment = fragmentRef.get();
                    if (fragment.getSwipeRefreshLayout() != null) {
                        fragment.getSwipeRefreshLayout().setRefreshing(false);
                    }
                }
            });
        }
    }

    /**
     * Only title reaches LoadingManager; message is not used.
     */
    @JavascriptInterface
    public void showLoading(String title, String message) {
        LoadingManager.getInstance().showLoading(getActivity2(), title);
    }

    @JavascriptInterface
    public void hideLoading() {
        // Hides whatever LoadingManager shows for the current Activity.
        LoadingManager.getInstance().hideLoading(getActivity2());
    }

    /**
     * 前端就绪时通知宿主
     */
    @JavascriptInterface
    public void onQfqReady() {
        // Forwards the page-ready signal to the host's onReady.
        if (hostRef != null) {
            hostRef.get().onReady();
        }
    }

    /**
     * 根据 JSON 配置打开弹窗页面
     */
    @JavascriptInterface
    public void openExpPopDialog(String url, String configJson) {

        // Builds an AdResponse from configJson, records the calling url in fromUrl, and opens
        // RewardPopupActivity with the model as an extra. Bad JSON or a missing Activity throws
        // inside the try, and nothing is opened.
        try {
            JSONObject jsonObject = new JSONObject(configJson);
            AdResponse expPopModel = new AdResponse();
            expPopModel.jsonToObject(jsonObject);
            expPopModel.fromUrl = url;

            Intent intent = new Intent();
            // This putExtra overload requires AdResponse to be Serializable or Parcelable; the
            // receiving Activity must read it with the same decoded key.
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), expPopModel);
            intent.setClass(getActivity2(), RewardPopupActivity.class);
            getActivity2().startActivity(intent);


        } catch (Exception ex) {
        }
    }

    /**
     * 检查广告弹出框/弹出窗口是否已确认显示
     */
    @JavascriptInterface
    public boolean isAdPopConfirm() {
        // Returns CodeProvider's confirmation flag unchanged.
        return CodeProvider.isPopConfirm();
    }

    /**
     * Reports the call first, then installs the APK at path. The install result is pushed back to
     * the page by loading a URL built from version and the result code.
     */
    @JavascriptInterface
    public void reinstallApk(String path, String version, String extra) {

        // Passing -1 as value makes reportEvent send an empty returnValue.
        reportEvent(extra, StringDecoder.decode(new byte[]{}, new byte[]{}), path, -1);

        boolean isAdActivity = getActivity2() instanceof AdActivity;
        // Uses the AdActivity itself when the host is one; otherwise it uses the Activity of the
        // fragment host.
        StringUtils2.installApk(isAdActivity ? getActivity2() : getFragment().getActivity(), path, new callback.LoadCallback(){

            @Override
            public void onResult(int resultCode) {

                if (isAdActivity) {
                    AdActivity activity = (AdActivity) getActivity2();
                    // The loaded URL is three fixed pieces with version and resultCode placed
                    // between them, so the page can match the result to the version it requested.
                    activity.getWebView().loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + version
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    QfqWebViewFragment fragment = getFragment();
                    fragment.getWebView().loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + version
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
    }

    /**
     * Returns AesCipher.encryptWithSecondaryKey applied to the input; the result goes back to
     * JavaScript as a string.
     */
    @JavascriptInterface
    public String formatParams2(String enJson) {

        String deJson = AesCipher.encryptWithSecondaryKey(enJson);

        return deJson;
    }

    @JavascriptInterface
    public String formatParams(String enJson) {

        // Same as formatParams2, but through AesCipher.encryptDefault.
        String deJson = AesCipher.encryptDefault(enJson);

        return deJson;
    }

    /**
     * The lambda routes the captcha outcome to onCaptchaResult, which forwards it to the host.
     */
    @JavascriptInterface
    public void openCaptchaDialog() {
        // 直接调用，不创建回调变量
        CaptchaActivity.start(
                getActivity2(),
                (isSuccess, message) -> onCaptchaResult(isSuccess, message)
        );
    }

    @JavascriptInterface
    public String getDistinctId() {
        // Returns the analytics distinct id from the shared SensorsDataAPI instance.
        return SensorsDataAPI.sharedInstance().getDistinctId();
    }
    /**
     * 验证
     */
    private void onCaptchaResult(boolean isSuccess, String message) {
        // Drops the result quietly if the host has been collected, because the captcha screen can
        // finish after the page is gone.
        if (hostRef != null) {
            WebContainer host = hostRef.get();
            if (host != null) {
                host.handleCaptchaResult(isSuccess, message);
            }
        }
    }

    /**
     * 按类型在主线程加载视频广告
     */
    private void dispatchVideoAction(int adType, String action, String extra) {
        // Does nothing without an Activity. Type 5 goes to loadRewardAd and type 4 to
        // loadInteractionAd; for example, adType 5 with action "a" calls loadRewardAd("a", extra).
        // Other types are ignored.
        if (getActivity2() != null) {

            final String ext = extra;
            final String act2 = action;
            final int type = adType;

            // Ad objects are created on the UI thread because this method is reached from the
            // bridge thread.
            getActivity2().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (type == 5) {
                        loadRewardAd(act2, ext);
                    } else if (type == 4) {
                        loadInteractionAd(act2, ext);
                    }
                }
            });
        }
    }

    /**
     * Second attempt used by loadRewardAd when its unified-native ad errors. It builds another
     * unified-native context from the same slot, and an error here ends in onAdFailed with no
     * further fallback.
     */
    private void forwardLoadSplashAd(AdSlot2 adSlot) {

        AppContext mTTAdSplashContext = AdManager2.getAdConfig().createUnifiedNative(adSlot, getActivity2());
        if (mTTAdSplashContext == null) {
            // 广告创建失败，通知宿主
            WebContainer host = hostRef.get();
            if (host != null) {
                host.onAdFailed();
            }
            return;
        }

        mTTAdSplashContext.setAdCallback(new AppContext.AdCallback() {
            // Each callback instance keeps its own id; if completion arrives before onAdShow,
            // notifyRewardAd receives a null id.
            private String adId = null;
            @Override
            public void onAdShow(String s) {
                adId = s;
            }

            @Override
            public void onAdComplete(String rewardInfo) {
                // The completion info and the id captured at show time are handed to the host
                // together.
                WebContainer host = hostRef.get();
                if (host != null) {
                    host.notifyRewardAd(rewardInfo, adId);
                }
            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onError(int code, String message) {


                WebContainer host = hostRef.get();
                if (host != null) {
                    host.onAdFailed();
                }
            }
        });


    }

    /**
     * Second attempt used by loadInteractionAd on error: it creates a reward-video context for the
     * same slot and loads it. Completion reports to the host, and an error reports onAdFailed.
     */
    private void loadNativeAd(AdSlot2 adSlot) {

		RewardVideoAd mTTAdRewardVideoContext = AdManager2.getAdConfig().createRewardVideo(adSlot, getActivity2());
		if (mTTAdRewardVideoContext == null) {
            // 广告创建失败，通知宿主
            WebContainer host = hostRef.get();
            if (host != null) {
                host.onAdFailed();
            }
			return;
		}

		mTTAdRewardVideoContext.loadRewardVideo(new RewardVideoAd.RewardVideoListener() {
            private String adId = null;
            @Override
            public void onRewardResult(int type, String extraInfo) {}

            @Override
            public void onInstalled() {
            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onAdShow(String sUnionId) {
                adId = sUnionId;
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onVideoComplete2(String s) {
                // The host receives the completion string along with the id recorded in onAdShow,
                // which can still be null.
                WebContainer host = hostRef.get();
                if (host != null) {
                    host.notifyRewardAd(s, adId);
                }

            }

            @Override
            public void onError(int code, String message) {
                WebContainer host = hostRef.get();
                if (host != null) {
                    host.onAdFailed();
                }
            }
        });
    }

    /**
     * Reads actionId and taskId from extra. Both stay "" when extra is empty or not valid JSON,
     * because the exception is only logged. It then builds a 1080x1920 slot keyed by the request
     * id and loads a reward-video context for it.
     */
    private void loadInteractionAd(String action, String extra) {

        String actionId = "";
        String taskId = "";
        if (!StringUtils2.isEmpty(extra)) {
            try {
                // org.json's optString returns "" for missing keys, so an object without them
                // yields empty ids rather than an error.
                JSONObject object = new JSONObject(extra);
                actionId = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // action becomes the ad code, and userId comes from AdSdkManager's request id.
        AdSlot2 adSlot = new AdSlot2.Builder()
                .adCode(action) // 广告位ID
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getRequestId())
                .actionId(actionId)
                .taskId(taskId)
                .build();

		// A null context means creation failed, and the host is told via onAdFailed without trying
		// the fallback.
		RewardVideoAd mTTAdRewardVideoContext = AdManager2.getAdConfig().createRewardVideo(adSlot, getActivity2());
		if (null == mTTAdRewardVideoContext) {
            // 广告创建失败
            if (hostRef != null) {
                hostRef.get().onAdFailed();
            }
			return;
		}

		mTTAdRewardVideoContext.loadRewardVideo(new RewardVideoAd.RewardVideoListener() {
            private String adId = null;
            @Override
            public void onRewardResult(int type, String extraInfo) {}

            @Override
            public void onInstalled() {
            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onAdShow(String sUnionId) {
                adId = sUnionId;
            }

            @Override
            public void onRewardVerify() {
            }

            @Override
            public void onVideoComplete2(String s) {
                WebContainer host = hostRef.get();
                if (host != null) {
                    host.notifyRewardAd(s, adId);
                }

            }

            // Retries with the same slot through loadNativeAd, which reports onAdFailed if it also
            // errors.
            @Override
            public void onError(int code, String message) {
                // 加载失败时改用备用广告
                loadNativeAd(adSlot);
            }
        });
    }

    /**
     * Same parsing and slot building as loadInteractionAd, but it creates a unified-native
     * context, and on error it falls back to forwardLoadSplashAd.
     */
    private void loadRewardAd(String action, String extra) {

        String actionId = "";
        String taskId = "";
        if (!StringUtils2.isEmpty(extra)) {
            try {
                JSONObject object = new JSONObject(extra);
                actionId = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        AdSlot2 adSlot = new AdSlot2.Builder()
                .adCode(action) // 广告位ID
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getRequestId())
                .actionId(actionId)
                .taskId(taskId)
                .build();

		// Only setAdCallback is called on the context here, so any loading happens inside the
		// context itself.
		AppContext mTTAdRewardVideoContext = AdManager2.getAdConfig().createUnifiedNative(adSlot, getActivity2());
		if (null == mTTAdRewardVideoContext) {
            // 广告创建失败，通知宿主
            if (hostRef != null) {
                hostRef.get().onAdFailed();
            }
			return;
		}

		mTTAdRewardVideoContext.setAdCallback(new AppContext.AdCallback() {
            private String adId = null;

            @Override
            public void onAdShow(String sUnionId) {
                adId = sUnionId;
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onAdComplete(String rewardInfo) {
                WebContainer host = hostRef.get();
                if (host != null) {
					host.notifyRewardAd(rewardInfo, adId);
                }
            }

            // Retries once with the same slot via forwardLoadSplashAd.
            @Override
            public void onError(int code, String message) {
                // 加载失败时改用备用广告
                forwardLoadSplashAd(adSlot);
            }
        });
    }

    /**
     * Reads three fields from json and sends a ReportEvent with eventName as the method name and
     * info1 as the parameter. A null or invalid json throws JSONException, and nothing is
     * reported.
     */
    public void reportEvent(String json, String eventName, String info1, int value) {
        try {
            JSONObject object = new JSONObject(json);
            String actionId = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String taskId = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            String code = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

            // returnValue depends on value: negative gives "", 0 gives one fixed string, and any
            // positive value gives another; for example, reinstallApk's -1 yields "".
            ReportEvent.create()
                    .actionId(actionId == null ? "" : actionId)
                    .taskId(taskId == null ? "" : taskId)
                    .code(code == null ? "" : code)
                    .className(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .methodName(eventName)
                    .paramValue(info1)
                    .returnValue(value >= 0 ? (value > 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})) : "")
                    .report(); // 最终这个才是执行记录
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void setFragment(QfqWebViewFragment fragment) {
        // Replaces any previous fragment; stopPullToRefresh only reaches the last one set.
        fragmentRef = new WeakReference<>(fragment);
    }

    /**
     * 交给宿主处理带类型的视频请求
     */
    @JavascriptInterface
    public void pullVideoWithDialog(int type, String model) {

        // Passes the type and raw model string straight to the host's onAdAction.
        if (hostRef != null) {
            hostRef.get().onAdAction(type, model);
        }
    }

    /**
     * 按 JSON 配置打开插屏页面，或直接在当前页面加载插屏广告
     */
    @JavascriptInterface
    public void openInteractionDialog(final String action, final int adType, String extra) {

        // openActivity starts as true, but once extra parses, optBoolean returns false for a
        // missing key. So extra "{}" takes the inline path, while an empty extra opens
        // RewardAdActivity.
        String actionId = "";
        String taskId = "";
        boolean openActivity = true;
        if (!StringUtils2.isEmpty(extra)) {
            try {
                final JSONObject object = new JSONObject(extra);
                actionId = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                taskId = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                openActivity = object.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Sends adType, action and both ids as extras, and RewardAdActivity loads the ad itself.
        if (openActivity) {
            Intent intent = new Intent();
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), adType);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), action);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), actionId);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), taskId);
            intent.setClass(getActivity2(), RewardAdActivity.class);
            getActivity2().startActivity(intent);
        } else {

            final String act2 = action;

            // The inline path builds a slot with only the ad code and interaction type, and
            // creates the interstitial on the UI thread.
            getActivity2().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    AdSlot2 adSlot = new AdSlot2.Builder()
                            .adCode(act2) // 广告位ID
                            .interactionType(adType) // 插屏广告类型
                            .build();

                    // A null interstitial ends the request quietly; unlike the video loaders, the
                    // host is not notified.
                    InterstitialAdContract interstitialAd = AdManager2.getAdConfig().createInterstitialForCode(adSlot, getActivity2());
                    if (interstitialAd == null) {
                        return;
                    }
                    interstitialAd.setAdListener(new InterstitialAdContract.InterstitialAdListener() {
                        @Override
                        public void onAdShow() {
                        }

                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onDismiss() {
                        }

                        @Override
                        public void onError(int code, String message) {
                            // On error, one retry is made with createInterstitial on the same
                            // slot; its listener ignores every event, so a second failure is
                            // silent.
                            InterstitialAdContract mTTAdInteractionContext = AdManager2.getAdConfig().createInterstitial(adSlot, getActivity2());
                            if (mTTAdInteractionContext == null) {
                                return;
                            }
                            mTTAdInteractionContext.setAdListener(new InterstitialAdContract.InterstitialAdListener() {
                                @Override
                                public void onAdShow() {

                                }

                                @Override
                                public void onAdClicked() {

                                }

                                @Override
                                public void onDismiss() {

                                }

                                @Override
                                public void onError(int code, String message) {

                                }
                            });
                        }
                    });
                }
            });
        }

    }
}
