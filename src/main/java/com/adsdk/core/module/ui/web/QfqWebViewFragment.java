/*
 * Hosts a swipeable web page in a fragment and connects it to native ad, reward, share and
 * file-picker features. onCreate reads the page config JSON and start URL from saved state or
 * arguments. onCreateView then builds the bridges, binds the views, installs the WebView and
 * chrome clients and applies the config. Next it registers two local broadcast receivers and
 * queues two RequestQueue callbacks. Last, checkLoginAndLoad loads the page once, through
 * loadPage, either now or after the session reports a user. Anonymous listeners reach private
 * state through the static accessors at the end, and most container callbacks forward the webView
 * to MessageBuilder or WebViewEvents.
 */
package com.adsdk.core.module.ui.web;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

import com.videoanswer.infinitebrush.R;
import ads.reward.popup.SwipeWebView;
import app.receiver.web.WebShareBridge;
import app.ad.response.AdBannerInfo;
import app.ad.response.ConfigInfo;
import app.ads.sdk.module.model.response.ShareInfo;
import ad.config.model.PageUiConfig;
import ad.config.model.UserProfile;
import ad.reward.dialog.CoinDialogActivity;
import ad.reward.dialog.GiftDialogActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import drawable.LoadingDrawable;

import app.device.AdSdkManager;

import host.ActivityHost;

import app.jsbridge.BridgeMarker;
import app.jsbridge.JsBridge;
import app.jsbridge.JsMethodInvoker;
import app.jsbridge.NetworkBridge;
import app.jsbridge.ResponseCallback;

import app.ad3.MessageBuilder;
import app.ad3.RequestQueue;
import app.ad3.SafeHandler;
import common.WebViewEvents;

import app.ads2.AdUtils;

import codec.StringDecoder;

import app.util6.ApiPaths;
import app.util6.DeviceInfo;
import util.StringUtils2;
import app.util4.ToastUtils2;
import app.util6.UsageAccessHelper;

import app.ads3.AdManager2;
import app.ads3.AdSession;

import app.web.bridge.NativeBridge;
import app.web.bridge.WebJsBridge;

import container.WebContainer;

@SensorsDataFragmentTitle(title = "QfqWebViewFragment")
public class QfqWebViewFragment extends Fragment implements WebContainer, ActivityHost {

    /**
     * Request code that launchImagePicker passes to startActivityForResult; onActivityResult uses
     * it to tell picker results apart from the permission result (code 17).
     */
    private final static int FILE_CHOOSER_REQUEST_CODE = 10000;

    //返回
    private ImageView backButton;
    //关闭
    private ImageView closeButton;
    //标题
    private TextView titleView;
    //刷新
    private ImageView refreshButton;
    /**
     * The loading view shows loadingDrawable, which showLoading creates on first use and reuses
     * after that.
     */
    private ImageView loadingView;
    private LoadingDrawable loadingDrawable;
    private SwipeWebView webView;
    private RelativeLayout toolbarLayout;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Parsed with Gson in readArguments or onConfigReceived. While null, loadPage uses
     * resolveStartUrl instead of currentUrl, and applyPageConfig does nothing.
     */
    private PageUiConfig pageConfig;
    /**
     * Captured in shouldInterceptRequest from the request headers and sent again as an extra
     * header when shouldOverrideUrlLoading reloads a URL inside the view.
     */
    private String referer;
    private String currentUrl;
    /**
     * Digest of currentUrl, used as the RequestQueue key. loadInitialUrl sets it and
     * clearShareCache removes the same keys; it stays null when no URL was given.
     */
    private String encodedUrl;
    /**
     * One-shot guard for loadPage. Only onConfigReceived clears it, so that a new URL can load.
     */
    private boolean urlLoaded;
    /**
     * Raised by retryPageLoad and reset to 0 by onConfigReceived. onPageVisible reloads only when
     * it is above zero, so retries asked for before the page was ready are not lost.
     */
    private int pageLoadCount = 0;
    /**
     * Set once, by onPageVisible. Until then, pause, resume and retryPageLoad leave the WebView
     * alone.
     */
    private boolean webViewReady = false;
    /**
     * Kept so that the result for request code 17 can rerun startPermissionFlow with the same
     * request.
     */
    private ShareInfo permissionRequest;

    private Activity hostActivity;
    private SafeHandler safeHandler;

    private JsBridge jsBridgeHandler;
    private WebJsBridge adBridge;
    private NativeBridge nativeBridge;
    /**
     * Handlers are tried in insertion order by dispatchJsRequest. initViews adds NetworkBridge
     * first, and addJsHandler appends later ones without duplicates.
     */
    private final List<BridgeMarker> jsHandlers = new ArrayList<>();

