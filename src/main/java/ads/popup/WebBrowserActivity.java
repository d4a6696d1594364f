/*
 * Shows a web page in a Tencent smtt WebView and links it to native code through two JavaScript
 * interface objects, a JsBridge handler chain and two local broadcast receivers. onCreate reads a
 * JSON UI config and a start URL from saved state or the intent, picks a layout from the config,
 * binds the views, applies the config, registers the receivers, queues cache callbacks and loads
 * the URL. Page scripts then call back through the host interface methods to restyle the toolbar,
 * open reward dialogs, schedule video ads, run delayed scripts or pick images, whose result
 * returns through onActivityResult. The finished flag makes closePage release cache entries once,
 * and onDestroy tears down the web view and receivers.
 */
package ads.popup;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import ads.reward.popup.SwipeWebView;
import app.receiver.web.WebShareBridge;
import app.ad.response.AdBannerInfo;
import app.ad.response.ConfigInfo;
import app.ads.sdk.module.model.response.ShareInfo;
import ad.config.model.WebPageParams;
import ad.config.model.PageUiConfig;
import ad.reward.dialog.CoinDialogActivity;
import ad.reward.dialog.GiftDialogActivity;
import app.ad.base.OrientationLockActivity;
import com.videoanswer.infinitebrush.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import drawable.LoadingDrawable;

import app.device.AdSdkManager;

import host.ActivityHost;

import app.jsbridge.JsBridge;
import app.jsbridge.BridgeMarker;
import app.jsbridge.JsMethodInvoker;
import app.jsbridge.NetworkBridge;
import app.jsbridge.ResponseCallback;

import app.ad3.SafeHandler;
import app.ad3.RequestQueue;
import app.ad3.MessageBuilder;

import app.ads2.AdUtils;

import codec.StringDecoder;

import util.StringUtils2;
import app.util6.DeviceInfo;
import app.util4.ToastUtils2;
import app.util6.JsonUtils;
import app.util6.UsageAccessHelper;

import app.web.bridge.WebJsBridge;
import app.web.bridge.NativeBridge;

import container.WebContainer;

public class WebBrowserActivity extends OrientationLockActivity implements WebContainer, ActivityHost {



    /**
     * Handler for delayed work: the 5-second loading-indicator timeout and the video ad that
     * follows a reward dialog.
     */
    private SafeHandler timer;
    private RelativeLayout toolbarLayout;
    private TextView titleView;
    private ImageView backButton;
    private ImageView closeButton;
    private ImageView refreshButton;
    private ImageView loadingView;
    private SwipeRefreshLayout swipeRefresh;
    private SwipeWebView webView;
    /**
     * Single-URI callback stored by the openFileChooser overloads; onActivityResult answers it
     * only when uploadCallbacks is null, then clears it.
     */
    private ValueCallback<Uri> uploadCallback;
    /**
     * Multi-URI callback stored by onShowFileChooser; onActivityResult prefers it over
     * uploadCallback, and handleFileChooserResult answers it once and clears it.
     */
    private ValueCallback<Uri[]> uploadCallbacks;
    private final static int REQUEST_CODE_FILE_CHOOSER = 10000;
    /**
     * Exposed to page scripts by registerJsInterfaces and also used by onAdAction to show the
     * delayed video ad.
     */
    private WebJsBridge adManager;
    /**
     * Exposed to page scripts, and also passed to WebShareBridge so the broadcast receivers can
     * reach the page.
     */
    private NativeBridge jsBridge;
    private LoadingDrawable loadingDrawable;
    /**
     * Reinjects its bridge script at every page start and finish. It routes one registered handler
     * name into dispatchRequest.
     */
    private JsBridge jsHelper;
    private WebShareBridge.DownloadReceiver downloadReceiver;
    private WebShareBridge.WxShareResultReceiver wxShareReceiver;
    /**
     * Read in restoreArguments; if it is empty, onCreate finishes at once. Its digest becomes
     * cachedPagePath.
     */
    private String startUrl;
    /**
     * Last referer header value seen in shouldInterceptRequest. shouldOverrideUrlLoading sends it
     * back as an extra header.
     */
    private String referer;
    /**
     * Set only by the first onReady call. From then on, every onResume loads a script URL into the
     * page.
     */
    private boolean pageLoaded = false;
    /**
     * Set by the first closePage so JavaScript disabling and cache release run once. onDestroy
     * releases the cache only while this is still false.
     */
    private boolean finished = false;
    /**
     * Hex digest of startUrl, used as one RequestQueue key, plus a second key formed by adding a
     * decoded prefix.
     */
    private String cachedPagePath;
    /**
     * Initially parsed in restoreArguments; onJsMessage can replace it at runtime. While it is
     * null, applyConfig, the back button and onKeyDown's custom handling do nothing.
     */
    private PageUiConfig config;

