/*
 * Hosts a web page in an activity and lets the page's script take over back navigation and place
 * native ad views. markClosing sets a flag so that back presses and key downs call the page's
 * onBack() instead of leaving, and closePage clears the flag and replays the back press.
 * showAdvert adds or replaces one feed view and one banner view on the content root, and once an
 * ad shows, it sends the ad's measured size back to the page through evaluateJs. applyStatusBar
 * reads a JSON page config from the intent and, unless the status bar is penetrable, pads the root
 * view below the status bar and fills in its background.
 */
package com.sylefen.sdk.module.web.page;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import ad.config.model.PageUiConfig;

import app.ads3.AdBanner;
import app.ads3.SplashAd;

import app.util5.ScreenUtils2;

import app.wechat.ObservableFlag;

import app.web.BaseWebActivity;

import com.videoanswer.infinitebrush.R;
import com.sylefen.sdk.widget.ad.BannerAdView;
import com.sylefen.sdk.widget.ad.ExpressAdView;

import java.lang.ref.WeakReference;

import task.TaskResult;

import vch.qqf.common.utils.QfqStringUtil;

public class WebPageActivity extends BaseWebActivity {
    /**
     * Weak reference to this activity, set in onCreate; ad views and the status bar height lookup
     * take their context from it.
     */
    public WeakReference<WebPageActivity> selfRef;

    /**
     * Feed ad currently attached by showAdvert, or null; each feed result removes it before any
     * new one is added.
     */
    private BannerAdView feedView;

