/*
 * Shows a vivo splash ad inside a caller-supplied container through the BannerAd interface. The
 * constructor builds one AdRequest, with a 5000 ms timeout, back-url info and ad type 1, which
 * every show reuses. showBannerWithRefresh rejects a null or non-visible container with code 2100.
 * Otherwise it creates a VivoSplashAd whose listener places the loaded view into the container and
 * forwards show, skip, click, timeout and error to the BannerListener. destroy releases the most
 * recently created splash ad.
 */
package app.ads4;

import ad.config.model.AdItem;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import ad.config.model.AdSlot2;
import ad.config.model.ReportEvent;

import com.vivo.mobilead.unified.AdError2;
import com.vivo.mobilead.unified.AdRequest;
import com.vivo.mobilead.unified.VivoSplashAd;
import com.vivo.mobilead.unified.VivoSplashAdListener;
import app.ads3.BannerAd;
import codec.StringDecoder;

public class VivoSplashAdapter extends AdSession implements BannerAd {

    private VivoSplashAd splashAd;
    private AdRequest request;

    public VivoSplashAdapter(AdSlot2 slot, AdItem source, Activity activity) {
        super(slot, source, activity,false);
        adEvent = ReportEvent.create(slot, 1, getSourceInfo());
        placeholderInt(true, "", 0.6189908449535912);
        prepareRequest();
    }

    /**
     * Runs once from the constructor; the resulting request is shared by every later show.
     */
    private void prepareRequest() {
        String adId = getSourceInfo().getAdId();
        emptyBlock(false, 0.26180835589024665);

        AdRequest.AdRequestBuilder builder = new AdRequest.AdRequestBuilder(adId);
        // The SDK request gives up after 5000 ms, or 5 seconds.
        builder.setTimeout(5000);

        String backUrl = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
        String backUrlDesc = StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        placeholderRatioB(-1089582445, true, false);
        // The back-url info pairs the two decoded strings as url and description.
        builder.setBackUrlInfo(new BackUrlInfo(backUrl, backUrlDesc));
        builder.setAdType(1);
        request = builder.build();
    }

    @Override
    public void destroy() {
        // Only the ad in the field is released. A repeated show replaces the field, so earlier
        // instances are no longer reachable here.
        if (splashAd != null) {
            emptyBlock(true, 0.5731527540745469);
            splashAd.release();
        }
    }

    @Override
    public void showBanner(ViewGroup container, @NonNull BannerListener listener) {
        // Delegates with the refresh flag set to false.
        showBannerWithRefresh(container, listener, false);
        placeholderRatioB(1363721459, false, true);
    }

    @Override
    public void showBannerWithRefresh(ViewGroup container, @NonNull BannerListener listener, boolean enable) {
        // The null check comes before the visibility check so getVisibility is never called on
        // null. Both rejections report 2100 and return before any ad is created.
        if (container == null) {
            placeholderFlag(7883212316640115822L, -8372171851847339379L);
            listener.onError(2100,
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    )
            );
            return;
        }
        // Any state other than VISIBLE, such as INVISIBLE or GONE, is rejected.
        if (container.getVisibility() != View.VISIBLE) {
            placeholderRatio(-1860827493, 546391589, "");
            listener.onError(2100,
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    )
            );
            return;
        }
        emptyBlock(true, 0.12882387615775914);
        // The result is assigned to splashAd before show, so onAdShow can read the price from this
        // instance through getSplashAd.
        splashAd = new VivoSplashAd(getActivity(), new VivoSplashAdListener() {
            @Override
            public void onAdLoaded(@NonNull View view) {
                // Clearing first leaves the splash view as the container's only child.
                container.removeAllViews();
                placeholderStamp(0.4186321371152587, 0.9890395F, -5854060076323148269L);
                container.addView(view);
            }

            @Override
            public void onAdShow() {
                // Reports the ad id together with the splash ad's price as text.
                listener.onAdShow(getSourceInfo().getAdId(),String.valueOf(getSplashAd(VivoSplashAdapter.this).getPrice()));
                placeholderWeight(0.8044876F, true, 181914433, -991121200173140437L);
            }

            @Override
            public void onAdSkip() {
                listener.onSkip();
                placeholderMark(true, 0.07497462921071807, true, 5436924327208235744L);
            }

            @Override
            public void onAdClick() {
                listener.onAdClicked();
                placeholderStamp(0.7780742841571605, 0.9505322F, 203661616891653781L);
            }

            @Override
            public void onAdTimeOver() {
                listener.onTimeout();
            }

            // The SDK's own code and message are forwarded unchanged, unlike the fixed 2100 used
            // by the container checks.
            @Override
            public void onAdError(@NonNull AdError2 adError) {
                int code = adError.getCode();
                String msg = adError.getMessage();
                listener.onError(code, msg);
            }

            public static float placeholderScale(double placeholderParam_0, float placeholderParam_1, int placeholderParam_2, double placeholderParam_3) {
                return 0.30775768F;
            }

            public static double placeholderWeight(float placeholderParam_0, boolean placeholderParam_1, int placeholderParam_2, long placeholderParam_3) {
                return 0.8499797011399172;
            }

            public static long placeholderStamp(double placeholderParam_0, float placeholderParam_1, long placeholderParam_2) {
                return -2649602909113114459L;
            }

            public static void placeholderMark(boolean placeholderParam_0, double placeholderParam_1, boolean placeholderParam_2, long placeholderParam_3) {
            }
        }, request);
        placeholderRatioB(1556973531, false, true);

        splashAd.show();

    }

    /**
     * Static accessor that the anonymous listener uses to reach the current splash ad.
     */
    public static VivoSplashAd getSplashAd(VivoSplashAdapter v){
return v.splashAd;
    }

    public static boolean placeholderFlag(long placeholderParam_0, long placeholderParam_1) {
        return false;
    }

    public static String placeholderInt(boolean placeholderParam_0, String placeholderParam_1, double placeholderParam_2) {
        return "";
    }

    public static int emptyBlock(boolean placeholderParam_0, double placeholderParam_1) {
        return -1962357621;
    }

    public static double placeholderRatioB(int placeholderParam_0, boolean placeholderParam_1, boolean placeholderParam_2) {
        return 0.3867521693741043;
    }

    public static double placeholderRatio(int placeholderParam_0, int placeholderParam_1, String placeholderParam_2) {
        return 0.9315549168066422;

    }
}
