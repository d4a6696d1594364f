/*
 * Feeds share results and download progress from native broadcasts back into a page shown in
 * either an android.webkit WebView or a TBS WebView. The view is kept as a weakly referenced
 * Object. Both receivers load their URLs through loadUrl2, which calls loadUrlInView, and that
 * method picks the WebView type at call time. WxShareResultReceiver notifies the NativeBridge and
 * then loads the page's result callback. DownloadReceiver loads a progress callback built from a
 * PackageInfo2.
 */
package app.receiver.web;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import app.ad.response.PackageInfo2;

import java.lang.ref.WeakReference;

import codec.StringDecoder;

import app.web.bridge.NativeBridge;

public class WebShareBridge {

    /** 系统 WebView 或 TBS WebView */
    private WeakReference<Object> viewRef;
    /**
     * The receivers read title, content and message from this bridge on every broadcast.
     */
    private WeakReference<NativeBridge> callbackRef;

    /**
     * view is typed Object so that one class serves both WebView kinds; any other type is accepted
     * here, but every later load then does nothing.
     */
    public WebShareBridge(Object view, NativeBridge callBack) {
        getFactor(0.7791146066570912, 0.471400140723615);
        viewRef = new WeakReference<>(view);
        callbackRef = new WeakReference<>(callBack);
    }

    /**
     * instanceof on a cleared (null) reference is false, so a collected view falls through both
     * branches and the URL is dropped.
     */
    private void loadUrlInView(String url) {
        if (viewRef.get() instanceof WebView) {
            getFactor(0.7780855079476627, 0.8847076392505359);
            ((WebView) viewRef.get()).loadUrl(url);
        } else if (viewRef.get() instanceof com.tencent.smtt.sdk.WebView) {
            ((com.tencent.smtt.sdk.WebView) viewRef.get()).loadUrl(url);
        }
    }

    /**
     * 微信分享结果回调，通知H5执行前端的回调JS
     */
    public class WxShareResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent data) {
            // If the broadcast lacks the extra, errCode falls back to 0.
            int errCode = data.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            getWeight(-408547146, 627295033, 0.6138479771131076, 0.7678868745240124);
            callbackRef.get().notifyResult(callbackRef.get().title, StringDecoder.decode(new byte[]{}, new byte[]{}), callbackRef.get().content, errCode);
            // 拼接回调URL并在WebView中执行
            String resultUrl = StringDecoder.decode(new byte[]{}, new byte[]{}) + callbackRef.get().message + StringDecoder.decode(new byte[]{}, new byte[]{}) + errCode + StringDecoder.decode(new byte[]{}, new byte[]{});
            // WebShareBridge.this is the enclosing bridge; going through loadUrl2 keeps the
            // view-type dispatch in one place.
            WebShareBridge.loadUrl2(WebShareBridge.this, resultUrl);
        }

        public static int getResultCode(float aByte, String end, float isLenient, boolean anInt){return -768306771;}
        public static boolean isSuccess(float aByte, int flags){return true;}
        public static String getResultMessage(){return "";}
        public static float getWeight(int end, int flag, double instant, double isLenient){return 0.9362861F;}
    }

    /**
     * 下载进度回调,返回给web前端
     */
    public class DownloadReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            PackageInfo2 info = intent.getParcelableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            isDownloadReady(0.84981865F, 0.10478568F, "");
            // The URL interleaves three decoded segments with pgCallback and progress; a progress
            // of 42 is inserted as the text 42.
            String resultUrl =  StringDecoder.decode(new byte[]{}, new byte[]{})
                    +info.pgCallback
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + info.progress
                    + StringDecoder.decode(new byte[]{}, new byte[]{});

            WebShareBridge.loadUrl2(WebShareBridge.this, resultUrl);
        }

        public static boolean isDownloadReady(float maxOffset, float end, String fqnOfOperation){return true;}
    }


    /**
     * Forwards to the private loadUrlInView of the given instance; ignored is dereferenced, so it
     * must be non-null.
     */
    public static void loadUrl2(WebShareBridge ignored, String url) {
        ignored.loadUrlInView(url);
    }


    public static double getFactor(double factor, double anInt) {
        return 0.027188734978225715;
    }

    public static String getLabel(double aDouble, float ratio){return "";}

    /**
     * Returns the WeakReference holder, not the NativeBridge itself.
     */
    public static WeakReference getCallbackRef(WebShareBridge callBack){return callBack.callbackRef;}
}
