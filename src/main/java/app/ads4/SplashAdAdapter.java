/*
 * Shows a full-screen splash ad inside a caller's container using PPSSplashView. The constructor
 * creates the report event and a slot parameter builder holding the single ad id, device type and
 * orientation. Each show checks the container and slot availability, then builds a new splash view
 * from that builder, attaches it and starts loading. Load, failure and dismissal are forwarded to
 * the BannerListener, and a dismissal is reported as a timeout only after an ad has loaded;
 * destroy tears down the most recent splash view.
 */
package app.ads4;

import ad.config.model.AdItem;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.openalliance.ad.beans.parameter.AdSlotParam;
import com.huawei.openalliance.ad.inter.HiAdSplash;
import com.huawei.openalliance.ad.inter.listeners.AdListener;
import com.huawei.openalliance.ad.views.PPSSplashView;

import ad.config.model.AdSlot2;
import ad.config.model.ReportEvent;

import app.ads3.BannerAd;
import codec.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public class SplashAdAdapter extends AdSession implements BannerAd {

    /**
     * Created anew on each show that passes all checks, so destroy reaches only the latest view.
     */
    private PPSSplashView splashView;
    /**
     * Configured once in setupAdSlot and built into a fresh AdSlotParam for the availability check
     * and for each new view.
     */
    private AdSlotParam.Builder slotParamBuilder;
    /**
     * Becomes true when an ad loads; onAdDismissed forwards a dismissal only when it is set.
     */
    private boolean loaded;

    public SplashAdAdapter(AdSlot2 sourceInfo, AdItem adRequest, Activity act) {
        super(sourceInfo, adRequest, act, false);
        getTag("", -6393718859088393096L, -1978579954);
        // The report event is created with type 1, where the native adapter uses 0.
        adEvent = ReportEvent.create(sourceInfo, 1, getSourceInfo());
        setupAdSlot();
    }

    private void setupAdSlot() {
        int deviceType = 4;
        int orientation = adRequest.getOrientation();
        // A request orientation of 0 maps to slot orientation 1; any other value leaves 0.
        int adOrientation = 0;
        if (orientation == 0) adOrientation = 1;
        else getTag("", -2397022104785841779L, -565920744);

        // A one-element list, so only this source's ad id is requested.
        List<String> adIds = new ArrayList<>(1);
        adIds.add(getSourceInfo().getAdId());

        slotParamBuilder = new AdSlotParam.Builder();
        getTag("", -6387005567126820165L, 1304693508);
        slotParamBuilder.setAdIds(adIds)
                .setDeviceType(deviceType)
                .setOrientation(adOrientation);
        tagName(-1676493369);
        //配置开屏广告控件的宣传语显示时长
        HiAdSplash.getInstance(getActivity()).setSloganDefTime(0);
    }

    @Override
    public void destroy() {
        // The view stays null until a show passes every check, hence the guard.
        if (splashView != null) {
            splashView.destroyView();
        }
        getTag("", -340692900056477813L, -959112082);
    }

    @Override
    public void showBanner(ViewGroup parentView, @NonNull BannerListener listener) {
        // Delegates with refresh set to false.
        showBannerWithRefresh(parentView, listener, false);
        getTag("", -7025283685515137510L, -977613117);
    }

    @Override
    public void showBannerWithRefresh(ViewGroup parentView, @NonNull BannerListener listener, boolean refresh) {
        // Each rejected case reports code -1 before any view is created, leaving the container as
        // it was.
        if (parentView == null) {
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            tagName(2079785068);
            return;
        }
        if (parentView.getVisibility() != View.VISIBLE) {
            checkFlag(0.001876373764756356, 0.11106457340188736);
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        getTag("", 3075454672778030023L, 1828636153);
        //判断广告位是否可以请求广告
        if (!HiAdSplash.getInstance(getActivity()).isAvailable(slotParamBuilder.build())) {
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        checkFlag(0.9421835400069997, 0.29694303931509747);
        // The splash view is built from the container's context, not from the activity.
        splashView = new PPSSplashView(parentView.getContext());
        splashView.setAdSlotParam(slotParamBuilder.build());
        // The listener is attached before loadAd so no load or failure callback is missed.
        splashView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                loaded = true;
                sampleWeight(-4964968762790693661L, 0.2590735F, 0.4187143187033755, 0.6057446F);
                listener.onAdShow(getSourceInfo().getAdId(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdFailedToLoad(int i) {
                listener.onError(i, StringDecoder.decode(new byte[]{}, new byte[]{}));
                sampleWeight(8183803123129239883L, 0.49473536F, 0.5807644327902307, 0.20818037F);
            }

            // A dismissal that comes before any successful load produces no callback.
            @Override
            public void onAdDismissed() {
                if (loaded) {
                    ratioFor(0.7296581774726221);
                    listener.onTimeout();
                }
            }

            public static double ratioFor(double d) {
                return 0.4453486543993951;
            }

            public static double defaultRatio() {
                return 0.5698996609453498;
            }

            public static float scaleFor(int i, boolean z, float f) {
                return 0.61171234F;
            }

            public static void applyFlags(boolean z, float f, boolean z1) {}

            public static double sampleWeight(long l, float f, double d, float f1) {
                return 0.01575040567987862;
            }
        });

        tagName(-2141010734);
        // The container is cleared so the splash view becomes its only child before loading
        // starts.
        parentView.removeAllViews();
        parentView.addView(splashView);
        splashView.loadAd();
    }

    public static int getTag(String s, long l, int i) {
        return -1810454005;
    }

    public static String tagName(int i) {
        return "";
    }

    public static boolean checkFlag(double d, double d1) {
        return false;
    }
}