    private Context appContext;
    private ShareInfo shareInfo;

    /**
     * Ordered handler chain for dispatchRequest. initViews adds NetworkBridge first, and
     * addHandler skips entries already present by equals.
     */
    private final List<BridgeMarker> handlers = new ArrayList<>();

    /**
     * Builds a fixed UI config with the caller's title and URL: orientation value 1, back button
     * shown, close and refresh hidden, toolbar status 1. A blank title becomes an empty string.
     * The built params and the URL go into intent extras under decoded keys.
     */
    public static void startActivity(Activity activity, WebPageParams params) {
        Intent intent = new Intent();
        WebPageParams.Builder builder = new WebPageParams.Builder();
        builder.title(JsonUtils.isBlank(params.getTitle()) ? "" : params.getTitle()).url(params.getUrl()).
                orientation(1).hasRefresh(false).hasBack(true).hasClose(false).
                toolbarStatus(1).statusBarColor(StringDecoder.decode(new byte[]{}, new byte[]{}));

        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), builder.build());
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), params.getUrl());
        intent.setClass(activity, WebBrowserActivity.class);
        activity.startActivity(intent);
    }

    public void addHandler(BridgeMarker request) {
        if (!handlers.contains(request))
            handlers.add(request);
    }

    /**
     * Offers the request to each handler in list order through JsMethodInvoker.invoke and stops at
     * the first one that returns true. If none does, including when the list is empty, it throws
     * IllegalArgumentException back to the JsBridge handler registered in initViews.
     */
    private void dispatchRequest(Map params, ResponseCallback callback) throws Throwable {
        boolean handled = false;
        for (BridgeMarker request : handlers) {
            if (JsMethodInvoker.invoke(request, params, callback)) {
                handled = true;
                break;
            }
        }
        if (!handled)
            throw new IllegalArgumentException();
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Set first because listeners and error handling read it through getAppContext.
        appContext = this;
        jsBridge = new NativeBridge(this);
        adManager = new WebJsBridge(this);
        timer = new SafeHandler();

        // Must run before applyLayout, because the layout choice depends on the parsed config.
        restoreArguments(bundle);
        if (StringUtils2.isEmpty(startUrl)) {
            finish();
            return;
        }

        applyTransition();
        applyLayout();
        // Views must be bound before applyConfig, which touches the toolbar, buttons and swipe
        // layout.
        initViews();
        applyConfig(config);

        // When the activity is recreated from saved state and the SDK manager has no token, finish
        // is requested. The remaining steps below still run, so onDestroy must undo them.
        if (bundle != null && AdSdkManager.getInstance().getToken2() == null)
            finish();

        // Comes after initViews because WebShareBridge is built around the web view.
        registerReceivers();
        // The cache callbacks are queued before the start URL loads.
        fetchCachedPage();
        loadStartUrl();
    }

    @Override
    public void sendDefaultMessage() {
        // Each of these host callbacks forwards its arguments to a MessageBuilder helper that
        // writes into the current web view.
        MessageBuilder.sendDefault(webView);
    }

    @Override
    public void onAdFailed() {
        MessageBuilder.sendEmpty(webView);
    }

    @Override
    public void handleCaptchaResult(boolean ready, String pagePath) {
        MessageBuilder.composeWithFlag(webView, ready, pagePath);
    }

    @Override
    public void notifyRewardAd(String event, String payload) {
        MessageBuilder.composeMessage(webView, event, payload);
    }

    /**
     * Registers the two bridge objects under decoded names. initViews calls it last, once webView
     * is bound.
     */
    public void registerJsInterfaces() {
        webView.addJavascriptInterface(adManager, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.addJavascriptInterface(jsBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * A config with a toolbar selects the second layout, and anything else selects the default.
     * Both layouts must contain every id that initViews looks up.
     */
    private void applyLayout() {
        if (config != null && config.getToolbar() != null) {
            setContentView(R.layout.qfq_activity_broswer2_x5);
        } else {
            setContentView(R.layout.qfq_activity_broswer_x5);
        }
    }

    private void applyTransition() {
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

    /**
     * Saved state takes precedence over the intent. The config is parsed with Gson only when its
     * JSON string is non-empty; otherwise config stays null.
     */
    private void restoreArguments(@Nullable Bundle bundle) {
        String configJson;
        if (bundle != null) {
            configJson = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            startUrl = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            Intent intent = getIntent();
            configJson = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            startUrl = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (!StringUtils2.isEmpty(configJson))
            config = new Gson().fromJson(configJson, PageUiConfig.class);
    }

    /**
     * Queues two RequestQueue callbacks: one keyed by the URL digest and one keyed by the digest
     * with a decoded prefix. The first builds a URL from decoded pieces around the result and
     * startUrl: a result "x" loads piece1 + "x" + piece2 + startUrl + piece3. The second loads a
     * fixed decoded URL.
     */
    private void fetchCachedPage() {
        if (!StringUtils2.isEmpty(startUrl)) {
            cachedPagePath = DeviceInfo.digestHex(startUrl);
            RequestQueue.getInstance().add(cachedPagePath, new RequestQueue.Callback2() {
                @Override
                public void onResult(String url) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + url + StringDecoder.decode(new byte[]{}, new byte[]{}) + startUrl + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
            RequestQueue.getInstance().add(StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedPagePath, new RequestQueue.Callback2() {
                @Override
                public void onResult(String obj) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    /**
     * Clears the prefixed key's pending update, then removes both queued callbacks when a digest
     * exists. closePage or onDestroy calls it so the callbacks no longer reach this web view.
     */
    private void releaseCache() {
        RequestQueue.getInstance().scheduleUpdate(StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedPagePath, null);
        if (cachedPagePath != null && !StringUtils2.isEmpty(startUrl)) {
            RequestQueue.getInstance().removeByKey(cachedPagePath);
            RequestQueue.getInstance().removeByKey(StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedPagePath);
        }
    }

    private void loadStartUrl() {
        webView.loadUrl(startUrl);
    }

    private void initViews() {
        toolbarLayout = findViewById(R.id.toolbar_rl);
        // The web view must be found before JsBridge is constructed around it.
        webView = findViewById(R.id.tbsWebview);
        jsHelper = new JsBridge(getActivity(), webView);
        handlers.add(new NetworkBridge());
        jsHelper.registerHandler(StringDecoder.decode(new byte[]{}, new byte[]{}), (params, callback) -> dispatchRequest(params, callback));
        swipeRefresh = findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled; applyConfig may enable it later.
        webView.setSwipeRefreshLayout(swipeRefresh, false);
        backButton = findViewById(R.id.back_iv);
        closeButton = findViewById(R.id.close_iv);
        titleView = findViewById(R.id.title_tv);
        refreshButton = findViewById(R.id.refresh_iv);
        loadingView = findViewById(R.id.loadingIv);
        // The error view is assigned before its retry button is wired on the next lines.
        webView.errorView = findViewById(R.id.netErrorView);
        backButton.setOnClickListener(createBackListener());
        closeButton.setOnClickListener(createCloseListener());
        refreshButton.setOnClickListener(createReloadListener());
        webView.errorView.retryButton.setOnClickListener(createRetryListener());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
                if (jsHelper != null) {
                    // The bridge is injected at both page start and page finish, so every
                    // navigated page gets it.
                    jsHelper.injectBridge();
                }
                showLoading(View.VISIBLE);
                // Hiding the error view on start clears a previous error page when a retry or
                // reload begins.
                WebBrowserActivity.this.webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(webView, str, bitmap);
            }

            @Override
            public void onPageFinished(WebView webView, String str) {
                if (jsHelper != null) {
                    jsHelper.injectBridge();
                }
                showLoading(View.GONE);
                // Stops the pull-to-refresh spinner once the page has loaded.
                swipeRefresh.setRefreshing(false);
                super.onPageFinished(webView, str);
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                // Shows the built-in error page with the error code and the failing request URL.
                WebBrowserActivity.this.webView.showErrorPage(getAppContext(WebBrowserActivity.this), webResourceError.getErrorCode(), webResourceRequest.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String str) {
                // URLs starting with either decoded prefix stay in this web view and load with an
                // extra header holding the captured referer, if there is one. Every branch returns
                // true, so the web view never loads the URL itself.
                if (str.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || str.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {

                    HashMap<String, String> extraHeaders = new HashMap<>();
                    if (!TextUtils.isEmpty(getReferer(WebBrowserActivity.this))) {
                        extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getReferer(WebBrowserActivity.this));
                        webView.loadUrl(str, extraHeaders);
                    } else {
                        webView.loadUrl(str, extraHeaders);
                    }

                } else {
                    // Other schemes go to an external activity through a decoded action. If
                    // nothing resolves the intent, a short toast is shown instead.
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(str));
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        ToastUtils2.showShortToast(WebBrowserActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return true;
                    }

                    // A new task is needed because the target belongs to another app.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

                    startActivity(intent);
                    return true;
                }
                return true;
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
                request.getUrl().toString();
                Map<String, String> requestHeaders = request.getRequestHeaders();
                // Records the referer header from each request whose headers contain it, so later
                // overridden loads can resend it.
                if (requestHeaders.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    setReferer(WebBrowserActivity.this, requestHeaders.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
                return super.shouldInterceptRequest(webView, request);
            }

            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                super.onReceivedError(webView, i, s, s1);
                // Older error callback that takes a plain code and failing URL; it shows the same
                // error page.
                WebBrowserActivity.this.webView.showErrorPage(getAppContext(WebBrowserActivity.this), i, s1);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                setUploadCallbacks(WebBrowserActivity.this, filePathCallback);
                pickImage(WebBrowserActivity.this);
                return true;
            }

            // These overloads carry no @Override. Each stores a single-URI callback and opens the
            // same image picker.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                setUploadCallback(WebBrowserActivity.this, uploadMsg);
                pickImage(WebBrowserActivity.this);
            }

            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                setUploadCallback(WebBrowserActivity.this, uploadMsg);
                pickImage(WebBrowserActivity.this);
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                setUploadCallback(WebBrowserActivity.this, valueCallback);
                pickImage(WebBrowserActivity.this);

            }
        });
        registerJsInterfaces();
    }

    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Spins the tapped refresh icon once, then reloads the current page.
                v.startAnimation(AnimationUtils.loadAnimation(getAppContext(WebBrowserActivity.this), R.anim.qfq_360_anim_rotate));
                webView.reload();

            }
        };
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // closePage disables scripts, releases the cache and finishes; the base class's
                // exitWithAnimation then runs the exit.
                requestClose(WebBrowserActivity.this);

                finishAfterClose(WebBrowserActivity.this);
            }
        };
    }

    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no config the back button does nothing. With button info: it goes back in
                // history if possible; otherwise it loads a decoded script URL when back
                // interception is set, or closes. Without button info it goes back or closes.
                if (config != null) {
                    if (config.getButtonInfo() != null) {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            if (config.getButtonInfo().isHasInterceptBackBtn()) {
                                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));

                            } else {
                                requestClose(WebBrowserActivity.this);
                                finishFromClick(WebBrowserActivity.this);

                            }
                        }

                    } else {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            requestClose(WebBrowserActivity.this);

                            finishFromRetry(WebBrowserActivity.this);

                        }
                    }

                }
            }
        };
    }

    private View.OnClickListener createRetryListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reloads the page; onPageStarted then hides the error view.
                webView.reload();
            }
        };
    }

    /**
     * Shows or hides the loading icon. The animated drawable is created lazily on the first show
     * and restarted on each show, and every show posts a hide 5000 ms later. Pending hides are
     * never cancelled, so each one fires 5 s after its own show. If the icon is hidden before any
     * drawable exists, the stop call throws and the catch below absorbs it.
     */
    private void showLoading(int state) {
        try {
            loadingView.setVisibility(state);
            if (loadingView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);
                }
                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                timer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The delayed hide is posted back to the UI thread because it changes
                        // views.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showLoading(View.GONE);
                            }
                        });

                    }
                }, 5000);
            } else {
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Request 1 parses a ConfigInfo and opens CoinDialogActivity; request 2 parses an AdBannerInfo
     * and opens GiftDialogActivity. Each then shows a video ad after adConfig.time seconds, using
     * adConfig's type and code: time 3 gives a 3000 ms delay. Other request values and empty
     * payloads are ignored. Parse errors are swallowed.
     */
    @Override
    public void onAdAction(int request, String payload) {
        if (request == 1) {

            if (!StringUtils2.isEmpty(payload)) {
                try {
                    JSONObject jsonObject = new JSONObject(payload);
                    ConfigInfo configInfo = new ConfigInfo();
                    configInfo.jsonToObject(jsonObject);
                    if (!StringUtils2.isEmpty(payload)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), configInfo);
                        intent.setClass(WebBrowserActivity.this, CoinDialogActivity.class);
                        startActivity(intent);
                    }
                    // If adConfig is missing, computing the delay throws into the empty catch. The
                    // dialog has already started, but no ad is scheduled.
                    timer.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adManager.showVideoAdWithType(configInfo.adConfig.adType, configInfo.adConfig.adCode, null);
                        }
                    }, configInfo.adConfig.time * 1000);

                } catch (Exception e) {
                }
            }
        } else if (request == 2) {
            if (!StringUtils2.isEmpty(payload)) {
                try {
                    JSONObject jsonObject = new JSONObject(payload);
                    AdBannerInfo bannerInfo = new AdBannerInfo();
                    bannerInfo.jsonToObject(jsonObject);
                    if (!StringUtils2.isEmpty(payload)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), bannerInfo);
                        intent.setClass(WebBrowserActivity.this, GiftDialogActivity.class);
                        startActivity(intent);
                    }
                    timer.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            adManager.showVideoAdWithType(bannerInfo.adConfig.adType, bannerInfo.adConfig.adCode, null);
                        }
                    }, bannerInfo.adConfig.time * 1000);
                } catch (Exception e) {
                }
            }

        }
    }

    @Override
    public void onJsMessage(String data) {
        // Empty data leaves the current config untouched.
        if (StringUtils2.isEmpty(data)) {
            return;
        }
        // Replaces the stored config. The layout chosen in onCreate is kept; only the existing
        // views are restyled.
        config = new Gson().fromJson(data, PageUiConfig.class);
        // Views may only change on the UI thread, so the apply step is posted there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyConfig(config);
            }
        });

    }

    @Override
    public void onReady() {
        // Only the first call acts: it loads a decoded URL and marks the page loaded, which
        // enables the reload in onResume.
        if (!pageLoaded) {
            pageLoaded = true;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    /**
     * Works in two modes chosen by whether the config has a toolbar. The toolbar mode colours the
     * toolbar and status bar and hides buttons as INVISIBLE, which keeps their space. The other
     * mode handles the status bar and hides buttons as GONE. Any exception is printed and skips
     * the remaining steps; an example is Color.parseColor rejecting a malformed colour string.
     */
    public void applyConfig(PageUiConfig config) {
        if (config != null) {
            try {
                if (config.getToolbar() != null) {
                    // An empty toolbar colour falls back to the SDK background colour resource.
                    if (StringUtils2.isEmpty(config.getToolbar().getToolbarBgColor())) {
                        toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    } else {
                        toolbarLayout.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                    }
                    if (!StringUtils2.isEmpty(config.getToolbar().getTitle())) {
                        titleView.setText(config.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    } else {
                        titleView.setVisibility(View.GONE);
                    }
                    // The status bar follows the toolbar colour, and a decoded default is used
                    // when none is given.
                    if (StringUtils2.isEmpty(config.getToolbar().getToolbarBgColor())) {
                        StringUtils2.setStatusBar(this, false, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    } else {
                        StringUtils2.setStatusBar(this, false, config.getToolbar().getToolbarBgColor(), false);
                    }

                    if (config.getButtonInfo() != null) {
                        if (config.getButtonInfo().isHasBack()) {
                            backButton.setVisibility(View.VISIBLE);
                        } else {
                            backButton.setVisibility(View.INVISIBLE);
                        }
                        if (config.getButtonInfo().isHasClose()) {
                            closeButton.setVisibility(View.VISIBLE);
                        } else {
                            closeButton.setVisibility(View.INVISIBLE);
                        }
                        if (config.getButtonInfo().isHasRefresh()) {
                            refreshButton.setVisibility(View.VISIBLE);
                        } else {
                            refreshButton.setVisibility(View.INVISIBLE);
                        }
                        // In toolbar mode, pull-to-refresh is always turned off.
                        if (swipeRefresh != null) {
                            webView.setSwipeRefreshLayout(swipeRefresh, false);
                        }
                    }
                } else {
                    if (config.getStatusbar() != null) {
                        // A penetrable status bar lets content draw under it. The toolbar is
                        // pushed down by a top margin from AdUtils, whose value depends on whether
                        // the window is full screen.
                        if (config.getStatusbar().isPenetrable()) {
                            StringUtils2.setStatusBar(this, true, null, config.getStatusbar().isDark());

                            // This cast expects the toolbar's parent to be a FrameLayout; a
                            // different parent throws into the catch below.
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            layoutParams.topMargin = AdUtils.isFullScreen(this) ? AdUtils.getWindowType(this) : AdUtils.getWindowFlags(this);
                            toolbarLayout.setLayoutParams(layoutParams);
                        } else {
                            if (!StringUtils2.isEmpty(config.getStatusbar().getStatusbarColor())) {
                                StringUtils2.setStatusBar(this, false, config.getStatusbar().getStatusbarColor(), false);
                            }
                            // A non-penetrable status bar can only be recoloured, and any earlier
                            // top margin is reset to 0.
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            layoutParams.topMargin = 0;
                            toolbarLayout.setLayoutParams(layoutParams);
                        }
                    }
                    if (config.getButtonInfo() != null) {
                        if (config.getButtonInfo().isHasBack()) {
                            backButton.setVisibility(View.VISIBLE);
                        } else {
                            backButton.setVisibility(View.GONE);
                        }
                        if (config.getButtonInfo().isHasClose()) {
                            closeButton.setVisibility(View.VISIBLE);
                        } else {
                            closeButton.setVisibility(View.GONE);
                        }
                        if (config.getButtonInfo().isHasRefresh()) {
                            refreshButton.setVisibility(View.VISIBLE);
                        } else {
                            refreshButton.setVisibility(View.GONE);
                        }
                        if (swipeRefresh != null) {
                            if (config.getButtonInfo().hasPullToRefresh()) {
                                webView.setSwipeRefreshLayout(swipeRefresh, true);//允许使用交互下拉刷新
                                // A swipe loads a decoded URL instead of reloading the page.
                                swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                });
                            } else {
                                webView.setSwipeRefreshLayout(swipeRefresh, false);
                            }
                        }

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * These static accessors let the anonymous listeners and clients read and write the activity's
     * private fields.
     */
    private static void setUploadCallback(WebBrowserActivity activity, ValueCallback<Uri> callback) {
        activity.uploadCallback = callback;
    }

    private static void setUploadCallbacks(WebBrowserActivity activity, ValueCallback<Uri[]> callback) {
        activity.uploadCallbacks = callback;
    }

    private static void setReferer(WebBrowserActivity activity, String referer) {
        activity.referer = referer;
    }

    /**
     * Stores the share info and passes it to UsageAccessHelper. A result for request code 17
     * repeats this with the stored value.
     */
    public void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
        UsageAccessHelper.checkAndReport(shareInfo, this);
    }

    /**
     * Both receivers come from one WebShareBridge built over the web view and jsBridge. They are
     * registered with LocalBroadcastManager, so they receive only in-process broadcasts, and
     * onDestroy unregisters them.
     */
    private void registerReceivers() {
        WebShareBridge bridge = new WebShareBridge(webView, jsBridge);
        downloadReceiver = bridge.new DownloadReceiver();
        IntentFilter downloadFilter = new IntentFilter();
        downloadFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, downloadFilter);
        wxShareReceiver = bridge.new WxShareResultReceiver();
        IntentFilter wxFilter = new IntentFilter();
        wxFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(wxShareReceiver, wxFilter);
    }

    @Override
    public void invokeCallback(String js, int delay) {
        // Wraps the script and delay in decoded pieces: js "f" with delay 500 gives piece1 + "f" +
        // piece2 + "500" + piece3. The load is then posted to the UI thread.
        String js2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + js + StringDecoder.decode(new byte[]{}, new byte[]{}) + delay + StringDecoder.decode(new byte[]{}, new byte[]{});
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(js2);
            }
        });
    }

    private static Context getAppContext(WebBrowserActivity activity) {
        return activity.appContext;
    }

    private static String getReferer(WebBrowserActivity activity) {
        return activity.referer;
    }

    private static void finishFromRetry(WebBrowserActivity activity) {
        activity.exitWithAnimation();
    }

    private static void finishAfterClose(WebBrowserActivity activity) {
        activity.exitWithAnimation();
    }

    private static void pickImage(WebBrowserActivity activity) {
        activity.openImagePicker();
    }

    private static void finishFromClick(WebBrowserActivity activity) {
        activity.exitWithAnimation();
    }

    private static void requestClose(WebBrowserActivity activity) {
        activity.closePage();
    }

    /**
     * Only the first call disables JavaScript and releases the cache. finish runs on every call,
     * and the flag stops onDestroy from releasing the cache again.
     */
    private void closePage() {
        if (!finished) {
            finished = true;
            webView.getSettings().setJavaScriptEnabled(false);
            releaseCache();
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // Closes without walking history. With a config that has button info, onKeyDown consumes
        // the back key before this is reached.
        closePage();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
            // After onReady has fired, every resume loads a decoded URL, including a return from a
            // reward dialog or the picker.
            if (pageLoaded) {
                webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Custom handling applies only with a config that has button info. Back interception loads
        // a decoded URL; otherwise back goes back in history or closes with an exit animation.
        // Every other key and case goes to super.
        if (config != null) {
            if (config.getButtonInfo() != null) {
                if (keyCode == KeyEvent.KEYCODE_BACK && config.getButtonInfo().isHasInterceptBackBtn()) {
                    webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return true;
                } else {
                    if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                        webView.goBack();
                        return true;
                    }
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        closePage();
                        exitWithAnimation();
                        return true;
                    }
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onDestroy() {
        if (webView != null) {

            // The web view is detached from its parent before it is stopped, cleared and
            // destroyed.
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }

            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();

            webView.removeAllViews();

            webView.destroy();
        }
        // Null checks cover an early finish in onCreate, where the receivers were never
        // registered.
        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }
        if (wxShareReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareReceiver);
        }
        // Releases the cache when the activity ends without closePage, for example when the system
        // destroys it.
        if (!finished)
            releaseCache();
        super.onDestroy();
    }

    private void openImagePicker() {
        try {
            Intent mainIntent = new Intent();
            // Opens an image picker on the external image store with a decoded action and type. A
            // failure to start is swallowed, so the stored upload callback stays unanswered.
            mainIntent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            mainIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(mainIntent, REQUEST_CODE_FILE_CHOOSER);

        } catch (Exception e) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == REQUEST_CODE_FILE_CHOOSER) {
            // Results arriving with no stored callback are dropped.
            if (uploadCallback == null && uploadCallbacks == null) {
                return;
            }
            Uri uri = null;
            // The URI is taken only on RESULT_OK with data; a cancel delivers null to the
            // single-URI callback.
            if (intent != null && resultCode == RESULT_OK) {
                uri = intent.getData();
            }
            if (uploadCallbacks != null) {
                handleFileChooserResult(requestCode, resultCode, intent);
            } else {
                if (uploadCallback != null) {
                    uploadCallback.onReceiveValue(uri);
                    uploadCallback = null;
                }
            }
        } else if (requestCode == 17) {
            // Re-runs the share-info check after the activity for request code 17 returns.
            setShareInfo(shareInfo);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == REQUEST_CODE_FILE_CHOOSER) {
            if (uploadCallbacks == null) return;
            Uri[] results = null;
            // Clip data gives one URI per item, but a non-null data string replaces the array with
            // that single URI. For example, three clip items and no data string give an array of
            // 3. A cancel or missing intent delivers null.
            if (resultCode == Activity.RESULT_OK && intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
            // The callback is cleared after answering so it is used only once.
            uploadCallbacks.onReceiveValue(results);
            uploadCallbacks = null;
        }
    }

    public WebView getWebView() {
        return webView;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefresh;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Returns null because the page is hosted directly by this activity, not a fragment;
     * getActivity and getHostActivity both return this.
     */
    @Override
    public Fragment getFragment() {
        return null;
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }


}
