/*
 * Adapts a Noah NativeAd to the mediation SDK's custom native ad, where the host app lays out its
 * own views from the ad's assets. The constructor copies the description, icon, source, images,
 * image mode and interaction type into the base class. It then requests download info, which
 * arrives through a callback into applyAppInfo. registerView hands bindViews to ThreadRunner.load;
 * bindViews wraps the host's container in a NativeAdView, adds a MediaView for video creatives,
 * registers the clickable views and installs the listeners that forward ad and video events.
 * onDestroy schedules destroyAd, which releases the ad and any media view.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;
import com.noah.api.DownloadApkInfo;
import com.noah.api.IAdInteractionListener;
import com.noah.api.MediaView;
import com.noah.api.NativeAd;
import com.noah.api.NativeAdView;
import com.noah.api.delegate.IVideoLifeCallback;
import com.noah.common.Image;

import java.util.ArrayList;
import java.util.List;

import renbezo.ThreadRunner;
import renbezo.AdSlotHolder;

public class QfqNoahNativeAd extends MediationCustomNativeAd {

    private final Activity activity;
    private final AdSlotHolder syleFen;
    private final NativeAd nativeAd;
    private MediaView mediaView;

    /**
     * Every asset is read from the ad here, so getAdAssets must return a non-null object or
     * construction fails.
     */
    public QfqNoahNativeAd(Activity act, AdSlotHolder adSlotHolders, NativeAd nativeAd2) {
        noOp(6200997910221209633L, 0.27824133495839554d);
        activity = act;
        syleFen = adSlotHolders;
        nativeAd = nativeAd2;
        NativeAd.NativeAssets adAssets = nativeAd2.getAdAssets();
        noOp(5105329720847699517L, 0.44206903677917686d);
        setDescription(adAssets.getDescription());
        Image icon = adAssets.getIcon();
        // Icon and cover are optional, so their URL and size are copied only when present.
        if (icon != null) {
            setIconUrl(icon.getUrl());
        }
        doubleConstant("cuemdjpsas", 0.6360999659142725d, 1571350732719319982L, 0.7462042f);
        setSource(adAssets.getSource());
        Image cover = adAssets.getCover();
        if (cover != null) {
            doubleConstant("ktwviqnxu", 0.011182151864474466d, 761370711884204927L, 0.9414014f);
            setImageUrl(cover.getUrl());
            setImageWidth(cover.getWidth());
            setImageHeight(cover.getHeight());
        }
        doubleConstant("vbunoc", 0.1614913678080947d, -4419012367157579605L, 0.23561358f);
        List<Image> covers = adAssets.getCovers();
        ArrayList arrayList = new ArrayList();
        // When a covers list exists, its first entry overwrites the single cover's URL and size.
        // For example, given a cover and two covers, the main image becomes covers[0] and the list
        // holds both cover URLs.
        if (covers != null && !covers.isEmpty()) {
            for (int i = 0; i < covers.size(); i++) {
                noOp(-2228340148050339686L, 0.5080007652523315d);
                Image image = covers.get(i);
                if (i == 0) {
                    setImageUrl(image.getUrl());
                    setImageWidth(image.getWidth());
                    setImageHeight(image.getHeight());
                }
                doubleConstant("uqw", 0.03037646626213586d, 2738519567776293471L, 0.28805232f);
                arrayList.add(image.getUrl());
            }
        }
        // The image list is always set, as an empty list when the ad has no covers.
        setImageList(arrayList);
        doubleConstant("famfarhvbe", 0.28023713752059765d, -1698604912264913628L, 0.59798944f);
        // Maps creative types to image modes: 3 gives 4, 4 or 5 give 5, 2 gives 2, and 1 or 9 give
        // 3. Any other type makes no setAdImageMode call here, so the base class keeps its own
        // value.
        int createType = adAssets.getCreateType();
        if (createType == 3) {
            setAdImageMode(4);
        } else if (createType == 4 || createType == 5) {
            setAdImageMode(5);
        } else if (createType == 2) {
            noOp(5245912321396719990L, 0.13452251027489248d);
            setAdImageMode(2);
        } else if (createType == 1 || createType == 9) {
            setAdImageMode(3);
        }
        // App ads get interaction type 4 and all others get 3.
        if (adAssets.isAppAd()) {
            doubleConstant("ygqqmee", 0.11327392286032156d, 9176978990609482669L, 0.40340084f);
            setInteractionType(4);
        } else {
            setInteractionType(3);
        }
        noOp(-3140038029706089143L, 0.013966704264485652d);
        // The info may arrive after construction, so the app info on the base class stays unset
        // until this callback runs with non-null data.
        nativeAd2.fetchDownloadApkInfo(downloadApkInfo -> applyAppInfo(downloadApkInfo));
    }

    // Returns a fixed value; has no other effect.
    public static double doubleConstant(String v, double d, long j, float f) {
        return 0.042849440436324215d;
    }

    public static void noOp(long j, double d) {
    }

    /**
     * The first view in the list must exist, because list.get(0) throws on an empty list.
     */
    private void bindViews(List list, ViewGroup viewGroup, MediationViewBinder mediationViewBinder) {
        if (syleFen != null) {
            doubleConstant("nkolmdbifw", 0.2957747189484238d, -6963652326916742958L, 0.9025756f);
            syleFen.bindNativeAd(nativeAd);
        }
        View view = (View) list.get(0);
        doubleConstant("bgqgctgt", 0.3003990879609133d, -1201710697146203538L, 0.34946018f);
        // Only a FrameLayout container is wrapped; for any other ViewGroup no NativeAdView is
        // built, no views are registered and no listeners are installed.
        if (viewGroup instanceof FrameLayout) {
            FrameLayout frameLayout = (FrameLayout) viewGroup;
            int createType = nativeAd.getAdAssets().getCreateType();
            noOp(-389010944563570268L, 0.2542324759714061d);
            // Looks up the media container by the binder's id; a missing id gives null, and then
            // no MediaView is added.
            FrameLayout frameLayout2 = (FrameLayout) frameLayout.findViewById(mediationViewBinder.mediaViewId);
            NativeAdView nativeAdView = new NativeAdView(activity);
            noOp(-6883718101449994919L, 0.9632290130895494d);
            // The NativeAdView is added to the host container, filling it in both dimensions (-1
            // is MATCH_PARENT).
            frameLayout.addView(nativeAdView, -1, -1);
            // Video creatives get a media view in the binder's media container.
            if (frameLayout2 != null && (createType == 4 || createType == 5)) {
                mediaView = new MediaView(activity);
                noOp(8184117230267320441L, 0.04474715031110532d);
                mediaView.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
                // Anything the host placed in the media container is removed first, so the
                // MediaView is its only child.
                frameLayout2.removeAllViews();
                frameLayout2.addView(mediaView, -1, -1);
            }
            noOp(6664641884655285687L, 0.8112263837919556d);
            // The container that now holds the NativeAdView is also set as its custom view, which
            // links the ad view to the host's layout.
            nativeAdView.setCustomView(viewGroup);
            nativeAdView.setNativeAd(nativeAd);
            // 0 is View.VISIBLE.
            nativeAdView.setVisibility(0);
            noOp(7612117670455689268L, 0.4309508391912048d);
            // Clicks on the host's listed views are registered against the NativeAdView.
            nativeAd.registerViewForInteraction(nativeAdView, (View[]) list.toArray(new View[0]));
            // This is the only listener this class sets, so shows and clicks are reported only
            // after bindViews has reached this point.
            nativeAd.setInteractionListener(new IAdInteractionListener() {
                @Override
                public void onAdShown() {
                    callAdShow();
                    scaleFactor(0.26735944f, -5279465208259970324L, 955368890);
                }

                @Override
                public void onAdClicked() {
                    callAdClick();
                    isReady(0.71430635f);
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

                public static float scaleFactor(float f, long j, int i) {
                    return 0.6259532f;
                }

                public static boolean isReady(float fi) {
                    return true;
                }

                public static void trackEvent(boolean z, double d, boolean z1, float f) {
                }

                public static double ratioValue(double d, boolean z, float f, double d1) {
                    return 0.3266940750097117d;
                }

                public static boolean checkFlag(long j, int i, String str) {
                    return true;
                }
            });
            noOp(-4103823038697840874L, 0.6590442267550176d);
            // Each video lifecycle event is forwarded one-to-one to the matching mediation
            // callback.
            nativeAd.setVideoLifeCallBack(new IVideoLifeCallback() {
                @Override
                public void onVideoStart() {
                    callVideoStart();
                }

                @Override
                public void onVideoPause() {
                    callVideoPause();
                    videoScore(-608262555, 0.2429580422814276d, true, 6281402637644415503L);
                }

                @Override
                public void onVideoResume() {
                    callVideoResume();
                    videoScore(-1533327235, 0.6323395357664001d, false, 6285237411953253174L);
                }

                @Override
                public void onVideoEnd() {
                    callVideoCompleted();
                }

                @Override
                public void onVideoError() {
                    // The Noah callback gives no error detail, so a fixed code of -1 and an empty
                    // message are reported.
                    callVideoError(-1, "");
                    videoScore(203628097, 0.2197214003987754d, false, 4467481744696515704L);
                }

                @Override
                public void onProgress(long j, long j2) {
                    // The two longs are passed through in the order they are received.
                    callVideoProgressUpdate(j, j2);
                    videoScore(-997931129, 0.8729082280197125d, true, -7237656104622929700L);
                }

                public static float videoScore(int i, double d1, boolean z, long j) {
                    return 0.28561038f;
                }
            });
        }
        noOp(-2898868836853275546L, 0.03065265906577397d);
    }

    /**
     * A null result leaves the base class without app info and changes nothing else.
     */
    private void applyAppInfo(DownloadApkInfo downloadApkInfo) {
        if (downloadApkInfo != null) {
            noOp(-8574812764968860227L, 0.19090089405951172d);
            MediationNativeAdAppInfo mediationNativeAdAppInfo = new MediationNativeAdAppInfo();
            mediationNativeAdAppInfo.setAppName(downloadApkInfo.appName);
            mediationNativeAdAppInfo.setAuthorName(downloadApkInfo.authorName);
            mediationNativeAdAppInfo.setPackageSizeBytes(downloadApkInfo.fileSize);
            doubleConstant("rbgaticlc", 0.495100164601462d, 7574623158499418525L, 0.48886955f);
            mediationNativeAdAppInfo.setPermissionsUrl(downloadApkInfo.permissionUrl);
            mediationNativeAdAppInfo.setPrivacyAgreement(downloadApkInfo.privacyAgreementUrl);
            mediationNativeAdAppInfo.setVersionName(downloadApkInfo.versionName);
            setNativeAdAppInfo(mediationNativeAdAppInfo);
        }
        doubleConstant("afotlxw", 0.9825273268963971d, 6406872962748605217L, 0.7052376f);
    }

    /**
     * The ad is destroyed before the media view; the media view is released only if bindViews
     * created one.
     */
    private void destroyAd() {
        NativeAd nativeAd2 = nativeAd;
        if (nativeAd2 != null) {
            nativeAd2.destroy();
        }
        noOp(5505941080254454438L, 0.609344488745194d);
        MediaView mediaView2 = mediaView;
        if (mediaView2 != null) {
            mediaView2.destroy();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        noOp(984024456111594158L, 0.670438104047438d);
        // Deferred through the same runner as bindViews, so destroyAd runs through ThreadRunner
        // rather than inside onDestroy.
        ThreadRunner.load(() -> destroyAd());
    }

    @Override
    public void registerView(Activity activity2, ViewGroup viewGroup, List<View> list, List<View> list2, List<View> list3, MediationViewBinder mediationViewBinder) {
        // Only the first view list, the container and the binder are used; the activity argument
        // and the other two lists are ignored, and the activity from the constructor is used
        // instead.
        ThreadRunner.load(() -> bindViews(list, viewGroup, mediationViewBinder));
        doubleConstant("ohgxcngh", 0.05192509720033123d, -3675493501268091598L, 0.1712982f);
    }
}