    /**
     * Single-Uri callback from the older openFileChooser overloads. onActivityResult answers it
     * only when no array callback is pending.
     */
    private ValueCallback<Uri> uploadCallback;
    /**
     * Array callback from onShowFileChooser. handleFileChooserResult completes it and clears it,
     * so one result is delivered once.
     */
    private ValueCallback<Uri[]> fileChooserCallback;
    /**
     * MMKV key for the last start URL. readArguments and onConfigReceived write it, and
     * resolveStartUrl reads it.
     */
    private static final String CACHE_KEY_URL = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Both receivers are created in registerReceivers and unregistered in onDestroyView; each view
     * lifetime registers new instances.
     */
    private WebShareBridge.WxShareResultReceiver wxShareReceiver;
    private WebShareBridge.DownloadReceiver downloadReceiver;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Picker results are routed by request code. If neither callback is pending, nothing is
        // done. If both are set, only the array callback is answered and the single-Uri one stays
        // set. Code 17 reruns the permission flow whatever the resultCode.
        super.onActivityResult(requestCode, resultCode, data);
        noop();

        if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            if (uploadCallback == null && fileChooserCallback == null) {
                return;
            }
            // A cancelled picker (RESULT_CANCELED) or a missing Intent gives null, so the page
            // still receives an answer for its pending chooser.
            Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();

