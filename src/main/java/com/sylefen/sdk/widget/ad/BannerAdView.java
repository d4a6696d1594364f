/*
 * A FrameLayout that loads a native banner ad for the slot id of a TaskResult when it is attached
 * and destroys the ad when it is detached. onAttachedToWindow builds an AdSlot2 from the slot id
 * and the SDK request id, asks AdManager2's config for the ad and shows it in this view. A proxy
 * listener forwards show, click and error to whichever listener setListen stored last, so the
 * listener may be set or changed after the ad is shown.
 */
package com.sylefen.sdk.widget.ad;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import ad.config.model.AdSlot2;

import app.ads3.AdBanner;
import app.ads3.AdManager2;
import app.device.AdSdkManager;

import task.TaskResult;

/**
 * The "feed" ad a page asks for (loadAdvertViewInPos): an express feed ad of the result's slot,
 * loaded into this view once it is attached, reporting to the listener set by setListen.
 */
public class BannerAdView extends FrameLayout {
    private final TaskResult result;
    /**
     * Read at each callback rather than captured, so while it is null the events are dropped.
     */
    private AdBanner.AdBannerListener listener;
    private AdBanner ad;

    public BannerAdView(Context context, TaskResult result) {
        super(context);
        this.result = result;
    }

    public void setListen(AdBanner.AdBannerListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Holding an ad already blocks a second load on reattach. A context that is not an
        // Activity loads nothing and reports nothing.
        if (ad != null || !(getContext() instanceof Activity)) {
            return;
        }
        AdSlot2 adSlot = new AdSlot2.Builder()
                .adCode(result.slotId)
                .userId(AdSdkManager.getInstance().getRequestId())
                .build();
        ad = AdManager2.getAdConfig().createNativeBanner(adSlot, (Activity) getContext());
        // When the config gives no ad, the listener hears code -1 with "no ad".
        if (ad == null) {
            if (listener != null) {
                listener.onError(-1, "no ad");
            }
            return;
        }
        ad.show(this, new AdBanner.AdBannerListener() {
            @Override
            public void onAdShow() {
                if (listener != null) listener.onAdShow();
            }

            @Override
            public void onAdClicked() {
                if (listener != null) listener.onAdClicked();
            }

            @Override
            public void onError(int code, String msg) {
                if (listener != null) listener.onError(code, msg);
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        if (ad != null) {
            ad.destroy();
            // Clearing the field lets a later attach load a fresh ad.
            ad = null;
        }
        super.onDetachedFromWindow();
    }
}
