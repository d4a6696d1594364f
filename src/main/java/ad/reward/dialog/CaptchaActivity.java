/*
 * Shows a square captcha dialog that cannot be closed with the back key, loads the captcha URL
 * from the SDK config into a WebView, and passes the verdict to one static callback. launch stores
 * the callback and starts the activity. onCreate sizes the root view, reads the attempt limit,
 * wires the refresh button and a JS handler, reports a shown event and loads the page. Page calls
 * arrive through CaptchaJsBridge, which posts results to the main-thread handler. finishWithResult
 * then either reports success and closes, or counts failures until maxAttempts is reached, while a
 * delayed task reveals the refresh button until the page signals it has loaded.
 */
package ad.reward.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.adsdk.app.R;
import ad.config.model.AdConfig3;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.json.JSONObject;

import app.device.AdSdkManager;

import app.jsbridge.JsMethodInvoker;
import app.jsbridge.ResponseCallback;
import app.jsbridge.WebViewBridge;

import codec.StringDecoder;

import app.util6.DisplayUtils;

import net.rentarex.UrlFilter;

import app.ads2.SensorsTracker;

public class CaptchaActivity extends AppCompatActivity {
    // ========== 常量 EXTRA_ATTEMPTS=验证最大尝试次数, DEFAULT_ATTEMPTS=默认验证次数 ==========
    // EXTRA_ATTEMPTS：Intent 附加尝试次数的 Key
    private static final String EXTRA_ATTEMPTS = StringDecoder.decode(new byte[]{}, new byte[]{});
    // DEFAULT_ATTEMPTS：默认最大验证次数（3 次）
    private static final int DEFAULT_ATTEMPTS = 3;

    // ========== 成员控件 ==========
    // webView：WebView 控件用于加载验证码页面
    private WebView webView;
    // refreshContainer：刷新按钮容器，点击可重新加载验证码
    private View refreshContainer;

    // ========== 成员变量 ==========
    // 验证码回调静态变量
    private static CaptchaCallback captchaCallback;
    // maxAttempts：最大验证次数
    private int maxAttempts;
    // attemptCount：当前已尝试次数
    private int attemptCount;
    // captchaController：验证码 WebView JS 桥接控制器，处理 JS 交互
    private WebViewBridge captchaController;
    // handler：主线程 Handler，用于延迟操作
    private final Handler handler = new Handler(Looper.getMainLooper());
    // showRefreshTask：5 秒后显示刷新按钮的 Runnable
    private final Runnable showRefreshTask = () -> showRefreshContainer();

    // ========== 生命周期方法 onBackPressed=禁止返回键, onCreate=初始化所有控件和WebView ==========
    @Override
    public void onBackPressed() {
        // 禁用返回键，防止用户绕过验证；不调用 super
    }

    /**
     * Every close path goes through this override (success, attempt limit reached, page not
     * loadable), so the exit animation is always suppressed, matching the NO_ANIMATION flag set at
     * launch.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    /**
     * onCreate：初始化验证码界面，设置 WebView、JS 桥接、刷新按钮和回调 Handler
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated first, because sizeRootToScreen and the findViewById calls
        // below look up views inside it.
        setContentView(R.layout.activity_captch_dialog);
        // 初始化控件和配置
        sizeRootToScreen();
        // 从 Intent 获取最大尝试次数
        Intent intent = getIntent();
        // With no intent, maxAttempts stays 0, so the first failure already satisfies attemptCount
        // >= maxAttempts and closes the dialog; with an intent lacking the extra, the limit is 3.
        if (intent != null) {
            maxAttempts = intent.getIntExtra(EXTRA_ATTEMPTS, DEFAULT_ATTEMPTS);
        }
        // 获取刷新按钮容器，点击时重新加载
        refreshContainer = findViewById(R.id.refresh_container);
        refreshContainer.setOnClickListener(this::onRefreshClicked);
        // 绑定 WebView 并创建 JS 桥接控制器
        webView = findViewById(R.id.web_view);
        captchaController = new WebViewBridge(this, webView);
        // 配置 WebView：自定义 WebViewClient，拦截 loading 事件
        webView.setWebViewClient(new WebViewClient() {
            // Each navigation is loaded into this same WebView and reported as handled, so links
            // never leave the dialog.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 重写加载 URL，始终在当前 WebView 中加载
                view.loadUrl(url);
                // 返回 true 表示已处理
                return true;
            }
        });

        // 注册 JS 调用处理器
        captchaController.registerHandler(StringDecoder.decode(new byte[]{}, new byte[]{}), this::handleCaptchaRequest);

        // 上报验证码展示事件
        notifyCaptchaShown();
        // 加载验证码 URL
        boolean loaded = loadCaptchaPage();
        // When there is no config, no URL or no WebView, the captcha counts as passed. postResult
        // only queues the work, so finish runs first and the callback fires on a later main-loop
        // pass.
        if (!loaded) {
            // 无法加载验证码时按验证通过处理
            postResult(true, null);
            // 关闭 Activity
            finish();
        }
    }

    // ========== 公开静态方法 start=启动验证码弹窗, launch=启动CaptchaActivity ==========
    /**
     * 启动验证码弹窗，最多尝试 3 次
     */
    public static void start(Context context, CaptchaCallback callback) {
        launch(context, DEFAULT_ATTEMPTS, callback);
    }

