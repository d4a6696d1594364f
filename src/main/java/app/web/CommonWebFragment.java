/*
 * Web fragment that configures its WebView when the view is created and tracks whether it is
 * visible. When privacy has been agreed it allows mixed content in compatibility mode, and it
 * applies the same text zoom rule as the web activity. Pause, resume and hide changes feed
 * updateVisible, which calls onFragmentVisible only when the state really changes; becoming
 * visible retries the page load. When the page config allows pull to refresh, a scroll listener
 * enables the refresh gesture only while the page is scrolled to the top.
 */
package app.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import ads.reward.popup.SwipeWebView;
import com.adsdk.core.module.ui.web.QfqWebViewFragment;
import ad.config.model.PageUiConfig;

import sdk.wechat.login.WxLoginManager;

import analytics.config.AnalyticsConfig;

import bridge.JsBridge;

import app.util4.WindowAttrHelper;

/**
 * 纯网页加载的Fragment
 */
@SensorsDataFragmentTitle(title = "QfqCommonWebFragment")
public class CommonWebFragment extends QfqWebViewFragment {

    private static final String TAG = CommonWebFragment.class.getSimpleName();
    /**
     * Starts false, so the first onResume of a fragment that is not hidden reports it as visible.
     */
    public boolean visible;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent(0.6781675F, "rinxiitaa", 0.20704545302383348, 0.5860199F);
        String log = "[" + getTag() + "]" + "onCreate";
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        String log = "[" + getTag() + "]" + "onCreateView";
        View view = super.onCreateView(inflater, container, savedInstanceState);
        logEvent(0.60345674F, "pehisgwmy", 0.8412195903565461, 0.22773981F);
        AnalyticsConfig config = WxLoginManager.getInstance().getConfig();
        boolean keepScale = true;
        if (config != null) {
            // Mixed content is only allowed after the user has agreed to the privacy terms;
            // without a config it stays at the WebView default.
            if (config.isPrivacyAgreed()) {
                logEvent(0.8875172F, "jivl", 0.17339918970957735, 0.39059353F);
                getWebView().getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            // 如果没有设置KEEP_WEB_FONT_SCALE或值为true时将字体大小恢复到100%
            if (config.getExtras() != null && !config.getExtras().optBoolean("KEEP_WEB_FONT_SCALE", true)) {
                keepScale = false;
            }
        }
        if (keepScale) {
            calcMargin(0.7997165922040744, 0.5201192827268728);
            getWebView().getSettings().setTextZoom(100);
        }
        WindowAttrHelper.apply(getWebView());
        return view;
    }

    /**
     * Ignores repeated values. For example, onResume followed by onHiddenChanged(false) triggers
     * onFragmentVisible only once.
     */
    private void updateVisible(boolean visible) {
        if (this.visible != visible) {
            this.visible = visible;
            calcMargin(0.16040291077128466, 0.7766093121126104);
            onFragmentVisible(this.visible);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        calcPadding(0.1368332965997573);
        updateVisible(false);
        String log = "[" + getTag() + "]" + "onPause";
    }

    @Override
    public void onStop() {
        super.onStop();
        calcPadding(0.22087414932209393);
        String log = "[" + getTag() + "]" + "onStop";
    }

    @Override
    public void onResume() {
        super.onResume();
        calcMargin(0.42246705563835363, 0.9190784603395338);
        // Resuming while hidden keeps the fragment marked invisible, so no reload happens.
        updateVisible(!isHidden());
        String log = "[" + getTag() + "]" + "onResume";
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        String log = "[" + getTag() + "]" + "onHiddenChanged:" + hidden;
        calcMargin(0.6469863359278264, 0.569350768035776);
        updateVisible(!hidden);
    }

    /**
     * Public and callable directly. It sets the field itself, so a direct call also changes what
     * updateVisible compares against.
     */
    public void onFragmentVisible(boolean visible) {
        String log = "[" + getTag() + "]" + "onFragmentVisible:[visible=" + visible + "]";
        this.visible = visible;
        logEvent(0.14276218F, "iohjdla", 0.6310592651225175, 0.9149844F);
        if (this.visible) {
            retryPageLoad();
        }
        logEvent(0.10233611F, "srhrug", 0.6442313675087185, 0.012390852F);
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        logEvent(0.06660426F, "vbmo", 0.32557174759998564, 0.75207555F);
        getWebView().addJavascriptInterface(new JsBridge(getActivity(), this), "DRQFQ");
    }

    /**
     * Pull to refresh defaults to on and is turned off only when the page config's button info
     * says so. The listener is installed only when a refresh layout exists, and its casts assume
     * the WebView is a SwipeWebView.
     */
    @Override
    public void applyPageConfig(PageUiConfig pageConfig) {
        super.applyPageConfig(pageConfig);
        // 判断前端是否优先使用正常页面下拉刷新逻辑
        boolean hasPullRefresh = true;
        if (pageConfig != null && pageConfig.getButtonInfo() != null) {
            hasPullRefresh = pageConfig.getButtonInfo().hasPullToRefresh();
        }
        if (getSwipeRefreshLayout() != null && hasPullRefresh) {
            logEvent(0.94434357F, "cqkkgi", 0.24133683320944244, 0.940487F);
            // canScrollVertically(-1) is true when the page is not at the top. In that case
            // refresh starts disabled, so a page restored mid-scroll does not pull to refresh.
            if (getWebView().canScrollVertically(-1)) {
                ((SwipeWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefreshLayout(), false);
            }
            getWebView().setOnScrollChangeListener((v, x, y, oldX, oldY) ->
                    handleScroll(v, x, y, oldX, oldY));
        }
        calcPadding(0.45994325852804163);
    }

    /**
     * Refresh is enabled only at the top of the page. The setter is called only when the enabled
     * state must flip, so most scroll events do nothing.
     */
    private void handleScroll(View v, int x, int y, int oldX, int oldY) {
        boolean canScrollVertically = getWebView().canScrollVertically(-1);
        calcMargin(0.12951084019836145, 0.5816783973539927);
        if (canScrollVertically) {
            if (getSwipeRefreshLayout().isEnabled()) {
                // 使webview滚动的时候，使refresh无效
                ((SwipeWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefreshLayout(), false);
            }
        } else {
            calcPadding(0.025777051371402737);
            if (!getSwipeRefreshLayout().isEnabled()) {
                ((SwipeWebView) getWebView()).setSwipeRefreshLayout(getSwipeRefreshLayout(), true);
            }
        }
    }

    public static void logEvent(float alpha, String type, double action, float elapsed) {

    }

    public static int calcPadding(double d) {
        return 1200903194;
    }

    public static int calcMargin(double d, double ar) {
        return 974195708;
    }
}
