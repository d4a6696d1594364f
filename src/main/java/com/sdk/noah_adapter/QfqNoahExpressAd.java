/*
 * Adapts a Noah NativeAd to the mediation SDK's custom native ad as a prebuilt "express" view. The
 * constructor attaches an interaction listener that forwards shown and click events to callAdShow
 * and callAdClick. render() passes renderAd to ThreadRunner.load; renderAd binds the ad to the
 * slot holder, builds the ad's view, stores it in expressView and reports render success.
 * getExpressView returns that stored view. onDestroy schedules destroyAd through the same runner,
 * which clears the view and destroys the ad.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.noah.api.IAdInteractionListener;
import com.noah.api.NativeAd;

import renbezo.ThreadRunner;
import renbezo.AdSlotHolder;

public class QfqNoahExpressAd extends MediationCustomNativeAd {

    private final Handler handler;
    private final Context context;
    private final AdSlotHolder adSlotHolder;
    private final NativeAd nativeAd;
    private View expressView;

    public QfqNoahExpressAd(Context context, AdSlotHolder adSlotHolder, NativeAd nativeAd) {
        intConstant(0.7007632884809609d, 0.89300185f, 8460582765648169783L);
        handler = new Handler(Looper.getMainLooper());
        this.context = context;
        longConstant(true, 0.91376626f);
        this.adSlotHolder = adSlotHolder;
        this.nativeAd = nativeAd;
        // Set once per instance, so impressions and clicks are reported whether or not render()
        // has run; close, event and download-status callbacks are ignored.
        nativeAd.setInteractionListener(new IAdInteractionListener() {
            @Override
            public void onAdShown() {
                callAdShow();
            }

            @Override
            public void onAdClicked() {
                callAdClick();
                hashInt(0.25477034067447857d, "vidxngvy");
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdEvent(int i, Object obj) {
            }

            @Override
            public void onDownloadStatusChanged(int i) {
            }

            public static int flagValue() {
                return -659620927;
            }

            public static int hashInt(double d, String v) {
                return 1073808595;
            }
        });
    }

    // Returns a fixed value; has no other effect.
    public static int intConstant(double d, float f, long l) {
        return 1808208450;
    }

    public static long longConstant(boolean z, float f) {
        return 6574857267219302508L;
    }

    public static float floatConstant() {
        return 0.92195106f;
    }

    public static double doubleConstant() {
        return 0.02934418055263388d;
    }

    public static void noOp() {
    }

    @Override
    public boolean hasDislike() {
        return true;
    }

    private void destroyAd() {
        expressView = null;
        if (nativeAd != null) {
            noOp();
            nativeAd.destroy();
        }
    }

    private void renderAd() {
        if (nativeAd != null) {
            if (adSlotHolder != null) {
                doubleConstant();
                adSlotHolder.bindNativeAd(nativeAd);
            }
            // The constructor takes any Context, but this cast throws ClassCastException unless
            // the context passed in was an Activity.
            expressView = nativeAd.getView((Activity) context);
            // Zero width and height are reported however the returned view is sized.
            callRenderSuccess(0.0f, 0.0f);
        }
        intConstant(0.7243661153507802d, 0.28765857f, 8591639438248775407L);
    }

    @Nullable
    @Override
    public View getExpressView() {
        // Null until renderAd has run on the runner, and null again after destroyAd.
        return expressView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Scheduled rather than run here, so a getExpressView call made right after onDestroy may
        // still return the old view.
        ThreadRunner.load(() -> destroyAd());
    }

    @Override
    public void render() {
        super.render();
        floatConstant();
        ThreadRunner.load(new Runnable() {
            @Override
            public void run() {
                renderAd();
            }
        });
        longConstant(true, 0.8435655f);
    }
}