    /**
     * Banner ad currently attached by showAdvert, or null; handled the same way as feedView but
     * for "banner" results.
     */
    private ExpressAdView bannerView;
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        // When the system font scale is anything but 1, a fresh default Configuration (fontScale
        // 1) builds a new context whose resources are returned, so text in this activity ignores
        // the user's font size setting.
        if (config.fontScale != 1) {
            config = new Configuration();
            config.setToDefaults();
            return createConfigurationContext(config).getResources();
        }
        return super.getResources();
    }

    @Override
    public void onBackPressed() {
        // While the page has asked to handle closing, back is passed to the page's onBack() and
        // the activity stays open.
        if (isClosing()) {
            evaluateJs("javascript:onBack()");
        } else super.onBackPressed();
    }

    /**
     * Set by markClosing and cleared by closePage; while true, back and key presses are routed to
     * the page.
     */
    public boolean closing;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Main-thread handler; onDestroy drops everything still queued on it.
        handler = new Handler(getMainLooper());
        selfRef = new WeakReference<>(this);
        super.onCreate(savedInstanceState);
        WebView webView = getWebView();
        if (webView != null) {
            webView.getSettings().setAllowFileAccess(true);
        }

        // Runs after super.onCreate because it looks for the content view's first ViewGroup child,
        // and it returns early when there is none.
        applyStatusBar();
    }

    public Handler handler;

    @Override
    public void onDestroy() {
        ObservableFlag.getInstance().stopObserving(this);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key code is consumed while closing, not only back, and each press calls onBack()
        // once.
        if (isClosing()) {
            evaluateJs("javascript:onBack()");
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public boolean isClosing() {
        return closing;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Tracks whether the activity is between onResume and onPause; set only here and in
        // onResume.
        resumed = false;
    }

    public boolean resumed;

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
    }


    public void evaluateJs(String js) {
        // Null, empty or non-"javascript:" strings are dropped, so only script URLs reach loadUrl.
        if (TextUtils.isEmpty(js) || !js.startsWith("javascript:")) {
            return;
        }

        final WebView view = getWebView();
        if (view != null) {
            // Posting runs loadUrl on the web view's thread, so ad callbacks and other threads can
            // call this.
            view.post(() -> view.loadUrl(js));
        }
    }

    public boolean isUnavailable() {
        return isFinishing() || isDestroyed();
    }

    /**
     * Guards showAdvert so two results cannot swap the ad fields and views at the same time.
     */
    private Object lock = new Object();

    public void applyStatusBar() {
        String pageConfigJson = getIntent().getStringExtra("ext_webView_pageconfig");
        PageUiConfig data = QfqStringUtil.fromJson(pageConfigJson, PageUiConfig.class);
        if (data == null || data.getStatusbar() == null) {
            return;
        }
        // A penetrable status bar means the page draws under it, so neither padding nor background
        // is applied.
        if (data.getStatusbar().isPenetrable()) {
            return;
        }
        ViewGroup container = findViewById(android.R.id.content);
        View rootView = null;
        if (container.getChildCount() > 0) {
            View firstChild = container.getChildAt(0);
            if (firstChild instanceof ViewGroup) {
                rootView = firstChild;
            }
        }
        if (rootView == null) {
            return;
        }
        // An existing background is kept; only a bare root gets the configured or default color.
        if (rootView.getBackground() == null) {
            int color = 0xFFF5F5F5;
            if (!TextUtils.isEmpty(data.getStatusbar().getStatusbarColor())) {
                String statusbarColor = data.getStatusbar().getStatusbarColor();
                // 全透明颜色(#00xxxxxx)保留默认背景色
                if (statusbarColor.length() != 9 || !statusbarColor.startsWith("#00")) {
                    try {
                        color = Color.parseColor(data.getStatusbar().getStatusbarColor());
                    } catch (Exception e) {
                    }
                }
            }
            rootView.setBackgroundColor(color);
        }
        // Pushes content down by the status bar height, added to any top padding already present:
        // if the height is 72 and the padding is 0, the top padding becomes 72.
        rootView.setPadding(
                rootView.getPaddingStart(),
                rootView.getPaddingTop() + ScreenUtils2.getStatusBarHeight(selfRef.get()),
                rootView.getPaddingEnd(),
                rootView.getPaddingBottom()
        );

    }

    public void markClosing() {
        closing = true;
    }

    /**
     * Handles one ad result: it removes the previous view of that type and, unless the result is
     * marked closed, adds a new one; a closed result therefore only removes the ad.
     */
    public void showAdvert(final TaskResult result) {
        synchronized (lock) {

            // Prefers the layout's R.id.root view and falls back to the content view's first
            // ViewGroup child; with neither, the result is ignored.
            ViewGroup adContainer = findViewById(R.id.root);
            if (adContainer == null) {
                ViewGroup container = findViewById(android.R.id.content);
                if (container.getChildCount() > 0) {
                    View firstChild = container.getChildAt(0);
                    if (firstChild instanceof ViewGroup) {
                        adContainer = (ViewGroup) firstChild;
                    }
                }
            }
            if (adContainer == null) {
                return;
            }
            // Only "feed" and "banner" are handled; any other adType is ignored, and a null adType
            // would throw in the switch.
            switch (result.adType) {
                case "feed":
                    if (feedView != null) {
                        adContainer.removeView(feedView);
                        feedView = null;
                    }

                    if (!result.closed) {
                        final BannerAdView feed = new BannerAdView(selfRef.get(), result);
                        feedView = feed;

                        feedView.setListen(new AdBanner.AdBannerListener() {


                            @Override
                            public void onAdShow() {
                                // Posting waits until the view has been laid out, so getWidth and
                                // getHeight give real sizes rather than 0.
                                feed.post(() -> {
                                    reportPosition(result);
                                });

                            }

                            private void reportPosition(TaskResult config) {
                                // Writes the measured pixel size into the result, whose string
                                // form is passed to the page's loadAdvertViewInPosOnBack.
                                config.setSize(feed.getWidth(), feed.getHeight());
                                evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", config.toString()));
                            }

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onError(int code, String message) {
                            }
                        });
                        adContainer.addView(feedView);
                    }
                    break;
                case "banner":
                    if (bannerView != null) {
                        adContainer.removeView(bannerView);
                        bannerView = null;
                    }
                    if (!result.closed) {
                        final ExpressAdView banner = new ExpressAdView(selfRef.get(), result);
                        bannerView = banner;
                        bannerView.setListen(new SplashAd.SplashListener() {
                            @Override
                            public void onAdShow() {
                                banner.post(() -> {
                                    reportPosition(result);
                                });

                            }

                            private void reportPosition(TaskResult config) {
                                config.setSize(banner.getWidth(), banner.getHeight());
                                evaluateJs(String.format("javascript:loadAdvertViewInPosOnBack(%s)", config.toString()));
                            }

                            @Override
                            public void onAdClose() {
                            }

                            @Override
                            public void onTimeout() {
                            }

                            @Override
                            public void onAdClicked() {
                            }

                            @Override
                            public void onError(int i, String s) {
                            }
                        });
                        adContainer.addView(bannerView);
                    }
                    break;
            }

        }
    }

    /**
     * Clears the flag first so that the following onBackPressed reaches the default back handling
     * instead of calling onBack() again.
     */
    public void closePage() {
        closing = false;
        onBackPressed();
    }
}
