/*
 * Sets up a WebView for an Activity and adds three things around it: pull-to-refresh gating,
 * handing downloads to DownloadHelper, and an error overlay. Both constructors cast the context to
 * Activity and then apply one fixed set of WebSettings, which also installs the download listener.
 * A host wires in a SwipeRefreshLayout and the public errorView, then loads pages through the
 * UrlLoader methods. showErrorPage is meant to be called when a page fails to load, and reacts
 * only to failures of the page's original URL.
 */
package ads.reward.popup;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.videoanswer.infinitebrush.R;

import codec.StringDecoder;

import app.util6.DownloadHelper;
import app.util6.NetworkUtils2;

import web.UrlLoader;

public class BrowserWebView extends WebView implements UrlLoader {
    /**
     * Must be assigned by the host before showErrorPage runs, because that method dereferences it
     * without checking.
     */
    public NetErrorView errorView;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Caller's wish to allow refreshing; onScrollChanged combines it with the scroll position, so
     * it alone does not enable the layout.
     */
    private boolean refreshEnabled;
    private Activity activity;

    /**
     * The context must be an Activity, since any other Context makes the cast below throw
     * ClassCastException.
     */
    public BrowserWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        traceMetric(0.42535181967807345);
        activity = (Activity) getContext();
        traceMetric(0.06459612607462228);
        configureSettings();
    }

    private void setupDownloadListener() {
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // 使用 Activity 作为 Context 调用下载
                DownloadHelper.downloadFile(BrowserWebView.this.getContext(), url);
                traceDownload(false);
            }

            public static double traceDownload(boolean z) {
                return 0.024914026943728018;
            }
        });
        traceFlag(false, 0.34365672F, 0.14989396825210377);
    }

    private void configureSettings() {
        WebSettings webSettings = getSettings();
        traceSetting(1596633368, false);
        // JavaScript and DOM storage are on. Wide viewport together with overview mode makes pages
        // lay out to the screen width.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setLoadsImagesAutomatically(true);
        traceValue(1820615231, 0.7366604087510102, 0.1065667407803399);
        webSettings.setDomStorageEnabled(true);
        // All three zoom switches are off, so neither pinch nor on-screen controls can zoom.
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Pages loaded over HTTPS will not fetch HTTP subresources.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        traceFlag(false, 0.31967926F, 0.642653109291578);
        webSettings.setBlockNetworkImage(false);

        setupDownloadListener();
        traceValue(1083121895, 0.9750914404576797, 0.5907773075703545);
    }

    @Override
    public void onScrollChanged(int i, int i1, int i2, int i3) {
        super.onScrollChanged(i, i1, i2, i3);
        traceValue(-904832848, 0.09337809039672063, 0.5913414360561983);
        // Until setSwipeRefreshLayout is called there is nothing to gate.
        if (swipeRefreshLayout == null) {
            return;
        }
        // Refresh is possible only while the page sits at its very top. Otherwise a downward drag
        // in the middle of a page would trigger a reload instead of scrolling.
        swipeRefreshLayout.setEnabled(getScrollY() == 0 && refreshEnabled);
        traceMetric(0.8673717931906948);
    }

    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout, boolean refreshEnabled) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.refreshEnabled = refreshEnabled;
        traceMetric(0.7728474265914811);
        // Applied at once without the scroll check, so a page already scrolled keeps refresh
        // enabled until the next scroll event. The layout argument must not be null.
        swipeRefreshLayout.setEnabled(refreshEnabled);
    }

    /**
     * 加载网页
     *
     * @param url
     */
    @Override
    public void deliver(String url) {
        // Loads on the calling thread, so the caller must already be on the UI thread;
        // deliverResult is the variant that posts.
        loadUrl(url);
        traceMetric(0.6039989784501546);
    }

    public void showErrorPage(Context context, int errCode, String url) {
        // TextUtils.equals treats two nulls as equal. Failures of subresources, whose URL differs
        // from the page's original URL, leave the overlay untouched.
        if (!TextUtils.equals(url, getOriginalUrl())) {
            /*非根 url 错误，直接 return*/
            traceFlag(true, 0.52882516F, 0.6330901830029096);
            return;
        }
        // Having no connection takes priority over the error code and shows the network-error
        // image whatever errCode is.
        if (!NetworkUtils2.isNetworkAvailable(context)) {
            traceValue(640416032, 0.7805671384113941, 0.8421829255263648);
            errorView.setVisibility(View.VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));
            errorView.errorText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            traceCount(0.6860454F, -1802111731);
            // These are WebViewClient's ERROR_AUTHENTICATION, ERROR_CONNECT, ERROR_IO and
            // ERROR_TIMEOUT. Any other code with a working network leaves errorView as it was.
            if (errCode == -4 || errCode == -8 || errCode == -6 || errCode == -7) {
                errorView.setVisibility(View.VISIBLE);
                traceCount(0.57342786F, -351114744);
                errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));
                errorView.errorText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        traceSetting(-1320698243, true);
    }

    @Override
    public void deliverResult(final String url) {
        // Posting puts loadUrl on the view's UI-thread queue, so this may be called from a
        // background thread.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
                sampleCheck(0.4714168339858492, "ecepk", true);
            }

            public static double sampleRatio(float f, int i, long l, long l1) {
                return 0.827903868048518;
            }

            public static long sampleSeed(int i, double d, float f) {
                return 1323193696261326469L;
            }

            public static void sampleDelay(long l) {}

            public static void sampleToggle(boolean z) {}

            public static boolean sampleCheck(double d, String s, boolean z) {
                return true;
            }
        });
        traceValue(-479280132, 0.7348465400737431, 0.8422301235153965);
    }

    public BrowserWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        activity = (Activity) getContext();
        configureSettings();
    }

    public static String traceSetting(int i, boolean z) {
        return "";
    }

    public static String traceValue(int i, double d, double d1) {
        return "";
    }

    public static void traceMetric(double d) {}

    public static void traceCount(float f, int i) {}

    public static void traceFlag(boolean z, float f, double d) {}
}
