/*
 * Hosts a BrowserWebView under a toolbar with back, close and refresh buttons, a title and a
 * progress bar, and styles it from an optional PageUiConfig given as JSON. On a first start the
 * URL and config come from intent extras; after recreation they come from the bundle that
 * onSaveInstanceState fills with the same two values. Links starting with either of two prefixes
 * load in place with a remembered header value, while other links go to an outside app that can
 * handle them. That header value is captured from any intercepted request that carries it. Page
 * start, finish, error, progress and title events drive the progress bar, the error view and the
 * title, and static accessors give the anonymous listeners access to the fields.
 */
package ads.popup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import ads.reward.popup.BrowserWebView;
import ad.config.model.PageUiConfig;
import app.ad.base.OrientationLockActivity;
import com.videoanswer.infinitebrush.R;

import java.util.HashMap;
import java.util.Map;

import codec.StringDecoder;

import util.StringUtils2;
import app.util4.StatusBarUtil;

public class WebActivity extends OrientationLockActivity {
    /**
     * Captured when the instance is built; used to load the refresh animation and to show the
     * error page.
     */
    private Context context = this;
    private BrowserWebView webView;
    private ImageView backButton;
    private ImageView closeButton;
    private TextView titleView;
    private ProgressBar progressBar;
    private ImageView refreshButton;
    private RelativeLayout toolbarLayout;

    private PageUiConfig pageConfig;

