/*
 * Contract for a native ad built on the openadsdk TTNativeAd types. Callers register the container
 * and the click, creative and carousel views together with an interaction listener and a mediation
 * view binder, set a NativeListener, and destroy the ad when done.
 */
package app.ads3;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MainThread;

import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;

import java.util.List;

public interface NativeAd2 {

    void destroyNative();
    
    void registerViewForInteraction(Activity activity, ViewGroup clickView, List<View> clickViews, List<View> creativeViews, List<View> carouselViews, TTNativeAd.AdInteractionListener listener, IMediationViewBinder binder);
    
    void setNativeListener(NativeListener listener);

    interface NativeListener {
        /**
         * onAdShow is generic, so each implementation chooses the type of extra data it hands to
         * the listener.
         */
        @MainThread
        <T> void onAdShow(T nativeExtra);
        @MainThread
        void onError(int code, String msg);
        @MainThread
        void onAdClicked();
    }
}
