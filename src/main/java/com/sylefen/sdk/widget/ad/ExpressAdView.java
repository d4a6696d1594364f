/*
 * A FrameLayout that loads an integral ad, typed as SplashAd, for a TaskResult's slot id once it
 * is attached, and shows the ad in itself. Unlike the banner view, the listener from setListen is
 * passed straight to showSplash. It must therefore be set before the view is attached if it is to
 * hear the ad's events.
 */
package com.sylefen.sdk.widget.ad;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import ad.config.model.AdSlot2;

import app.ads3.AdManager2;
import app.ads3.SplashAd;
import app.device.AdSdkManager;

import task.TaskResult;

/**
 * The "banner" ad a page asks for (loadAdvertViewInPos): a banner ad of the result's slot, shown in
 * this view once it is attached, reporting to the listener set by setListen.
 */
public class ExpressAdView extends FrameLayout {
    private final TaskResult result;
    private SplashAd.SplashListener listener;
    private SplashAd ad;

    public ExpressAdView(Context context, TaskResult result) {
        super(context);
        this.result = result;
    }

    public void setListen(SplashAd.SplashListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The same guard as the banner view applies: no reload while an ad is held, and no load
        // without an Activity context.
        if (ad != null || !(getContext() instanceof Activity)) {
            return;
        }
        AdSlot2 adSlot = new AdSlot2.Builder()
                .adCode(result.slotId)
                .userId(AdSdkManager.getInstance().getRequestId())
                .build();
        ad = AdManager2.getAdConfig().createIntegral(adSlot, (Activity) getContext());
        if (ad == null) {
            if (listener != null) {
                listener.onError(-1, "no ad");
            }
            return;
        }
        ad.showSplash(this, listener);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Detaching calls onTimeout but keeps the field, so a reattach skips loading because of
        // the guard above.
        if (ad != null) {
            ad.onTimeout();
        }
        super.onDetachedFromWindow();
    }
}