    /**
     * 启动 CaptchaActivity
     */
    public static void launch(Context context, int maxAttempts, CaptchaCallback callback) {
        // 验证上下文有效性
        if (context == null) {
            // With a null context the callback is not stored, so it is never invoked.
            return;
        }
        // 保存回调
        captchaCallback = callback;
        // 启动 CaptchaActivity
        Intent intent = new Intent(context, CaptchaActivity.class);

        // The callback was just stored in a static field, so a second launch before the first
        // dialog closes replaces it, and both dialogs then report to the newer callback.
        intent.putExtra(EXTRA_ATTEMPTS, maxAttempts);
        // 如果上下文不是 Activity，添加 NEW_TASK 标志
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // 启动时不播放切换动画
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // 启动 Activity
        context.startActivity(intent);
    }

    // ========== 内部辅助方法 showRefreshContainer=显示刷新按钮, hideRefreshContainer=隐藏刷新按钮, notifyCaptchaShown=通知展示, onRefreshClicked=刷新回调, loadCaptchaPage=加载页面, handleCaptchaRequest=处理JS请求, finishWithResult=结束流程, onAttemptFailed=验证失败计次, reloadCaptcha=重新加载, reportResult=上报结果 ==========
    private void sizeRootToScreen() {
        // 根布局宽高设置为屏幕宽度 - 60dp，保持正方形
        ViewGroup root = findViewById(R.id.root);
        int screenWidth = DisplayUtils.getScreenWidth(this);
        int sizePadding = DisplayUtils.dpToPx(this, 60.0F);
        // For example, a 1080px-wide screen at density 3 gives 1080 - 180 = 900, so the root
        // becomes 900x900px.
        int size = screenWidth - sizePadding;
        ViewGroup.LayoutParams lp = root.getLayoutParams();
        // Fallback params are only a container for the size; width and height are overwritten
        // right below.
        if (lp == null) {
            lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        lp.width = size;
        lp.height = size;
        root.setLayoutParams(lp);
    }

    /**
     * 5 秒后显示刷新按钮
     */
    private void showRefreshContainer() {
        // 显示刷新容器
        if (refreshContainer != null) {
            refreshContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * PV：打开验证码时
     */
    private void notifyCaptchaShown() {
        // 创建 JSON 事件属性
        JSONObject properties = new JSONObject();
        final String event = StringDecoder.decode(new byte[]{}, new byte[]{});
        // 采集事件
        SensorsTracker.trackEvent2(event, properties);
    }

    /**
     * 点击刷新按钮，重新加载验证码
     */
    private void onRefreshClicked(View v) {
        // 直接重试，不增加 attemptCount
        reloadCaptcha();
    }

    /**
     * 重新加载验证码页面
     */
    private void reloadCaptcha() {
        // 重新加载页面并隐藏刷新按钮
        loadCaptchaPage();
        // The button is hidden even if the reload failed; the delayed post below still brings it
        // back after 5 seconds so the user can retry again.
        if (refreshContainer != null) {
            refreshContainer.setVisibility(View.GONE);
        }
        // 5 秒后再次显示刷新按钮
        handler.postDelayed(showRefreshTask, 5000);
    }

    /**
     * 隐藏刷新按钮容器
     */
    public void hideRefreshContainer() {
        // removeCallbacks drops every pending copy of showRefreshTask, including those queued by
        // both loadCaptchaPage and reloadCaptcha, so the button stays hidden once the page reports
        // loaded.
        if (refreshContainer != null) {
            refreshContainer.setVisibility(View.GONE);
        }
        // 取消刷新按钮显示任务
        handler.removeCallbacks(showRefreshTask);
    }

    /**
     * 加载验证码页面
     */
    private boolean loadCaptchaPage() {
        // 从 AdSdkManager 获取广告配置模型
        AdConfig3.AdConfigModel configModel = AdSdkManager.getInstance().getConfigModel();
        // 检查空
        if (configModel == null) {
            // Each false return here makes onCreate treat the captcha as passed; reloadCaptcha
            // ignores the return value.
            return false;
        }

        // 从配置获取验证码 URL
        String targetUrl = configModel.getCaptchaUrl();
        // 检查空
        if (TextUtils.isEmpty(targetUrl)) {
            return false;
        }

        // 加载目标 URL
        if (webView != null) {
            webView.loadUrl(targetUrl);
        } else {
            return false;
        }

        // 5 秒后显示刷新按钮
        handler.postDelayed(showRefreshTask, 5000);
        // True means only that loadUrl was issued, not that the page finished loading; the page
        // reports that through onPageLoaded.
        return true;
    }

    /**
     * JS 侧回调：处理 JS 侧回调请求
     */
    private void handleCaptchaRequest(Map params, ResponseCallback callback) throws Throwable {
        // 交给 JsMethodInvoker 分发到 CaptchaJsBridge
        boolean invoked = JsMethodInvoker.invoke(new CaptchaJsBridge(this), params, callback);
        // A new bridge wrapper is built for every request; when the invoker finds nothing to call,
        // the exception propagates back to the WebViewBridge that dispatched the handler.
        if (!invoked) {
            // 未能处理的请求抛出异常
            throw new IllegalArgumentException();
        }
    }

    // ========== JS 通信方法 CaptchaJsBridge=供 WebView JS 调用的桥接类 ==========
    public static class CaptchaJsBridge {
        /**
         * A weak reference lets the activity be collected after it closes; bridge calls that
         * arrive after that are ignored.
         */
        private final WeakReference<CaptchaActivity> activityRef;

        public CaptchaJsBridge(CaptchaActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        /**
         * doGet：供 JS 通过 bridge 调用以执行 GET 请求
         */
        @JavascriptInterface
        public String doGet(String url) {
            // 使用共享的 ApiClient 发起 GET 请求
            return UrlFilter.getApiClient().buildUrl(url, null);
        }

        /**
         * doPost：供 JS 通过 bridge 调用以执行 POST 请求
         */
        @JavascriptInterface
        public String doPost(String url, String jsonBody) {
            // 使用共享的 ApiClient 发起 POST 请求
            return UrlFilter.getApiClient().encryptValue(url, jsonBody);
        }

        /**
         * notifyCaptchaResult：接收页面侧的验证结果
         */
        @JavascriptInterface
        public void notifyCaptchaResult(Boolean success, String message) {
            // 转主线程，处理验证结果
            CaptchaActivity activity = activityRef.get();
            // JavascriptInterface methods are called on a WebView background thread, so the result
            // is handed to postResult rather than handled here.
            if (activity != null) {
                // success is unboxed here, so a null value from the page throws a
                // NullPointerException.
                activity.postResult(success, message);
            }
        }

        /**
         * onPageLoaded：页面加载完成回调
         */
        @JavascriptInterface
        public void onPageLoaded() {
            // 页面加载完成时立即隐藏刷新按钮
            CaptchaActivity activity = activityRef.get();
            if (activity != null) {
                activity.hideRefreshContainer();
            }
        }
    }

    /**
     * postResult：切到主线程，交给 finishWithResult 处理验证码结果
     */
    public void postResult(boolean success, String message) {
        // Posting to the main-looper handler makes finishWithResult and the callback run on the UI
        // thread whichever thread called this.
        handler.post(() -> finishWithResult(success, message));
    }

    /**
     * finishWithResult：处理验证码结果，成功时回调并关闭，失败时计数
     */
    private void finishWithResult(boolean success, String message) {
        if (success) {
            // 上报验证成功
            reportResult(true, message);
            if (captchaCallback != null) {
                captchaCallback.onCaptchaResult(true, message);
            }

            finish();
        } else {
            // A failure does not reload the page, and refresh clicks never add to attemptCount.
            onAttemptFailed();
        }
    }

    /**
     * onAttemptFailed：验证失败时计数，达到最大次数时关闭
     */
    private void onAttemptFailed() {
        attemptCount++;
        // For example, with maxAttempts 3, the first and second failures keep the dialog open, and
        // the third reports false, calls the callback with a null message and closes.
        if (attemptCount >= maxAttempts) {
            reportResult(false, null);
            if (captchaCallback != null) {
                captchaCallback.onCaptchaResult(false, null);
            }
            finish();
        }
    }

    /**
     * reportResult：上报验证码结果
     */
    private void reportResult(boolean success, String message) {
        // JSONObject.put with a null value removes the key, so a null message simply leaves it
        // out. Any exception is swallowed so the event is still tracked.
        JSONObject properties = new JSONObject();
        try {
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), success);
            properties.put(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        } catch (Throwable ignored) {
        }
        // 采集事件
        SensorsTracker.trackEvent2(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
    }


    /**
     * Receives true with the page's message on success, or false with null after the last allowed
     * failure.
     */
    public interface CaptchaCallback {
        void onCaptchaResult(boolean success, String message);
    }
}