            if (fileChooserCallback != null) {
                noop();
                handleFileChooserResult(requestCode, resultCode, data);
            } else if (uploadCallback != null) {
                uploadCallback.onReceiveValue(result);
                // Cleared after delivery so that a later result cannot reach this callback a
                // second time.
                uploadCallback = null;
            }
        } else if (requestCode == 17) {
            noop();
            startPermissionFlow(permissionRequest);
        }
    }

    /**
     * Finishes the host activity, so the close button leaves the whole page instead of going back
     * in its history.
     */
    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activityOf(QfqWebViewFragment.this).finish();
            }
        };
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host context to be an Activity; any other context throws
        // ClassCastException here. Receivers, UI-thread posts and finish all use this reference.
        hostActivity = (Activity) context;
    }

    @Override
    public Activity getFallbackActivity() {
        return null;
    }

    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        // Guards against a stray call with another code or after the callback was already
        // answered.
        if (requestCode != FILE_CHOOSER_REQUEST_CODE || fileChooserCallback == null) {
            noop();
            return;
        }

        Uri[] uris = null;
        if (resultCode == Activity.RESULT_OK && data != null) {
            noop();

            String dataString = data.getDataString();
            ClipData clipData = data.getClipData();
            // With multi-select, every ClipData item becomes one entry, in order; for example 3
            // picked images give a 3-element array.
            if (clipData != null) {
                uris = new Uri[clipData.getItemCount()];
                noop();

                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    uris[i] = item.getUri();
                }
            }
            noop();

            // A non-null data string replaces any ClipData array with a single Uri. A result
            // carrying 3 clip items and a data string therefore delivers 1 Uri. A cancel leaves
            // uris null.
            if (dataString != null)
                uris = new Uri[]{Uri.parse(dataString)};
        }

        noop();
        fileChooserCallback.onReceiveValue(uris);
        fileChooserCallback = null;
    }

    private void showLoading(int visible) {
        // Any exception here, such as a call before the views exist, is printed and swallowed.
        try {
            loadingView.setVisibility(visible);
            noop();

            // Checks the visibility actually applied, not the argument, before starting the
            // animation.
            if (loadingView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);
                }
                noop();

                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                // Each visible call posts its own hide after 5000 ms, switched onto the UI thread,
                // so the spinner clears even if the page never reports finishing. Later calls do
                // not cancel earlier timers.
                safeHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activityOf(QfqWebViewFragment.this).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisibility(QfqWebViewFragment.this, View.GONE);
                            }
                        });
                    }
                }, 5000);
            } else {
                noop();
                // Stopping only when the drawable exists, because it is created lazily on the
                // first show.
                if (loadingDrawable != null) {
                    loadingDrawable.stop();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        noop();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        noop();
        // Runs before onCreateView, so pageConfig and currentUrl are ready for applyPageConfig and
        // loadInitialUrl.
        readArguments(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the config as JSON plus the current URL, which readArguments reads back when the
        // fragment is re-created with saved state.
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), new Gson().toJson(pageConfig));
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), currentUrl);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Order matters here. The bridges must exist before initViews, whose last step,
        // addJsInterfaces, exposes them. safeHandler must exist before anything calls showLoading.
        // The views must be bound before applyPageConfig and registerReceivers use them.
        nativeBridge = new NativeBridge(this);
        adBridge = new WebJsBridge(this);
        noop();

        adBridge.setFragment(this);
        safeHandler = new SafeHandler();

        View rootView = inflateView(inflater);
        noop();

        initViews(rootView);
        applyPageConfig(pageConfig);
        // After a restore with no token, the host is finished, but setup still runs to the end and
        // the view is returned.
        if (savedInstanceState != null && AdSdkManager.getInstance().getToken2() == null) {
            noop();
            hostActivity.finish();
        }
        noop();

        registerReceivers();
        // Queues the RequestQueue callbacks first. checkLoginAndLoad then loads the page now, or
        // once a session result arrives.
        loadInitialUrl();
        checkLoginAndLoad();
        noop();

        return rootView;
    }

    private void registerReceivers() {
        // Both receivers are inner classes of one WebShareBridge that holds the webView and
        // nativeBridge, so broadcasts reach this page's view.
        WebShareBridge shareBridge = new WebShareBridge(webView, nativeBridge);

        downloadReceiver = shareBridge.new DownloadReceiver();
        noop();

        IntentFilter downloadFilter = new IntentFilter();
        downloadFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // LocalBroadcastManager delivers only broadcasts sent inside this process.
        LocalBroadcastManager.getInstance(hostActivity).registerReceiver(downloadReceiver, downloadFilter);

        wxShareReceiver = shareBridge.new WxShareResultReceiver();
        noop();

        IntentFilter shareFilter = new IntentFilter();
        shareFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        LocalBroadcastManager.getInstance(hostActivity).registerReceiver(wxShareReceiver, shareFilter);
        noop();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        noop();
    }

    private void readArguments(@Nullable Bundle savedInstanceState) {
        // Saved state takes priority over arguments. Without saved state, the arguments must be
        // present, or getArguments returns null and the read throws.
        Bundle arguments = getArguments();
        noop();

        String configJson;
        if (savedInstanceState != null) {
            configJson = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            currentUrl = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            noop();

            configJson = arguments.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            currentUrl = arguments.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // A non-empty URL is stored in MMKV, so a later load without config can start from it
        // through resolveStartUrl.
        if (!StringUtils2.isEmpty(currentUrl)) {
            noop();
            MMKV.defaultMMKV().encode(CACHE_KEY_URL, currentUrl);
        }
        // A missing config leaves pageConfig null, which selects the fallback URL in loadPage.
        if (!StringUtils2.isEmpty(configJson)) {
            noop();
            Gson gson = new Gson();

            pageConfig = gson.fromJson(configJson, PageUiConfig.class);
        }
        noop();
    }

    private void noop() {
    }

    @Nullable
    @Override
    public Fragment getPreviousFragment() {
        return null;
    }

    @Override
    public void onJsMessage(String data) {
    }

    @Override
    public void onReady() {
        // The container's ready signal is treated the same as the page becoming visible.
        onPageVisible();
    }

    @Override
    public void notifyRewardAd(String rewardInfo, String adId) {
        // The reward, failure and captcha callbacks each pass the webView and their values to
        // MessageBuilder, which composes the message for the page.
        MessageBuilder.composeMessage(webView, rewardInfo, adId);
    }

    @Override
    public void onAdFailed() {
        MessageBuilder.sendEmpty(webView);
    }

    @Override
    public void handleCaptchaResult(boolean success, String message) {
        MessageBuilder.composeWithFlag(webView, success, message);
    }

    @Override
    public void onAdAction(int featureType, String data) {
        // Feature 1 parses a ConfigInfo and opens CoinDialogActivity; feature 2 parses an
        // AdBannerInfo and opens GiftDialogActivity. Other types and empty data are ignored.
        if (featureType == 1) {
            noop();
            if (!StringUtils2.isEmpty(data)) {
                try {
                    JSONObject json = new JSONObject(data);
                    noop();

                    ConfigInfo configInfo = new ConfigInfo();
                    configInfo.jsonToObject(json);
                    if (!StringUtils2.isEmpty(data)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), configInfo);
                        intent.setClass(getActivity(), CoinDialogActivity.class);
                        noop();

                        startActivity(intent);
                    }

                    // The video ad is shown after adConfig.time seconds; a time of 3 gives a 3000
                    // ms delay. If adConfig is null, the dialog has already started, the exception
                    // is caught, and no ad is scheduled.
                    safeHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getAdBridge(QfqWebViewFragment.this).showVideoAdWithType(configInfo.adConfig.adType, configInfo.adConfig.adCode, null);
                        }
                    }, configInfo.adConfig.time * 1000);
                } catch (Exception e) {
                    noop();
                    return;
                }
                noop();
            }
        } else if (featureType == 2) {
            noop();
            if (!StringUtils2.isEmpty(data)) {
                try {
                    JSONObject json = new JSONObject(data);
                    noop();

                    AdBannerInfo bannerInfo = new AdBannerInfo();
                    bannerInfo.jsonToObject(json);

                    noop();
                    if (!StringUtils2.isEmpty(data)) {
                        Intent intent = new Intent();
                        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), bannerInfo);
                        intent.setClass(getActivity(), GiftDialogActivity.class);
                        noop();

                        startActivity(intent);
                    }

                    safeHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getAdBridge(QfqWebViewFragment.this).showVideoAdWithType(bannerInfo.adConfig.adType, bannerInfo.adConfig.adCode, null);
                        }
                    }, bannerInfo.adConfig.time * 1000);
                } catch (Exception e) {
                    noop();
                    return;
                }
                noop();
            }
        }
        noop();
    }

    private void loadInitialUrl() {
        // With an empty URL, nothing is queued and encodedUrl stays null, which clearShareCache
        // checks.
        if (!StringUtils2.isEmpty(currentUrl)) {
            noop();
            final String originalUrl = currentUrl;

            encodedUrl = DeviceInfo.digestHex(originalUrl);
            // Registers a callback in the shared RequestQueue under the URL digest. When a result
            // arrives for that key, the view loads a URL built from that result and the current
            // URL, which is read when the callback runs.
            RequestQueue.getInstance().add(encodedUrl, new RequestQueue.Callback2() {
                @Override
                public void onResult(String result) {
                    webViewOf(QfqWebViewFragment.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + result + StringDecoder.decode(new byte[]{}, new byte[]{}) + getCurrentUrl(QfqWebViewFragment.this) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
            // A second callback sits under a prefixed form of the same digest and loads a fixed
            // URL when its key receives a result.
            RequestQueue.getInstance().add(StringDecoder.decode(new byte[]{}, new byte[]{}) + encodedUrl, new RequestQueue.Callback2() {
                @Override
                public void onResult(String result) {
                    webViewOf(QfqWebViewFragment.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
        noop();
    }


    @Override
    public void onDestroyView() {
        // The receivers registered in onCreateView go with the view they write to.
        LocalBroadcastManager.getInstance(hostActivity).unregisterReceiver(downloadReceiver);
        LocalBroadcastManager.getInstance(hostActivity).unregisterReceiver(wxShareReceiver);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Removes both queued callbacks, so the queue no longer holds this fragment after it is
        // destroyed.
        clearShareCache();
        noop();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        noop();

        // Pausing and resuming the WebView start only after onPageVisible has marked it ready.
        if (webViewReady && webView != null) {
            webView.onPause();
        }
        noop();
    }

    @Override
    public void onResume() {
        super.onResume();
        noop();

        if (webViewReady && webView != null) {
            webView.onResume();
        }
        noop();
    }

    private View inflateView(LayoutInflater inflater) {
        // Inflated with no parent, so the fragment manager attaches it, and the layout root's
        // layout params are not applied.
        View inflatedView = inflater.inflate(R.layout.qfq_fragment_broswer, null);
        noop();

        return inflatedView;
    }

    private void initViews(View rootView) {
        toolbarLayout = rootView.findViewById(R.id.toolbar_rl);
        noop();

        webView = rootView.findViewById(R.id.tbsWebview);

        //js桥使用
        jsBridgeHandler = new JsBridge(getHostActivity(), webView);
        // NetworkBridge is added first, so it is tried before any handler added through
        // addJsHandler.
        jsHandlers.add(new NetworkBridge());
        // A single handler name receives every bridge call and passes it to dispatchJsRequest.
        jsBridgeHandler.registerHandler(StringDecoder.decode(new byte[]{}, new byte[]{}),
                (params, responseCallback) -> dispatchJsRequest(params, responseCallback));
        noop();

        backButton = rootView.findViewById(R.id.back_iv);
        closeButton = rootView.findViewById(R.id.close_iv);
        titleView = rootView.findViewById(R.id.title_tv);
        refreshButton = rootView.findViewById(R.id.refresh_iv);
        noop();

        loadingView = rootView.findViewById(R.id.loadingIv);
        swipeRefreshLayout = rootView.findViewById(R.id.swiperefreshlayout);
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        // The error view and its retry button are set on the web view's fields here, before the
        // retry listener is attached below.
        webView.errorView = rootView.findViewById(R.id.netErrorView);
        noop();

        webView.errorView.retryButton = rootView.findViewById(R.id.reloadPageBtn);

        backButton.setOnClickListener(createBackListener());
        closeButton.setOnClickListener(createCloseListener());
        noop();

        refreshButton.setOnClickListener(createRefreshListener());
        webView.errorView.retryButton.setOnClickListener(createReloadListener());

        // On SDK 25 or lower with isLegacyDevice true, the client goes on the inner android
        // WebView. This branch has no onPageStarted, error or header capture, so referer keeps its
        // last value, null at first, and the spinner is not shown by page starts. A reflection
        // failure leaves no client installed.
        if (StringUtils2.getSdkInt() <= 25 && StringUtils2.isLegacyDevice()) {
            // Here the client is set on the inner android WebView, read by reflection
            try {
                Field declaredField = webView.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
                noop();

                declaredField.setAccessible(true);
                Object obj = declaredField.get(webView);
                ((WebView) obj).setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        setLoadingVisibility(QfqWebViewFragment.this, View.GONE);
                        swipeRefreshOf(QfqWebViewFragment.this).setRefreshing(false);
                        super.onPageFinished(view, url);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // URLs matching either prefix load inside the view, with the captured
                        // referer as an extra header when known. Any other URL goes to an Intent,
                        // or to a toast when no activity resolves it.
                        if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                || url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            HashMap<String, String> extraHeaders = new HashMap<String, String>();
                            if (!TextUtils.isEmpty(referer(QfqWebViewFragment.this))) {
                                noop();
                                extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), referer(QfqWebViewFragment.this));
                                webViewOf(QfqWebViewFragment.this).loadUrl(url, extraHeaders);
                            } else {
                                webViewOf(QfqWebViewFragment.this).loadUrl(url, extraHeaders);
                            }
                        } else {
                            Intent intent;
                            intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                            noop();

                            if (intent.resolveActivity(activityOf(QfqWebViewFragment.this).getPackageManager()) == null) {
                                ToastUtils2.showShortToast(activityOf(QfqWebViewFragment.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                noop();

                                // NEW_TASK with RESET_TASK_IF_NEEDED opens the target as its own
                                // task instead of on top of this page.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                startActivity(intent);
                            }
                        }
                        // Returning true means the WebView never navigates by itself; every URL
                        // goes through the branches above.
                        return true;
                    }
                });
            } catch (Exception e) {
            }
            noop();
        } else {
            webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {

                @Override
                public void onPageStarted(com.tencent.smtt.sdk.WebView view, String url, Bitmap favicon) {
                    // The bridge is injected at both the start and the finish of each load,
                    // whenever the JsBridge exists.
                    if (getWebBridge(QfqWebViewFragment.this) != null) {

                        noop();
                        getWebBridge(QfqWebViewFragment.this).injectBridge();
                    }
                    setLoadingVisibility(QfqWebViewFragment.this, View.VISIBLE);
                    // Hides a previous error view as a new load starts, for example after pressing
                    // retry.
                    webViewOf(QfqWebViewFragment.this).errorView.setVisibility(View.GONE);
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public void onPageFinished(com.tencent.smtt.sdk.WebView view, String url) {
                    if (getWebBridge(QfqWebViewFragment.this) != null) {
                        noop();
                        getWebBridge(QfqWebViewFragment.this).injectBridge();
                    }
                    setLoadingVisibility(QfqWebViewFragment.this, View.GONE);
                    // Ends pull-to-refresh once the page finishes, whichever control started the
                    // load.
                    swipeRefreshOf(QfqWebViewFragment.this).setRefreshing(false);
                    noop();
                    super.onPageFinished(view, url);
                }

                @Override
                public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView webView, String s) {


                    if (s.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) || s.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        HashMap<String, String> extraHeaders = new HashMap<String, String>();
                        noop();

                        // Without a captured referer, an empty header map is passed, so the URL
                        // still loads inside the view.
                        if (!TextUtils.isEmpty(referer(QfqWebViewFragment.this))) {
                            noop();

                            extraHeaders.put(StringDecoder.decode(new byte[]{}, new byte[]{}), referer(QfqWebViewFragment.this));
                            webView.loadUrl(s, extraHeaders);
                        } else {
                            noop();
                            webView.loadUrl(s, extraHeaders);
                        }
                    } else {
                        noop();

                        Intent intent;
                        intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(s));
                        // resolveActivity returns null when no installed app handles the Intent;
                        // starting it anyway would throw, so a toast is shown instead.
                        if (intent.resolveActivity(activityOf(QfqWebViewFragment.this).getPackageManager()) == null) {
                            ToastUtils2.showShortToast(activityOf(QfqWebViewFragment.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            noop();
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            startActivity(intent);
                        }
                    }
                    return true;
                }


                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                    super.onReceivedError(webView, webResourceRequest, webResourceError);
                    noop();

                    // Both onReceivedError overloads pass the error code and failing URL to
                    // showErrorPage, which shows the error view.
                    webViewOf(QfqWebViewFragment.this).showErrorPage(activityOf(QfqWebViewFragment.this), webResourceError.getErrorCode(), webResourceRequest.getUrl().toString());
                }

                @TargetApi(21)
                @Override
                public void onReceivedHttpError(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                    super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                    noop();
                }

                @Override
                public void onReceivedSslError(com.tencent.smtt.sdk.WebView webView, SslErrorHandler handler, SslError sslError) {
                    super.onReceivedSslError(webView, handler, sslError);
                    noop();
                }

                @Override
                @Nullable
                public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView view, WebResourceRequest request) {
                    // Only observes the request. The value under the chosen header key becomes the
                    // referer for later overrides, and super's response is returned unchanged.
                    String url = request.getUrl().toString();
                    noop();
                    Map<String, String> requestHeaders = request.getRequestHeaders();
                    if (requestHeaders.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        setReferer(QfqWebViewFragment.this, requestHeaders.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                    noop();
                    return super.shouldInterceptRequest(view, request);
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView webView, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(webView, errorCode, description, failingUrl);
                    noop();
                    webViewOf(QfqWebViewFragment.this).showErrorPage(activityOf(QfqWebViewFragment.this), errorCode, failingUrl);
                }
            });
        }
        noop();

        // The three openFileChooser overloads are matched by signature rather than overridden, and
        // they store the single-Uri callback. onShowFileChooser stores the array callback and
        // returns true, so this fragment must answer it. A new request replaces a pending
        // callback.
        webView.setWebChromeClient(new WebChromeClient() {

            public void openFileChooser(ValueCallback<Uri> uploadCallback, String acceptType, String capture) {
                setUploadCallback(QfqWebViewFragment.this, uploadCallback);
                noop();

                launchImagePickerOf(QfqWebViewFragment.this);
            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
                setUploadCallback(QfqWebViewFragment.this, valueCallback);
                launchImagePickerOf(QfqWebViewFragment.this);
                noop();
            }

            public void openFileChooser(ValueCallback<Uri> uploadCallback) {
                setUploadCallback(QfqWebViewFragment.this, uploadCallback);
                launchImagePickerOf(QfqWebViewFragment.this);
                noop();
            }

            @Override
            public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                setFileChooserCallback(QfqWebViewFragment.this, filePathCallback);
                noop();

                launchImagePickerOf(QfqWebViewFragment.this);
                return true;
            }

            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                noop();
            }
        });
        noop();

        // Runs after the clients are installed and before any page is loaded, so the page sees
        // both bridge objects.
        addJsInterfaces();
    }

    // Hands the call to the first registered handler that accepts it
    private void dispatchJsRequest(Map params, ResponseCallback callback) throws Throwable {
        // The first handler for which JsMethodInvoker.invoke returns true wins, and later handlers
        // are not tried.
        Iterator<BridgeMarker> iterator = jsHandlers.iterator();
        boolean handled = false;
        while (iterator.hasNext()) {
            BridgeMarker handler = iterator.next();
            noop();
            if (JsMethodInvoker.invoke(handler, params, callback)) {
                handled = true;
                break;
            }
        }
        noop();
        // If no handler accepts the call, including when the list is empty, an
        // IllegalArgumentException is thrown back to the bridge.
        if (!handled) {
            throw new IllegalArgumentException();
        }
    }

    private void launchImagePicker() {
        try {
            Intent contentIntent = new Intent();
            noop();

            contentIntent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Asks for an image from the external media store. The result returns to
            // onActivityResult under FILE_CHOOSER_REQUEST_CODE.
            contentIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, StringDecoder.decode(new byte[]{}, new byte[]{}));
            startActivityForResult(contentIntent, FILE_CHOOSER_REQUEST_CODE);
        } catch (Exception e) {
        }
        noop();
    }

    private void loadPage() {
        // One-shot per URL; a second call, from the session listener for example, does nothing
        // until onConfigReceived clears the flag.
        if (urlLoaded) {
            return;
        }
        // Without config, the cached or default URL is loaded; with config, the URL given with it
        // is loaded.
        if (pageConfig == null) {
            noop();
            webView.loadUrl(resolveStartUrl());
        } else {
            webView.loadUrl(currentUrl);
        }
        noop();

        urlLoaded = true;
    }

    private String resolveStartUrl() {
        // A non-empty URL cached in MMKV wins. Otherwise, the base URL from ApiPaths is joined
        // with a fixed path.
        if (!StringUtils2.isEmpty(MMKV.defaultMMKV().decodeString(CACHE_KEY_URL))) {
            return MMKV.defaultMMKV().decodeString(CACHE_KEY_URL);
        }
        return ApiPaths.getBaseUrl() + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public void retryPageLoad() {
        // The count rises even when the view is not ready. For example, two retries before
        // readiness leave it at 2, and onPageVisible then performs one load.
        int count = ++pageLoadCount;
        if (webView != null && webViewReady && count > 0) {
            noop();
            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void clearShareCache() {
        // Returns early when loadInitialUrl queued nothing.
        if (encodedUrl == null || StringUtils2.isEmpty(currentUrl)) {
            return;
        }
        noop();

        RequestQueue.getInstance().removeByKey(encodedUrl);
        RequestQueue.getInstance().removeByKey(StringDecoder.decode(new byte[]{}, new byte[]{}) + encodedUrl);
    }

    public void onConfigReceived(String url, String configJson) {
        // An empty URL or config shows a toast and leaves the current page and state untouched.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(configJson)) {
            Toast.makeText(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
            return;
        }
        Gson gson = new Gson();

        noop();

        // The field is replaced before the null check, so a config that parses to null leaves
        // pageConfig null. Malformed JSON throws from Gson instead of reaching the toast.
        pageConfig = gson.fromJson(configJson, PageUiConfig.class);
        if (pageConfig == null) {
            Toast.makeText(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
            return;
        }
        noop();
        // Resets the retry counter, stores the new URL in memory and in MMKV, then clears the
        // guard so loadPage loads it.
        pageLoadCount = 0;
        currentUrl = url;
        MMKV.defaultMMKV().encode(CACHE_KEY_URL, currentUrl);
        urlLoaded = false;
        noop();
        loadPage();
    }

    public void reloadUrl() {
        if (webView != null) {
            noop();

            // Loads a fixed URL whenever the view exists, without checking readiness.
            webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onPageVisible() {
        // Runs once. Retries asked for earlier cause a single load, posted to the UI thread
        // because WebView calls must run there.
        if (!webViewReady) {
            webViewReady = true;
            noop();
            if (pageLoadCount > 0) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webViewOf(QfqWebViewFragment.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }
        }
    }


    @Override
    public void resumeWebView() {
        // The resume, release, event and network callbacks pass the webView and their values to
        // WebViewEvents.
        WebViewEvents.resumeWebView(webView);
    }

    @Override
    public void releaseWebView() {
        WebViewEvents.releaseWebView(webView);
        noop();
    }

    @Override
    public void sendJsEvent(String eventType, String JSON) {
        WebViewEvents.sendJSEvent(webView, eventType, JSON);
    }

    @Override
    public void onNetworkChanged(boolean isAvailable, String config) {
        WebViewEvents.sendNetworkEvent(webView, isAvailable, config);
        noop();
    }

    public void addJsHandler(BridgeMarker handler) {
        // contains uses equals, so an equal handler is not added twice. New handlers are tried
        // after earlier ones.
        if (!jsHandlers.contains(handler)) {
            jsHandlers.add(handler);
        }
        noop();
    }

    public com.tencent.smtt.sdk.WebView getWebView() {
        return webView;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    /**
     * 按页面配置设置状态栏、标题栏和刷新方式
     **/
    public void applyPageConfig(PageUiConfig pageConfig) {
        // Reads the parameter for buttons, but applyStatusBar reads the field, so both must hold
        // the same config.
        if (pageConfig == null) {
            return;
        }
        try {
            noop();
            applyStatusBar();
            // The toolbar must have FrameLayout params. Any exception, including a failed cast, is
            // printed and the rest of the setup is skipped.
            FrameLayout.LayoutParams statusBarParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
            int topMargin;
            // The top margin comes from AdUtils, with a different value for a fullscreen host than
            // for a windowed one.
            if (AdUtils.isFullScreen(hostActivity)) {
                topMargin = AdUtils.getWindowType(hostActivity);
            } else {
                noop();
                topMargin = AdUtils.getWindowFlags(hostActivity);
            }
            statusBarParams.topMargin = topMargin;
            toolbarLayout.setLayoutParams(statusBarParams);
            noop();

            // Without button info, the refresh button and pull-to-refresh keep the state that
            // initViews gave them, with pull-to-refresh off.
            if (pageConfig.getButtonInfo() == null) {
                return;
            }
            if (pageConfig.getButtonInfo().isHasRefresh()) {
                refreshButton.setVisibility(View.VISIBLE);
            } else {
                noop();
                refreshButton.setVisibility(View.GONE);
            }
            if (swipeRefreshLayout == null) {
                return;
            }
            noop();
            // When enabled, a pull loads a fixed URL; the spinner stops in onPageFinished.
            if (pageConfig.getButtonInfo().hasPullToRefresh()) {
                webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        webViewOf(QfqWebViewFragment.this).loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            } else {
                noop();
                webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
            }
            
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

/**
     * 设置状态栏的颜色
     **/
    public void applyStatusBar() {
        if (pageConfig == null || pageConfig.getStatusbar() == null) {
            return;
        }
        noop();
        // Applies the config's dark flag to the status bar; nothing is done when the config or its
        // status bar part is missing.
        StringUtils2.setStatusBar(getActivity(), true, null, pageConfig.getStatusbar().isDark());
    }

    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        };
    }

    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry reloads the current page and does not go back to the start URL.
                webViewOf(QfqWebViewFragment.this).reload();
            }
        };
    }

    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noop();
                // The refresh button spins once and reloads the current page.
                Animation rotateAnim = AnimationUtils.loadAnimation(activityOf(QfqWebViewFragment.this), R.anim.qfq_360_anim_rotate);
                v.startAnimation(rotateAnim);
                webViewOf(QfqWebViewFragment.this).reload();
            }
        };
    }

    /**
     * 向页面脚本注册两个桥对象
     **/
    public void addJsInterfaces() {
        noop();
        // Each bridge object becomes visible to page scripts under its own name; the names take
        // effect from the next page load.
        webView.addJavascriptInterface(adBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
        noop();
        webView.addJavascriptInterface(nativeBridge, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

/**
     * 返回宿主的activity
     **/
    @Override
    public Activity getHostActivity() {
        return hostActivity;
    }

    public void startPermissionFlow(ShareInfo request) {
        // Kept for the code 17 result in onActivityResult, which calls this method again with it.
        permissionRequest = request;
        noop();

        UsageAccessHelper.checkAndReport(request, this);
    }

    @Override
    public void callJsFunction(String functionName, int callbackId) {
        // Builds a script URL around the function name and callback id. It is posted to the UI
        // thread because bridge calls can arrive on other threads and WebView calls must run on
        // the UI thread.
        final String finalJs = StringDecoder.decode(new byte[]{}, new byte[]{}) + functionName + StringDecoder.decode(new byte[]{}, new byte[]{}) + callbackId + StringDecoder.decode(new byte[]{}, new byte[]{});
        noop();

        hostActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                QfqWebViewFragment.this.getWebView().loadUrl(finalJs);
            }
        });
        noop();
    }

    private void checkLoginAndLoad() {
        // Without user info, loading waits for a session result. A session error leaves the page
        // unloaded.
        if (AdManager2.getSessionManager().getUserInfo() == null) {
            noop();

            AdManager2.getSessionManager().setSessionListener(new AdSession.SessionListener() {
                @Override
                public void onSessionResult(UserProfile info, String code) {
                    loadPageOf(QfqWebViewFragment.this);
                }

                @Override
                public void onSessionError(String error) {
                }
            });
        } else {
            noop();
            loadPage();
        }
    }

    /**
     * The static accessors below read or write live fields, letting the anonymous listeners above
     * reach private state; each setter returns the value assigned.
     */
    public static Activity activityOf(QfqWebViewFragment fragment) {
        return fragment.hostActivity;
    }

    public static String referer(QfqWebViewFragment fragment) {
        return fragment.referer;
    }

    public static void setLoadingVisibility(QfqWebViewFragment fragment, int visible) {
        fragment.showLoading(visible);
    }

    public static String getCurrentUrl(QfqWebViewFragment fragment) {
        return fragment.currentUrl;
    }

    public static String setReferer(QfqWebViewFragment fragment, String referer) {
        return fragment.referer = referer;
    }

    public static SwipeRefreshLayout swipeRefreshOf(QfqWebViewFragment fragment) {
        return fragment.swipeRefreshLayout;
    }

    public static SwipeWebView webViewOf(QfqWebViewFragment fragment) {
        return fragment.webView;
    }

    public static WebJsBridge getAdBridge(QfqWebViewFragment fragment) {
        return fragment.adBridge;
    }

    public static JsBridge getWebBridge(QfqWebViewFragment fragment) {
        return fragment.jsBridgeHandler;
    }

    public static ValueCallback setUploadCallback(QfqWebViewFragment fragment, ValueCallback valueCallback) {
        return fragment.uploadCallback = valueCallback;
    }

    public static ValueCallback setFileChooserCallback(QfqWebViewFragment fragment, ValueCallback valueCallback) {
        return fragment.fileChooserCallback = valueCallback;
    }

    public static void launchImagePickerOf(QfqWebViewFragment fragment) {
        fragment.launchImagePicker();
    }

    public static void loadPageOf(QfqWebViewFragment fragment) {
        fragment.loadPage();
    }

    public static int computeFlag(float n, boolean cond) {
        return 1890067129;
    }

    public static double computeRatio(double val, boolean neg) {
        return 0.715800283481959;
    }
}
