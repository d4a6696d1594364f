/*
 * WebView from the imported SDK with JavaScript, DOM storage and wide-viewport layout switched on,
 * zoom turned off, and every download handed to DownloadHelper. It keeps an attached
 * SwipeRefreshLayout enabled only while the page is scrolled to the top. It loads URLs pushed
 * through the UrlLoader methods, and fills the public errorView when the main page fails to load.
 */
package ads.reward.popup;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import com.app.sdk.R;

import codec.StringDecoder;

import app.util6.DownloadHelper;
import app.util6.NetworkUtils2;

import web.UrlLoader;

public class SwipeWebView extends WebView implements UrlLoader {
    private SwipeRefreshLayout swipeRefresh;
    private boolean swipeEnabled;
    public NetErrorView errorView;

    public SwipeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        configureSettings();
    }

    public SwipeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        configureSettings();
    }

    private void configureSettings() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setDisplayZoomControls(false);
        settings.setCacheMode(-1);
        settings.setMixedContentMode(1);
        settings.setBlockNetworkImage(false);
        setupDownloadListener();
    }

    private void setupDownloadListener() {
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                // Only the URL is passed on; the user agent, disposition, MIME type and length are
                // not used.
                DownloadHelper.downloadFile(getContext(), url);
            }
        });
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Without an attached refresh layout there is nothing to gate.
        if (swipeRefresh == null) {
            return;
        }
        // Pull-to-refresh is allowed only at scroll position 0, and only if it was enabled in
        // setSwipeRefreshLayout, so scrolling up inside a long page does not trigger a refresh.
        swipeRefresh.setEnabled(getScrollY() == 0 && swipeEnabled);
    }

    /**
     * This must be called for the scroll gating to apply; status is applied now and also
     * remembered for each later scroll change.
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefresh, boolean status) {
        this.swipeRefresh = swipeRefresh;
        this.swipeEnabled = status;
        swipeRefresh.setEnabled(status);
    }

    @Override
    public void deliver(String url) {
        // Loads directly on the calling thread; deliverResult is the variant that posts the load
        // to the view's thread.
        loadUrl(url);
    }

    public void showErrorPage(Context context, int errorCode, String failingUrl) {
        // Errors for any URL other than the page's original URL are ignored, so a failing
        // sub-request does not replace the page with an error view; errorView must be assigned
        // before this is called.
        if (!TextUtils.equals(failingUrl, getOriginalUrl())) {
            return;
        }
        // With no network, the no-connection image is shown for any error code; with a network,
        // only the four listed codes show the 404 image, and every other code leaves errorView as
        // it is.
        if (!NetworkUtils2.isNetworkAvailable(context)) {
            errorView.setVisibility(View.VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_error));
            errorView.errorText.setText(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        } else {
            if (errorCode == -4
                    || errorCode == -8
                    || errorCode == -6
                    || errorCode == -7) {
                errorView.setVisibility(View.VISIBLE);
                errorView.errorImage.setImageDrawable(context.getResources().getDrawable(R.drawable.qfq_web_404));
                errorView.errorText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void deliverResult(String url) {
        // Posting queues loadUrl on the view's UI thread, so this can be called from a background
        // thread.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
            }
        });
    }
}
