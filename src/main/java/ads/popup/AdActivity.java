/*
 * An activity that shows a page in its WebView, styles its toolbar, status bar and buttons from a
 * JSON page config, and connects page JavaScript to native code. onCreate reads the config and url
 * from saved state or the launching intent, picks a layout, wires views and web clients, applies
 * the config, registers two local receivers, queues two RequestQueue callbacks keyed on a digest
 * of the url, and then loads the url. The page calls in through two JavaScript interfaces and a
 * bridge handler that walks an interceptor list. Native events such as onJsMessage, onAdAction,
 * onReady and invokeCallback reach the page through loadUrl on the UI thread. The exitRequested
 * flag makes the cookie sync run once, whether exit() or onDestroy comes first. Pending
 * file-chooser callbacks are held in fields until onActivityResult answers them.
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
import android.net.http.SslError;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AnimationUtils;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import ads.reward.popup.BrowserWebView;
import app.ad.base.OrientationLockActivity;
import app.ad.response.AdBannerInfo;
import app.ad.response.ConfigInfo;
import app.ads.sdk.module.model.response.ShareInfo;
import app.ad3.MessageBuilder;
import app.ad3.RequestQueue;
import app.ad3.SafeHandler;
import app.ads2.AdUtils;
import app.device.AdSdkManager;
import app.jsbridge.BridgeMarker;
import app.jsbridge.JsMethodInvoker;
import app.jsbridge.NetworkBridge;
import app.jsbridge.ResponseCallback;
import app.jsbridge.WebViewBridge;
import app.receiver.web.WebShareBridge;
import app.util6.DeviceInfo;
import app.util6.JsonUtils;
import util.StringUtils2;
import app.util4.ToastUtils2;
import app.util6.UsageAccessHelper;
import app.web.bridge.NativeBridge;
import app.web.bridge.WebJsBridge;
import ad.config.model.PageUiConfig;
import ad.config.model.WebPageParams;
import ad.reward.dialog.CoinDialogActivity;
import ad.reward.dialog.GiftDialogActivity;

import com.videoanswer.infinitebrush.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import drawable.LoadingDrawable;

import host.ActivityHost;

import codec.StringDecoder;

import container.WebContainer;

public class AdActivity extends OrientationLockActivity implements WebContainer, ActivityHost {
    /**
     * Request code for the image picker started by openImagePicker (0x2710 is 10000).
     * onActivityResult and handleFileChooserResult act only on results that carry this code.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 0x2710;
    private ImageView loadingView;
    /**
     * Single-Uri callback stored by the openFileChooser variants. onActivityResult uses it only
     * when filePathCallback is null, then clears it so it receives one value.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Runs the delayed work: the five-second loading timeout in setLoadingVisible and the delayed
     * video ad in onAdAction.
     */
    private SafeHandler delayedRunner;
    private WebShareBridge.WxShareResultReceiver wxShareResultReceiver;
    private WebShareBridge.DownloadReceiver downloadReceiver;
    private ShareInfo shareInfo;
    private NativeBridge nativeInterface;
    private TextView titleView;
    private PageUiConfig config;
    /**
     * url comes from the intent or saved state, and onCreate finishes at once when it is empty.
     * cacheKey is the digest of url set in fetchAndLoadPage, and syncCookies uses it to clear the
     * queued RequestQueue entries.
     */
    private String url, cacheKey;
    /**
     * Tried in insertion order by interceptRequest. initViews adds a NetworkBridge first, and
     * addInterceptor appends further entries while skipping any already present.
     */
    private final List<BridgeMarker> interceptors;
    private ImageView backButton;
    private ImageView closeButton;
    private BrowserWebView webView;
    private Context context;
    private ImageView refreshButton;
    /**
     * Multi-Uri callback from onShowFileChooser. handleFileChooserResult delivers one value to it
     * and then nulls it.
     */
    private ValueCallback<Uri[]> filePathCallback;
    private SwipeRefreshLayout swipeRefreshLayout;
    private WebJsBridge jsInterface;
    /**
     * Set by the first exit() call, so exit's teardown runs once, and onDestroy skips syncCookies
     * when exit already ran.
     */
    private boolean exitRequested;
    private LoadingDrawable loadingDrawable;
    private WebViewBridge jsBridge;
    /**
     * Turns true on the first onReady and never turns back, so from then on every onResume loads
     * the ready URL into the page again.
     */
    private boolean reloadPending = false;
    /**
     * Header value captured in shouldInterceptRequest whenever a request carries that header.
     * shouldOverrideUrlLoading replays it when it loads matching URLs.
     */
    private String referer;
    private RelativeLayout toolbarLayout;


    /**
     * The interceptor list is built here rather than in onCreate, so addInterceptor works on any
     * constructed instance.
     */
    public AdActivity() {
        this.interceptors = new ArrayList<>();
        this.exitRequested = false;
    }

    /**
     * Builds a fixed page config for the target: orientation 1, no refresh, back shown, close
     * hidden and toolbar status 1. A blank title becomes an empty string. The url also goes in as
     * its own extra, because onCreate finishes immediately without it.
     */
    public static void startActivity(Activity activity, WebPageParams webPageParams) {
        Intent intent = new Intent();
        WebPageParams.Builder builder = new WebPageParams.Builder();
        String title = JsonUtils.isBlank(webPageParams.getTitle()) ? "" : webPageParams.getTitle();
        builder.title(title).url(webPageParams.getUrl()).orientation(1).hasRefresh(false).hasBack(true).hasClose(false).toolbarStatus(1).statusBarColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), builder.build());
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), webPageParams.getUrl());
        intent.setClass(activity, AdActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Needs initViews to have run first, because both receivers are built from one WebShareBridge
     * holding the web view and the native interface. Registration goes through
     * LocalBroadcastManager, so only in-process broadcasts arrive. onDestroy unregisters each
     * receiver that is non-null.
     */
    private void registerReceivers() {
        WebShareBridge webShareBridge = new WebShareBridge(this.webView, this.nativeInterface);
        this.downloadReceiver = webShareBridge.new DownloadReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(this.downloadReceiver, intentFilter);
        this.wxShareResultReceiver = webShareBridge.new WxShareResultReceiver();
        IntentFilter intentFilter2 = new IntentFilter();
        intentFilter2.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(this).registerReceiver(this.wxShareResultReceiver, intentFilter2);
    }

    /**
     * This and the other static helpers that take an instance let the anonymous listeners and
     * clients below reach private fields and methods.
     */
    public static String getReferer(AdActivity AdActivity) {
        return AdActivity.referer;
    }

    public static void callExit(AdActivity AdActivity) {
        AdActivity.exit();
    }

    /**
     * Close runs exit(), which disables JavaScript, syncs once and calls finish, and then the base
     * class's exitWithAnimation.
     */
    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdActivity.callExit(AdActivity.this);
                AdActivity.finishFromClick(AdActivity.this);
            }
        };
    }

    /**
     * Must run after setContentLayout, since every view is looked up here, and before applyConfig,
     * which writes to these views. errorView is assigned before its retry button gets a listener.
     */
    private void initViews() {
        this.toolbarLayout = this.findViewById(R.id.toolbar_rl);
        this.webView = this.findViewById(R.id.tbsWebview);
        this.jsBridge = new WebViewBridge(this.getActivity(), this.webView);
        this.interceptors.add(new NetworkBridge());
        // Bridge calls under this handler name go to interceptRequest. When no interceptor accepts
        // the call, that method throws.
        this.jsBridge.registerHandler(StringDecoder.decode(new byte[]{}, new byte[]{}), (map, responseCallback) -> AdActivity.this.interceptRequest(map, responseCallback));
        this.swipeRefreshLayout = this.findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled. applyConfig turns it on only when the config's button
        // info asks for it and no toolbar is configured.
        this.webView.setSwipeRefreshLayout(this.swipeRefreshLayout, false);
        this.backButton = this.findViewById(R.id.back_iv);
        this.closeButton = this.findViewById(R.id.close_iv);
        this.titleView = this.findViewById(R.id.title_tv);
        this.refreshButton = this.findViewById(R.id.refresh_iv);
        this.loadingView = this.findViewById(R.id.loadingIv);
        this.webView.errorView = this.findViewById(R.id.netErrorView);
        this.backButton.setOnClickListener(this.createBackListener());
        this.closeButton.setOnClickListener(this.createCloseListener());
        this.refreshButton.setOnClickListener(this.createRefreshListener());
        this.webView.errorView.retryButton.setOnClickListener(this.createReloadListener());
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                // Both page start and page finish tell the bridge to run loadPage, so it runs
                // twice per navigation.
                if (jsBridge != null) {
                    AdActivity.this.jsBridge.loadPage();
                }
                // 0 is View.VISIBLE and 8 is View.GONE: the loading indicator shows and any
                // earlier error page hides as each load starts.
                AdActivity.setLoadingVisibility(AdActivity.this, 0);
                AdActivity.getWebViewOf(AdActivity.this).errorView.setVisibility(8);
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                // Both error overloads end in showErrorPage with the error code and failing URL.
                // The request-based overload, API 23 and up, also fires for failed subresources,
                // so such a failure also brings up the error page.
                AdActivity.getWebViewOf(AdActivity.this).showErrorPage(AdActivity.getContextOf(AdActivity.this), errorCode, failingUrl);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                AdActivity.getWebViewOf(AdActivity.this).showErrorPage(AdActivity.getContextOf(AdActivity.this), webResourceError.getErrorCode(), webResourceRequest.getUrl().toString());
            }

            @TargetApi(21)
            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                // HTTP error statuses only reach the superclass, so a 404 or 500 page is shown as
                // served, with no error view.
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                if (jsBridge != null) {
                    AdActivity.this.jsBridge.loadPage();
                }
                // Hides the loading indicator and stops any pull-to-refresh spinner once the page
                // finishes.
                AdActivity.setLoadingVisibility(AdActivity.this, 8);
                getSwipeRefreshLayout(AdActivity.this).setRefreshing(false);
                super.onPageFinished(webView, s);
            }

            @Override
            @Nullable
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
                request.getUrl().toString();
                Map<String, String> requestHeaders = request.getRequestHeaders();
                // Every intercepted request carrying this header overwrites referer, so the field
                // holds the value from the latest such request.
                if (requestHeaders.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    AdActivity.this.referer = requestHeaders.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // The superclass returns null, so the WebView still fetches each resource itself
                // and only the header is recorded.
                return super.shouldInterceptRequest(webView, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // URLs with either prefix stay in this web view. The stored referer goes in as an
                // extra header when it is non-empty; otherwise the header map stays empty.
                if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    Map<String, String> extraHeaders = new HashMap<>();
                    if (!TextUtils.isEmpty(AdActivity.getReferer(AdActivity.this))) {
                        extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdActivity.getReferer(AdActivity.this));
                        webView.loadUrl(url, extraHeaders);
                    } else {
                        webView.loadUrl(url, extraHeaders);
                    }
                } else {
                    // Other schemes are handed to an external app, if one can handle them
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                    // When no installed activity resolves the intent, a toast is shown and nothing
                    // opens.
                    if (intent.resolveActivity(AdActivity.this.getPackageManager()) == null) {
                        ToastUtils2.showShortToast(AdActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        AdActivity.this.startActivity(intent);
                    }
                }
                // Returning true for every URL means the WebView never navigates by itself. Each
                // navigation goes through the loadUrl or intent paths above.
                return true;
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Cancelling the handler makes the load fail for any certificate error; the page
                // gets no chance to continue.
                sslErrorHandler.cancel();
            }
        });
        this.webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                // Returning true claims the request, so the WebView waits for exactly one
                // onReceiveValue. handleFileChooserResult later sends that value after the picker
                // returns.
                AdActivity.this.filePathCallback = valueCallback;
                AdActivity.openImagePickerFor(AdActivity.this);
                return true;
            }

            // These openFileChooser methods have no @Override because they are not part of the
            // public WebChromeClient API. All three store the single-Uri callback and open the
            // same picker.
            public void openFileChooser(ValueCallback<Uri> valueCallback, String s, String s1) {
                AdActivity.this.uploadMessage = valueCallback;
                AdActivity.openImagePickerFor(AdActivity.this);
            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                AdActivity.this.uploadMessage = valueCallback;
                AdActivity.openImagePickerFor(AdActivity.this);
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                AdActivity.this.uploadMessage = valueCallback;
                AdActivity.openImagePickerFor(AdActivity.this);
            }
        });
        // Comes last, after onCreate has built jsInterface and nativeInterface; both are exposed
        // to page JavaScript.
        this.registerJsInterfaces();
    }

    public static ValueCallback setUploadMessage(AdActivity AdActivity, ValueCallback valueCallback) {
        AdActivity.uploadMessage = valueCallback;
        return valueCallback;
    }

    public static BrowserWebView getWebViewOf(AdActivity AdActivity) {
        return AdActivity.webView;
    }

    public static Context getContextOf(AdActivity AdActivity) {
        return AdActivity.context;
    }

    // Hands a bridge call to the first interceptor that accepts it
    private void interceptRequest(final Map map, final ResponseCallback responseCallback) throws Throwable {
        // Interceptors are asked in list order, and the first one for which JsMethodInvoker
        // reports true ends the search. When none accepts the call or the list is empty, the
        // IllegalArgumentException goes back to the bridge handler.
        for (BridgeMarker interceptor : this.interceptors) {
            if (JsMethodInvoker.invoke(interceptor, map, responseCallback)) {
                return;
            }
        }
        throw new IllegalArgumentException();
    }

    public static String setReferer(AdActivity AdActivity, String string) {
        AdActivity.referer = string;
        return string;
    }

    public static ValueCallback setFilePathCallback(AdActivity AdActivity, ValueCallback valueCallback) {
        AdActivity.filePathCallback = valueCallback;
        return valueCallback;
    }

    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no config the back button does nothing at all, not even history navigation.
                if (AdActivity.getConfig(AdActivity.this) == null) {
                    return;
                }
                // With button info, history comes first. At the start of history the intercept
                // flag sends the page a fixed URL; without that flag the activity exits. Without
                // button info it goes back in history or exits.
                if (AdActivity.getConfig(AdActivity.this).getButtonInfo() != null) {
                    if (AdActivity.getWebViewOf(AdActivity.this).canGoBack()) {
                        AdActivity.getWebViewOf(AdActivity.this).goBack();
                    } else {
                        if (AdActivity.getConfig(AdActivity.this).getButtonInfo().isHasInterceptBackBtn()) {
                            AdActivity.getWebViewOf(AdActivity.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            AdActivity.callExit(AdActivity.this);
                            AdActivity.finishActivity(AdActivity.this);
                        }
                    }
                } else {
                    if (AdActivity.getWebViewOf(AdActivity.this).canGoBack()) {
                        AdActivity.getWebViewOf(AdActivity.this).goBack();
                    } else {
                        AdActivity.callExit(AdActivity.this);
                        AdActivity.exitFromBack(AdActivity.this);
                    }
                }
            }
        };
    }

    /**
     * The argument is a View visibility constant, 0 to show and 8 to hide. Each show starts the
     * drawable and posts its own five-second hide. Example: shows at 0 s and 3 s give hides at 5 s
     * and 8 s, so the first timer hides the indicator even if the second load is still running.
     * Exceptions are printed and swallowed.
     */
    private void setLoadingVisible(int visible) {
        try {
            this.loadingView.setVisibility(visible);
            if (this.loadingView.getVisibility() == 0) {
                if (this.loadingDrawable == null) {
                    this.loadingDrawable = new LoadingDrawable(this.getResources(), R.drawable.qfq_loading);
                }
                this.loadingView.setImageDrawable(this.loadingDrawable);
                this.loadingDrawable.start();
                // Hide the loading indicator after five seconds at the latest
                this.delayedRunner.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The delayed task hops to the UI thread before touching the view.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                AdActivity.setLoadingVisibility(AdActivity.this, 8);
                            }
                        });
                    }
                }, 5000L);
            } else {
                this.loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Refresh spins the button once with the rotate animation and reloads the current
                // page.
                view.startAnimation(AnimationUtils.loadAnimation(AdActivity.getContextOf(AdActivity.this), R.anim.qfq_360_anim_rotate));
                AdActivity.getWebViewOf(AdActivity.this).reload();
            }
        };
    }


    private void setContentLayout() {
        // Needs readIntentData to have run first. The second layout is used only when the config
        // has a toolbar section; a null config gets the first.
        if (this.config != null && this.config.getToolbar() != null) {
            this.setContentView(R.layout.qfq_activity_broswer2);
        } else {
            this.setContentView(R.layout.qfq_activity_broswer);
        }
    }

    /**
     * Only the first call disables JavaScript and runs syncCookies, while every call finishes.
     * This keeps the queue cleanup from repeating when several exit paths run one after another.
     */
    private void exit() {
        if (!this.exitRequested) {
            this.exitRequested = true;
            this.webView.getSettings().setJavaScriptEnabled(false);
            this.syncCookies();
        }
        this.finish();
    }

    public static String getUrl(AdActivity AdActivity) {
        return AdActivity.url;
    }


    public static void setLoadingVisibility(AdActivity AdActivity, int visible) {
        AdActivity.setLoadingVisible(visible);
    }


    public static void exitFromBack(AdActivity AdActivity) {
        AdActivity.exitWithAnimation();
    }

    /**
     * Asks for an image from the external MediaStore under FILE_CHOOSER_REQUEST_CODE. Any
     * exception, such as no activity handling the intent, is ignored.
     */
    private void openImagePicker() {
        try {
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.startActivityForResult(intent, FILE_CHOOSER_REQUEST_CODE);
        } catch (Exception ignored) {
        }
    }

    private void syncCookies() {
        // The update key is built by string concatenation, so a null cacheKey becomes the text
        // "null" here. The two removals match the two entries queued in fetchAndLoadPage and run
        // only when cacheKey is set and url is non-empty.
        RequestQueue.getInstance().scheduleUpdate(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.cacheKey, null);
        if (this.cacheKey != null && !StringUtils2.isEmpty(this.url)) {
            RequestQueue.getInstance().removeByKey(this.cacheKey);
            RequestQueue.getInstance().removeByKey(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.cacheKey);
        }
    }

    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdActivity.getWebViewOf(AdActivity.this).reload();
            }
        };
    }

    private void loadInitialUrl() {
        // Called after fetchAndLoadPage, so both queue callbacks are already registered when the
        // first load starts.
        this.webView.loadUrl(this.url);
    }

    public static void finishActivity(AdActivity AdActivity) {
        AdActivity.exitWithAnimation();
    }

    private void fetchAndLoadPage() {
        // cacheKey is the hex digest of url, so the same url always gives the same queue keys. The
        // first callback loads a URL that embeds the delivered key and the page url. The second,
        // under a prefixed key, loads a fixed URL.
        if (!StringUtils2.isEmpty(this.url)) {
            this.cacheKey = DeviceInfo.digestHex(this.url);
            RequestQueue.getInstance().add(this.cacheKey, new RequestQueue.Callback2() {
                @Override
                public void onResult(String cacheKey) {
                    getWebViewOf(AdActivity.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdActivity.getUrl(AdActivity.this) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
            RequestQueue.getInstance().add(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.cacheKey, new RequestQueue.Callback2() {
                @Override
                public void onResult(String cacheKey) {
                    getWebViewOf(AdActivity.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }


    private void applyEnterAnimation() {
        // Runs before setContentView, so the slide-in and fade-out transition applies to this
        // launch.
        this.overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }


    public static PageUiConfig getConfig(AdActivity AdActivity) {
        return AdActivity.config;
    }

    public static WebJsBridge getJsInterface(AdActivity AdActivity) {
        return AdActivity.jsInterface;
    }


    public static void finishFromClick(AdActivity AdActivity) {
        AdActivity.exitWithAnimation();
    }


    public static WebViewBridge getJsBridge(AdActivity AdActivity) {
        return AdActivity.jsBridge;
    }

    public static void openImagePickerFor(AdActivity AdActivity) {
        AdActivity.openImagePicker();
    }

    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        // Acts only for the picker request and when a multi-Uri callback is waiting. A cancelled
        // result or null data delivers null.
        if (requestCode == FILE_CHOOSER_REQUEST_CODE && this.filePathCallback != null) {
            Uri[] selectedUris = null;
            if (resultCode == Activity.RESULT_OK && data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    selectedUris = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); ++i) {
                        ClipData.Item item = clipData.getItemAt(i);
                        selectedUris[i] = item.getUri();
                    }
                }
                // A non-null data string replaces any ClipData array. Example: three images
                // selected along with a data string gives a one-element array holding the data
                // string's Uri.
                if (dataString != null) {
                    selectedUris = new Uri[]{Uri.parse(dataString)};
                }
            }
            // The callback is cleared after one delivery, so a later result under the same code is
            // ignored here.
            this.filePathCallback.onReceiveValue(selectedUris);
            this.filePathCallback = null;
        }
    }

    private void readIntentData(@Nullable Bundle savedInstanceState) {
        String config;
        // Saved state wins over the intent, so a recreated activity keeps the config last applied
        // through onJsMessage. An empty config string leaves config null, which setContentLayout
        // and applyConfig both accept.
        if (savedInstanceState != null) {
            config = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.url = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            config = this.getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.url = this.getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (!StringUtils2.isEmpty(config)) {
            this.config = new Gson().fromJson(config, PageUiConfig.class);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Gson writes a null config as the text "null". readIntentData then parses that back to
        // null, so a restore keeps the no-config layout.
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), new Gson().toJson(this.config));
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.url);
    }


    public static SwipeRefreshLayout getSwipeRefreshLayout(AdActivity AdActivity) {
        return AdActivity.swipeRefreshLayout;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result for the image picker: ignored when no callback waits. Otherwise the multi-Uri
        // callback takes priority over the single-Uri one, and the single one gets data.getData()
        // or null on cancel.
        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            if (this.uploadMessage == null && this.filePathCallback == null) {
                return;
            }

            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();

            if (this.filePathCallback != null) {
                this.handleFileChooserResult(requestCode, resultCode, data);
            } else if (this.uploadMessage != null) {
                this.uploadMessage.onReceiveValue(result);
                this.uploadMessage = null;
            }
        } else if (requestCode == 17) {
            this.registerShare(this.shareInfo);
        }
    }


    @Override
    public void onBackPressed() {
        // Always exits without history navigation. When the config has button info, onKeyDown
        // already consumes the back key, so this runs only without that info.
        this.exit();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // context, both JS interfaces and the handler are created before initViews, because the
        // clients and registerJsInterfaces use them.
        this.context = this;
        this.nativeInterface = new NativeBridge(this);
        this.jsInterface = new WebJsBridge(this);
        this.delayedRunner = new SafeHandler();
        this.readIntentData(savedInstanceState);
        if (StringUtils2.isEmpty(this.url)) {
            this.finish();
        } else {
            this.applyEnterAnimation();
            this.setContentLayout();
            this.initViews();
            this.applyConfig(this.config);
            // A restored instance with no token is finished, but finish() does not return from
            // onCreate, so the remaining setup still runs.
            if (savedInstanceState != null && AdSdkManager.getInstance().getToken2() == null) {
                this.finish();
            }
            registerReceivers();
            this.fetchAndLoadPage();
            this.loadInitialUrl();
        }
    }


    @Override
    public void onDestroy() {
        // The view is detached from its parent and stopped before destroy(). JavaScript is turned
        // off before teardown.
        if (this.webView != null) {
            ViewParent parent = this.webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(this.webView);
            }
            this.webView.stopLoading();
            this.webView.getSettings().setJavaScriptEnabled(false);
            this.webView.clearHistory();
            this.webView.clearView();
            this.webView.removeAllViews();
            this.webView.destroy();
        }
        if (this.downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(this.downloadReceiver);
        }
        if (this.wxShareResultReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(this.wxShareResultReceiver);
        }
        // Cookie and queue sync runs here only when no exit() call has done it already.
        if (!this.exitRequested) {
            this.syncCookies();
        }
        super.onDestroy();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only with button info is the back key handled here. The intercept flag sends the page a
        // fixed URL on every press, even when history exists; otherwise history comes first, then
        // exit plus exitWithAnimation. Other cases go to the superclass.
        if (this.config != null && this.config.getButtonInfo() != null) {
            if (keyCode == KeyEvent.KEYCODE_BACK && this.config.getButtonInfo().isHasInterceptBackBtn()) {
                this.webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return true;
            }

            if (keyCode == KeyEvent.KEYCODE_BACK && this.webView.canGoBack()) {
                this.webView.goBack();
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                this.exit();
                this.exitWithAnimation();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The web view is resumed and, once onReady has happened, the ready URL is loaded again on
        // each return to the foreground.
        if (this.webView != null) {
            this.webView.onResume();
            if (this.reloadPending) {
                this.webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }


    /**
     * Two layouts of settings. With a toolbar, hidden buttons become INVISIBLE and keep their
     * space, and pull-to-refresh stays off. Without one, the statusbar section sets the toolbar's
     * top margin and hidden buttons become GONE. An unparsable color makes Color.parseColor throw;
     * the catch swallows it, and the steps after it are skipped.
     */
    public void applyConfig(PageUiConfig config) {
        try {
            if (config != null) {
                if (config.getToolbar() != null) {
                    if (StringUtils2.isEmpty(config.getToolbar().getToolbarBgColor())) {
                        // An empty toolbar color falls back to the SDK background color resource,
                        // and the status bar gets a fixed color string.
                        this.toolbarLayout.setBackgroundColor(this.getResources().getColor(R.color.qfq_colorSdkBg));
                    } else {
                        this.toolbarLayout.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                    }
                    if (!StringUtils2.isEmpty(config.getToolbar().getTitle())) {
                        this.titleView.setText(config.getToolbar().getTitle());
                        this.titleView.setVisibility(View.VISIBLE);
                    } else {
                        this.titleView.setVisibility(View.GONE);
                    }
                    if (StringUtils2.isEmpty(config.getToolbar().getToolbarBgColor())) {
                        StringUtils2.setStatusBar(this, false, StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    } else {
                        StringUtils2.setStatusBar(this, false, config.getToolbar().getToolbarBgColor(), false);
                    }
                    if (config.getButtonInfo() != null) {
                        if (config.getButtonInfo().isHasBack()) {
                            this.backButton.setVisibility(View.VISIBLE);
                        } else {
                            this.backButton.setVisibility(View.INVISIBLE);
                        }
                        if (config.getButtonInfo().isHasClose()) {
                            this.closeButton.setVisibility(View.VISIBLE);
                        } else {
                            this.closeButton.setVisibility(View.INVISIBLE);
                        }
                        if (config.getButtonInfo().isHasRefresh()) {
                            this.refreshButton.setVisibility(View.VISIBLE);
                        } else {
                            this.refreshButton.setVisibility(View.INVISIBLE);
                        }
                        if (this.swipeRefreshLayout != null) {
                            this.webView.setSwipeRefreshLayout(this.swipeRefreshLayout, false);
                        }
                    }
                } else {
                    if (config.getStatusbar() != null) {
                        // A penetrable status bar draws over content, so the toolbar is pushed
                        // down by a margin from AdUtils chosen by full-screen state. A
                        // non-penetrable one gets margin 0 and, when given, its own color.
                        if (config.getStatusbar().isPenetrable()) {
                            StringUtils2.setStatusBar(this, true, null, config.getStatusbar().isDark());
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.toolbarLayout.getLayoutParams();
                            layoutParams.topMargin = AdUtils.isFullScreen(this) ? AdUtils.getWindowType(this) : AdUtils.getWindowFlags(this);
                            this.toolbarLayout.setLayoutParams(layoutParams);
                        } else {
                            if (!StringUtils2.isEmpty(config.getStatusbar().getStatusbarColor())) {
                                StringUtils2.setStatusBar(this, false, config.getStatusbar().getStatusbarColor(), false);
                            }
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.toolbarLayout.getLayoutParams();
                            layoutParams.topMargin = 0;
                            this.toolbarLayout.setLayoutParams(layoutParams);
                        }
                    }
                    if (config.getButtonInfo() != null) {
                        if (config.getButtonInfo().isHasBack()) {
                            this.backButton.setVisibility(View.VISIBLE);
                        } else {
                            this.backButton.setVisibility(View.GONE);
                        }
                        if (config.getButtonInfo().isHasClose()) {
                            this.closeButton.setVisibility(View.VISIBLE);
                        } else {
                            this.closeButton.setVisibility(View.GONE);
                        }
                        if (config.getButtonInfo().isHasRefresh()) {
                            this.refreshButton.setVisibility(View.VISIBLE);
                        } else {
                            this.refreshButton.setVisibility(View.GONE);
                        }
                        if (this.swipeRefreshLayout != null) {
                            // Pull-to-refresh is enabled only here, and a pull loads a fixed URL
                            // into the page rather than calling reload().
                            if (config.getButtonInfo().hasPullToRefresh()) {
                                this.webView.setSwipeRefreshLayout(this.swipeRefreshLayout, true);
                                this.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        getWebViewOf(AdActivity.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    }
                                });
                            } else {
                                this.webView.setSwipeRefreshLayout(this.swipeRefreshLayout, false);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void invokeCallback(String callbackName, int statusCode) {
        // The script is built from the callback name and status code. It is loaded on the UI
        // thread because this may be called from a JavaScript bridge thread, and WebView calls
        // must run on the UI thread.
        String script = StringDecoder.decode(new byte[]{}, new byte[]{}) + callbackName + StringDecoder.decode(new byte[]{}, new byte[]{}) + statusCode + StringDecoder.decode(new byte[]{}, new byte[]{});
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdActivity.this.getWebView().loadUrl(script);
            }
        });
    }

    public void addInterceptor(BridgeMarker interceptor) {
        // Duplicates are found with equals, so an equal interceptor is never tried twice.
        if (!this.interceptors.contains(interceptor)) {
            this.interceptors.add(interceptor);
        }
    }

    @Override
    public void sendDefaultMessage() {
        MessageBuilder.sendDefault(this.webView);
    }

    public WebView getWebView() {
        return this.webView;
    }

    @Override
    public void onReady() {
        // Only the first call loads the ready URL; it also sets reloadPending, so later onResume
        // calls repeat that load.
        if (!this.reloadPending) {
            this.reloadPending = true;
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getWebViewOf(AdActivity.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    @Override
    public void onAdAction(int adType, String adResultJson) {
        // Type 1 parses a ConfigInfo and opens CoinDialogActivity. Type 2 parses an AdBannerInfo
        // and opens GiftDialogActivity. Other types do nothing. Either way a video ad is then
        // posted after adConfig.time seconds, for example time 3 gives 3000 ms. Parse and field
        // errors are swallowed, so no dialog or ad follows them.
        if (adType == 1) {
            if (!StringUtils2.isEmpty(adResultJson)) {
                try {
                    JSONObject json = new JSONObject(adResultJson);
                    ConfigInfo configInfo = new ConfigInfo();
                    configInfo.jsonToObject(json);
                    if (!StringUtils2.isEmpty(adResultJson)) {
                        Intent mintent = new Intent();
                        mintent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), configInfo);
                        mintent.setClass(this, CoinDialogActivity.class);
                        AdActivity.this.startActivity(mintent);
                    }
                    delayedRunner.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getJsInterface(AdActivity.this).showVideoAdWithType(configInfo.adConfig.adType, configInfo.adConfig.adCode, null);
                        }
                    }, configInfo.adConfig.time * 1000);
                } catch (Exception e) {
                }
            }
        } else if (adType == 2) {
            if (!StringUtils2.isEmpty(adResultJson)) {
                try {
                    JSONObject json = new JSONObject(adResultJson);
                    AdBannerInfo bannerInfo = new AdBannerInfo();
                    bannerInfo.jsonToObject(json);
                    if (!StringUtils2.isEmpty(adResultJson)) {
                        Intent mintent = new Intent();
                        mintent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), bannerInfo);
                        mintent.setClass(this, GiftDialogActivity.class);
                        AdActivity.this.startActivity(mintent);
                    }
                    delayedRunner.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getJsInterface(AdActivity.this).showVideoAdWithType(bannerInfo.adConfig.adType, bannerInfo.adConfig.adCode, null);
                        }
                    }, bannerInfo.adConfig.time * 1000);
                } catch (Exception e) {
                }
            }
        }
    }

    @Override
    public void onJsMessage(String configJson) {
        if (StringUtils2.isEmpty(configJson)) {
            return;
        }
        // The config is replaced on the calling thread and applied on the UI thread, because
        // applyConfig touches views. Empty JSON leaves the current config as it is.
        this.config = (new Gson()).fromJson(configJson, PageUiConfig.class);
        AdActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AdActivity.this.applyConfig(getConfig(AdActivity.this));
            }
        });
    }

    public void registerJsInterfaces() {
        // Exposes both interfaces to page JavaScript under fixed names, so any script loaded in
        // this view can call their annotated methods.
        this.webView.addJavascriptInterface(this.jsInterface, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.webView.addJavascriptInterface(this.nativeInterface, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onAdFailed() {
        MessageBuilder.sendEmpty(this.webView);
    }

    public SwipeRefreshLayout getRefreshLayout() {
        return this.swipeRefreshLayout;
    }

    @Override
    public void notifyRewardAd(String cacheKey, String message) {
        // Passes the key and message to MessageBuilder, which builds the page-side message on this
        // web view.
        MessageBuilder.composeMessage(this.webView, cacheKey, message);
    }

    @Override
    public void handleCaptchaResult(boolean success, String payload) {
        MessageBuilder.composeWithFlag(this.webView, success, payload);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }

    @Override
    public Fragment getFragment() {
        // No fragment hosts this page, so callers of the container interface get null.
        return null;
    }

    public void registerShare(ShareInfo shareInfo) {
        // The info is kept so that a later result with request code 17 repeats the same check.
        this.shareInfo = shareInfo;
        UsageAccessHelper.checkAndReport(shareInfo, this);
    }
}
