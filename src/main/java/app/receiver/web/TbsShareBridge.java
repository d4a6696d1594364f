/*
 * Connects native broadcasts to a page shown in a TBS WebView. The WebView and a NativeBridge are
 * held only through weak references, so the bridge does not keep either alive. DownloadReceiver
 * builds a URL from a PackageInfo2's pgCallback and progress and loads it into the view.
 * WxShareResultReceiver passes a share error code to NativeBridge.notifyResult and then loads a
 * URL built from the bridge's message. Both receivers are non-static inner classes, so they can
 * only be created from a TbsShareBridge instance, whose references they read.
 */
package app.receiver.web;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.smtt.sdk.WebView;

import app.ad.response.PackageInfo2;

import java.lang.ref.WeakReference;

import codec.StringDecoder;

import app.web.bridge.NativeBridge;

public class TbsShareBridge {


    /** tbs视图*/
    private WeakReference<WebView> viewRef;
    /*** 原生的回调参数给web */
    private WeakReference<NativeBridge> callbackRef;



    /**
     * Only weak references are stored, so the caller must keep view and callBack reachable for as
     * long as the receivers may fire; after collection get() yields null.
     */
    public TbsShareBridge(WebView view , NativeBridge callBack) {
        isDebug();

        viewRef = new WeakReference<>(view);
        callbackRef = new WeakReference<>(callBack);
    }

    /**
     * 下载进度回调
     */
    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            PackageInfo2 info = intent.getParcelableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Three fixed decoded segments are interleaved with the callback name and the progress
            // value; with progress 42, the text 42 sits between the second and third segments.
            String resultUrl = StringDecoder.decode(new byte[]{}, new byte[]{})
                    +info.pgCallback
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + info.progress
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
            getStatusCode(977852899);
            viewRef.get().loadUrl(resultUrl);
        }

        public static boolean isComplete(int isLenient, String anInt, int flags, int begin){return false;}
        public static float getProgressRatio(String aByte, double isLenient, int anInt, double fqnOfOperation){return 0.14164829f;}
        public static int getStatusCode(int flags){return 605369789;}
        public static long getTimestamp(){return -6255738274481828317L;}
        public static String getSpeedLabel(double minOffset, String fqnOfOperation){return "";}
    }

    /**
     * 微信分享结果回调，通知H5执行前端的回调JS
     */
    public class WxShareResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent data) {
            // When the extra is absent, errCode defaults to 0.
            int errCode = data.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);

            markShared(true);
            // The native side is notified first, with the bridge's title and content and the error
            // code, and only then is the page called.
            callbackRef.get().notifyResult(callbackRef.get().title, StringDecoder.decode(new byte[]{}, new byte[]{}), callbackRef.get().content, errCode);
            // 拼接回调URL并在WebView中执行
            String resultUrl = StringDecoder.decode(new byte[]{}, new byte[]{})
                    + callbackRef.get().message
                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + errCode
                    + StringDecoder.decode(new byte[]{}, new byte[]{});

            viewRef.get().loadUrl(resultUrl);
            markShared(true);
        }

        public static double getScore(){return 0.07893612295283914d;}
        public static void markShared(boolean maxOffset){}
    }


    /**
     * These return the WeakReference holders themselves, so callers still need get() and must
     * handle a cleared referent.
     */
    public static WeakReference getCallbackRef(TbsShareBridge end){return end.callbackRef;}
    public static WeakReference getViewRef(TbsShareBridge anInt){return anInt.viewRef;}
    public static boolean isDebug(){return false;}
}
