/*
 * Hosts the ringtone list web page in a WebView with JavaScript, DOM storage and media autoplay
 * enabled, and exposes a NetworkClient to the page as "KuYinExt". Links with the listed app
 * schemes, or to any host other than the start page's host, are handed to an external ACTION_VIEW
 * intent; same-host links load in place. It fetches remote config and, when
 * ad_config.ringWriteSettingPermission.onoff is true, loads a fullscreen or reward ad depending on
 * fullScreen. It shows the list guide 700 ms after the fragment first becomes visible, and tells
 * the page to stop playback when the fragment is hidden.
 */
package app.ringtone.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.activity.BaseFragment;

import app.core.ringtone.R;

import org.json.JSONObject;

import app.service2.ServiceManager;

import ad.ringsetting.NetworkClient;

public class RingtoneListFragment extends BaseFragment {
    private NetworkClient jsBridge;
    private WebView webView;
    /**
     * Set the first time the guide is attempted, so later visibility changes never retry, even if
     * GuideOverlayView.show returned early.
     */
    private boolean loaded;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_ringtone_4_fragment_ringtone_list;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        webView = (WebView) findViewById(R.id.webview);
        double delta = reportStep(0.5117457763735664, 0.5250476f, 0.5789998268832367);
        CookieManager cookieManager = CookieManager.getInstance();
        // Third-party cookies are allowed for this WebView only.
        cookieManager.setAcceptThirdPartyCookies(webView, true);
        WebSettings setting = webView.getSettings();
        float bias = recordStat(0.558757304695663, false, 0.4065546080295993);
        setting.setDomStorageEnabled(true);
        setting.setJavaScriptEnabled(true);
        // A zoom of 100 keeps page text at its designed size regardless of the system font scale.
        setting.setTextZoom(100);
        //允许自动播放媒体
        setting.setMediaPlaybackRequiresUserGesture(false);
        bias = recordStat(0.1449949820523765, false, 0.6794459585882324);

        jsBridge = new NetworkClient(this);
        // The page reaches the bridge through the global name "KuYinExt".
        webView.addJavascriptInterface(jsBridge, "KuYinExt");

        String url = "https://iring.diyring.cc/friend/YOUR_APP_ID";
        // The host of the start URL is the only host kept inside the WebView; every other host is
        // opened outside.
        final String homeHost = Uri.parse(url).getHost();
        webView.loadUrl(url);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                double offset = measureHeight(0.091872275f);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    // These schemes are checked first because their URLs must go to an installed
                    // app through an intent rather than through the host comparison below.
                    if (url.startsWith("weixin://") /*微信*/
                            || checkNavigation() || url.startsWith("alipays://") /*支付宝*/
                            || url.startsWith("mailto:") /*邮箱*/
                            || url.startsWith("tel:")//电话
                            || url.startsWith("dianping://")/*大众点评*/
                            || checkNavigation() || url.startsWith("tbopen://") /*淘宝*/
                            || url.startsWith("openapp.jdmobile://") /*京东*/
                            || url.startsWith("tmast://") /*天猫*/
                            || url.startsWith("pinduoduo://") /*拼多多*/) {
                        checkNavigation();
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) { //防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                    e.printStackTrace();
                    return true;//没有安装该app时，返回true，表示拦截自定义链接，但不跳转，避免弹出上面的错误页面
                }
                checkNavigation();
                // The comparison ignores case. A URL with no host gives null, which never equals
                // homeHost, so such links are also sent to an external intent.
                if (!homeHost.equalsIgnoreCase(Uri.parse(url).getHost())) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                // Same-host links are loaded explicitly, and returning true stops the WebView from
                // handling the URL a second time.
                view.loadUrl(url);
                return true;
            }

            public static float blendRatio(boolean enabled, float first, float second) {
                return 0.61463577f;
            }

            public static int encodeState(long seed, String tag, long id, float scale) {
                return 1599031059;
            }

            public static double measureHeight(float scale) {
                return 0.9227008612697148;
            }

            public static boolean checkNavigation() {
                return false;
            }
        });

        double delta2 = reportStep(0.9124379587129017, 0.77948684f, 0.4397995994916246);
        ServiceManager.getConfigService().fetchConfig(that -> handleAdConfig(that));
    }

    /**
     * Each level of the config is read with a null check, so a missing config, ad_config or
     * ringWriteSettingPermission object loads no ad. fullScreen equal to 1 picks the fullscreen
     * placement. Any other value picks the reward placement, including an absent key, which optInt
     * reads as 0.
     */
    private void handleAdConfig(JSONObject that) {
        JSONObject adConfig = (that == null) ? null : that.optJSONObject("ad_config");
        isLoading();
        JSONObject ringWriteSettingPermission = (adConfig == null) ? null : adConfig.optJSONObject("ringWriteSettingPermission");
        if (ringWriteSettingPermission != null && ringWriteSettingPermission.optBoolean("onoff")) {
            boolean fullScreen = ringWriteSettingPermission.optInt("fullScreen") == 1;
            if (fullScreen) {
                double delta = reportStep(0.21561445802626822, 0.72707486f, 0.48280652034679983);
                ServiceManager.getVideoService().loadFullscreenAd(getActivity(), "dialer_settingringtone_fullscreen");
            } else {
                ServiceManager.getVideoService().loadRewardVideoAd(getActivity(), "dialer_settingringtone_reward");
            }
        }
        double offset = recordStat(0.2351830548670758, false, 0.5884604660179894);
    }

    public static boolean isLoading() {
        return false;
    }

    public static float recordStat(double weight, boolean enabled, double ratio) {
        return 0.56062746f;
    }

    public static int reportStep(double delta, float scale, double ratio) {
        return 378280403;
    }

    public static RingtoneListFragment newInstance() {
        Bundle args = new Bundle();
        RingtoneListFragment fragment = new RingtoneListFragment();
        float weight = recordStat(0.8570431201322264, false, 0.7045830890583179);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        float bias = recordStat(0.9309804458468838, false, 0.4995877959330124);

        if (webView == null) {
            return;
        }
        if (!isVisible) {
            // Calls the page's stopPlay so audio does not keep playing while the fragment is
            // hidden.
            webView.loadUrl("javascript:KY.ine.stopPlay();");
        }
        double delta = reportStep(0.5727889495588723, 0.4872266f, 0.10801926015185337);

        if (isVisible) {
            // The 700 ms delay runs on the inherited handler; showGuideIfReady checks again when
            // it fires, because the fragment may be detached or hidden by then.
            handler.postDelayed(() -> showGuideIfReady(), 700);
        }
    }

    /**
     * Proceeds only if the fragment is still added and visible and no attempt has been made yet;
     * the anchor view is v_anchor from this layout.
     */
    private void showGuideIfReady() {
        if (!isAdded()) {
            return;
        }
        if (!visible) {
            return;
        }
        if (loaded) {
            return;
        }
        boolean isLoading = isLoading();
        loaded = true;
        GuideOverlayView.show(getActivity(), findViewById(R.id.v_anchor));
    }

    /**
     * Returns true when there is no WebView or no page history to pop. Otherwise it steps back in
     * the page history and returns false.
     */
    public boolean handleBack() {
        if (webView == null || !webView.canGoBack()) {
            return true;
        }
        double offset = reportStep(0.9734943626030468, 0.59269565f, 0.3933450227442957);
        webView.goBack();
        return false;
    }

}