    private String url;
    /**
     * Stays null until an intercepted request carries the header; each later such request
     * overwrites it.
     */
    private String requestToken;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The enter animation is set before the layout: the new screen slides in from the right
        // while the previous one fades.
        playEnterAnimation();
        setContentView(R.layout.qfq_activity_ext_web);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.qfq_colorSdkBg));
        // Must run before applyConfig and loadUrl, which use the fields it fills.
        initViews();

        String config = "";
        if (savedInstanceState != null) {
            config = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            config = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            url = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        Gson gson = new Gson();
        // With no config, pageConfig stays null and applyConfig returns at once, leaving the
        // layout's own look.
        if (!StringUtils2.isEmpty(config)) {
            pageConfig = gson.fromJson(config, PageUiConfig.class);
        }

        applyConfig(pageConfig);
        webView.loadUrl(url);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Gson writes the string "null" for a null config; on restore that text is not empty, and
        // fromJson turns it back into null, so applyConfig again does nothing.
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), new Gson().toJson(pageConfig));
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
    }

    private void playEnterAnimation() {
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

    private void initViews() {
        webView = findViewById(R.id.tbsWebview);
        backButton = findViewById(R.id.back_iv);
        closeButton = findViewById(R.id.close_iv);
        titleView = findViewById(R.id.title_tv);
        progressBar = findViewById(R.id.tbsProgress);
        refreshButton = findViewById(R.id.refresh_iv);
        toolbarLayout = findViewById(R.id.toolbar_rl);

        // The error view is attached before its retry button is given a listener.
        webView.errorView = findViewById(R.id.netErrorView);
        webView.errorView.retryButton.setOnClickListener(createRetryListener());
        refreshButton.setOnClickListener(createRefreshListener());
        backButton.setOnClickListener(createBackListener());
        closeButton.setOnClickListener(createCloseListener());

        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                if (url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                        url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // The map holds the remembered token only when one is set; otherwise the URL
                    // loads with an empty header map.
                    HashMap<String, String> headers = new HashMap<>();
                    if (!TextUtils.isEmpty(getRequestToken(WebActivity.this))) {
                        headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getRequestToken(WebActivity.this));
                        webView.loadUrl(url, headers);
                    } else {
                        webView.loadUrl(url, headers);
                    }
                } else {
                    // Other schemes are handed to an external app
                    Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), Uri.parse(url));
                    // When no activity can handle the link, nothing is started and the click has
                    // no effect.
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                }
                // Always true, so the WebView never navigates on its own; every link takes one of
                // the two paths above.
                return true;
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                progressBar.setVisibility(View.GONE);
                super.onPageFinished(webView, url);
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                progressBar.setVisibility(View.VISIBLE);
                // Hiding the error view at each page start clears an earlier error once a reload
                // or retry begins.
                getWebView(WebActivity.this).errorView.setVisibility(View.GONE);
                super.onPageStarted(webView, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // On newer platform levels this callback fires for any failed resource of the
                // page, and it passes that request's URL and error code to the error page.
                getWebView(WebActivity.this).showErrorPage(getContext(WebActivity.this), error.getErrorCode(), request.getUrl().toString());
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
                // Remember a header from outgoing requests so it can be sent with later page loads
                Map<String, String> headers = request.getRequestHeaders();
                if (headers.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    String token = headers.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Runs on a WebView worker thread, not the UI thread; the value is later read
                    // by shouldOverrideUrlLoading.
                    setRequestToken(WebActivity.this, token);
                }
                // Defers to the URL-string overload, which by default returns null, so the WebView
                // fetches the resource itself.
                return super.shouldInterceptRequest(webView, request.getUrl().toString());
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The older callback, used on platform levels before the request-based one, shows
                // the same error page.
                super.onReceivedError(view, errorCode, description, failingUrl);
                getWebView(WebActivity.this).showErrorPage(getContext(WebActivity.this), errorCode, failingUrl);
            }
        };

        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The progress value runs from 0 to 100; onPageFinished hides the bar afterwards.
                progressBar.setProgress(newProgress);
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A page title overwrites any title set from the config.
                titleView.setText(title);
            }
        };

        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(webChromeClient);
    }

    /**
     * Each section of the config is optional. Color.parseColor throws on a malformed color, and
     * the catch then skips every later section: a bad status bar color such as "#12" leaves the
     * toolbar and buttons unstyled.
     */
    public void applyConfig(PageUiConfig config) {
        if (config == null) return;
        try {
            if (config.getStatusbar() != null) {
                if (!StringUtils2.isEmpty(config.getStatusbar().getStatusbarColor())) {
                    StatusBarUtil.setStatusBarColor(this, Color.parseColor(config.getStatusbar().getStatusbarColor()));
                }
            }
            if (config.getToolbar() != null) {
                // An empty toolbar color falls back to the same default color used for the status
                // bar in onCreate.
                if (StringUtils2.isEmpty(config.getToolbar().getToolbarBgColor())) {
                    toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                } else {
                    toolbarLayout.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                }
                if (!StringUtils2.isEmpty(config.getToolbar().getTitle())) {
                    titleView.setText(config.getToolbar().getTitle());
                    // The title is shown only when the config gives one; otherwise the layout's
                    // own visibility stays.
                    titleView.setVisibility(View.VISIBLE);
                }
            }
            if (config.getButtonInfo() != null) {
                if (config.getButtonInfo().isHasBack()) {
                    backButton.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE keeps the button's space, so the toolbar layout does not shift
                    // when it is hidden.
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
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back walks the page history first; only when there is none does it leave,
                // finishing and also calling exitWithAnimation, which the close button does not
                // call.
                if (getWebView(WebActivity.this).canGoBack()) {
                    getWebView(WebActivity.this).goBack();
                } else {
                    finish();
                    WebActivity.finishSafely(WebActivity.this);
                }
            }
        };
    }

    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Spins the refresh icon once while the page reloads.
                Animation animation = AnimationUtils.loadAnimation(getContext(WebActivity.this), R.anim.qfq_360_anim_rotate);
                v.startAnimation(animation);
                getWebView(WebActivity.this).reload();
            }
        };
    }

    private View.OnClickListener createRetryListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads the page; onPageStarted then hides the error view again.
                getWebView(WebActivity.this).reload();
            }
        };
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
    }

    /**
     * Static accessors give the anonymous listeners and clients access to this activity's fields.
     */
    public static void finishSafely(WebActivity activity) {
        activity.exitWithAnimation();
    }

    public static BrowserWebView getWebView(WebActivity activity) {
        return activity.webView;
    }

    public static TextView getTitleView(WebActivity activity) {
        return activity.titleView;
    }

    public static Context getContext(WebActivity activity) {
        return activity.context;
    }

    /**
     * Returns the value it has just stored.
     */
    public static String setRequestToken(WebActivity activity, String requestToken) {
        return activity.requestToken = requestToken;
    }

    public static ProgressBar getProgressBar(WebActivity activity) {
        return activity.progressBar;
    }

    public static String getRequestToken(WebActivity activity) {
        return activity.requestToken;
    }
}
