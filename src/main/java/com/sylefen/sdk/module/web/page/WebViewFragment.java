/*
 * Fragment version of the web page host, with the same script-driven closing flag, status bar
 * styling and ad placement. The view returned by the base onCreateView is kept in rootView, and it
 * is both the target for status bar padding and the container for ad views. The page config comes
 * from the fragment arguments, and closePage sends the back press to the hosting activity.
 * showAdvert does nothing until onCreateView has stored a ViewGroup root.
 */
package com.sylefen.sdk.module.web.page;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;

import ad.config.model.PageUiConfig;

import app.ads3.AdBanner;
import app.ads3.SplashAd;

import app.util5.ScreenUtils2;

import app.wechat.ObservableFlag;

import app.web.CommonWebFragment;

import com.sylefen.sdk.widget.ad.BannerAdView;
import com.sylefen.sdk.widget.ad.ExpressAdView;

import java.lang.ref.WeakReference;

import task.TaskResult;

import vch.qqf.common.utils.QfqStringUtil;

public class WebViewFragment extends CommonWebFragment {

    /**
     * Main-thread handler created in onCreate; onDestroy removes everything still queued on it.
     */
    public Handler handler;


    /**
     * Banner ad currently in rootView, or null; each banner result replaces or clears it.
     */
    public ExpressAdView bannerView;

    /**
     * Feed ad currently in rootView, or null; each feed result replaces or clears it.
     */
    public BannerAdView feedView;


    /**
     * Weak reference to this fragment, set in onCreate.
     */
    public WeakReference<WebViewFragment> selfRef;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        handler = new Handler(Looper.getMainLooper());
        selfRef = new WeakReference<>(this);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Stored so that showAdvert can later add ad views to the same root; until then rootView
        // is null.
        rootView = super.onCreateView(inflater, container, savedInstanceState);

        WebView webView = getWebView();


        webView.getSettings().setAllowFileAccess(true);
        // Styled here, before the view is returned, so the padding and background are in place at
        // first layout.
        applyStatusBar(rootView);

        return rootView;


    }

    @Override
    public void onDestroy() {
        ObservableFlag.getInstance().stopObserving(this);

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    public View rootView;
    /**
     * 是否正在执行 onBack 操作
     */
    public boolean closing;

    public void markClosing() {
        closing = true;

    }

    public boolean isClosing() {
        return closing;
    }

    public void closePage() {
        closing = false;

        // Clearing the flag before the activity's back press lets the activity handle it normally.
        getActivity().onBackPressed();
    }


    /**
     * Accepts only non-empty strings starting with "javascript:" and posts loadUrl to the web
     * view's thread.
     */
    public void evaluateJs(String js) {
        if (TextUtils.isEmpty(js) || !js.startsWith("javascript:")) {
            return;
        }

        final WebView view = getWebView();
        if (view != null) {
            view.post(() -> view.loadUrl(js));
        }

    }

    /**
     * 主题色 & 透明状态
     */
    public void applyStatusBar(View rootView) {
        // Reads the config from the arguments; a missing or unparsable config leaves the view as
        // it is.
        String pageConfigJson = getArguments().getString("ext_webView_pageconfig");
        PageUiConfig data = QfqStringUtil.fromJson(pageConfigJson, PageUiConfig.class);
        if (data == null || data.getStatusbar() == null) {
            return;
        }
        if (data.getStatusbar().isPenetrable()) {
            return;
        }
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
        // Adds the status bar height, measured through the host activity, to the existing top
        // padding.
        rootView.setPadding(
                rootView.getPaddingStart(),
                rootView.getPaddingTop() + ScreenUtils2.getStatusBarHeight(getActivity()),
                rootView.getPaddingEnd(),
                rootView.getPaddingBottom()
        );

    }


    public boolean isUnavailable() {
        // True once the fragment is detached, being removed or not added, or when its activity is
        // missing, destroyed or finishing.
        return isDetached() || isRemoving() || !isAdded() || getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing();
    }



    public Object lock = new Object();


    public void showAdvert(final TaskResult result) {
        synchronized (lock) {
            // Only a ViewGroup root can hold ad views; a null or plain View root makes the result
            // a no-op.
            final ViewGroup adContainer = rootView != null && rootView instanceof ViewGroup ? (ViewGroup) rootView : null;
            if (adContainer == null) {
                return;
            }
            switch (result.adType) {
                case "feed":
                    // Removes the earlier feed before handling the new result, so at most one feed
                    // view is in rootView.
                    if (feedView != null) {
                        adContainer.removeView(feedView);
                        feedView = null;
                    }

                    if (!result.closed) {
                        final BannerAdView feed = new BannerAdView(getActivity(), result);
                        feedView = feed;

                        feedView.setListen(new AdBanner.AdBannerListener() {


                            @Override
                            public void onAdShow() {
                                // Reads the field when the ad shows, so the post is skipped if a
                                // later result has already cleared feedView; the size still comes
                                // from the captured feed.
                                if (feedView != null) {
                                    feedView.post(() -> {
                                        reportPosition(result);
                                    });
                                }

                            }

                            private void reportPosition(TaskResult config) {
                                // Copies the laid-out size into the result before passing it to
                                // the page's loadAdvertViewInPosOnBack.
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
                    // A closed banner result only removes the old view; otherwise a new
                    // ExpressAdView is built for the host activity.
                    if (!result.closed) {
                        final ExpressAdView banner = new ExpressAdView(getActivity(), result);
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

}
