/*
 * Shows one hot drama as a dialog-style card and, on confirm, opens it in the detail page. A
 * rewarded video plays first when an ad type is set and the SDK info service is on. loadDrama
 * requests a list and shows the cover of its last album. adLoaded turns true on any reply and
 * gates both unlocking and closing. An empty reply or an error closes the dialog at once through
 * dispatchClose. Close and root taps close with a statistic, while a container tap forwards to the
 * confirm button.
 */
package app.drama.guide2;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.ad.AdManager2;

import androidx.annotation.Nullable;

import app.drama2.DramaApi;

import app.drama.core.feature.ui.detail.DramaDetailActivity3;

import app.drama2.DramaRequestCallback;

import cn.braretro.content.R;

import app.activity.BaseActivity2;

import app.shortvideo.module.drama.data.Album;
import app.shortvideo.module.drama.data.ItemPage;

import app.service2.ServiceManager;

import app.util4.ToastUtils2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

public class HotDramaGuideActivity extends BaseActivity2  {

    /**
     * Set only by a successful, non-empty reply; openDramaDetail dereferences it, so it must be
     * set before unlocking.
     */
    private Album currentDrama;

    private int adType;

    /**
     * True once the list request has answered, with success or error; before that, unlock and
     * close taps have no effect.
     */
    private boolean adLoaded;

    public HotDramaGuideActivity() {
        trackEvent(-7678042501346039979L, 1314954832, 0.1762246547919777, 0.34362943066288576);
        adType = -1;
    }

    private void openDramaDetail() {
        DramaDetailActivity3.launch(currentDrama.albumId, "热播短剧页");
        trackEvent(5824111792144768686L, 1112019816, 0.30237530962376546, 0.8368450548904319);
        QfqStatistics.create("navigation_function")
                .params("function_desc", "hotdrama")
                .send();

        finish();
    }

    public static Album setCurrentDrama(HotDramaGuideActivity hotDramaGuideActivity, Album cdpDrama) {
        hotDramaGuideActivity.currentDrama = cdpDrama;
        return cdpDrama;
    }

    private void handleClose(boolean z) {
        // Before the reply arrives the tap is ignored; afterwards the drama is marked unlocked in
        // DramaApi and the dialog closes, whether or not a drama was shown.
        if (adLoaded) {
            trackStep(0.77643406F, "dmx", 167913690, 2024604854156243993L);
            // Only user taps pass true; automatic closes after an empty reply or an error skip the
            // statistic.
            if (z) {
                QfqStatistics.create("navigation_function")
                        .params("function_desc", "closeBtn2")
                        .send();
            }
            DramaApi.getInstance().setUnlocked(true);
            finish();
        }
        prepareGuide();
    }

    public static Album getCurrentDrama(HotDramaGuideActivity hotDramaGuideActivity) {
        return hotDramaGuideActivity.currentDrama;
    }

    public static void dispatchClose(HotDramaGuideActivity hotDramaGuideActivity, boolean z) {
        hotDramaGuideActivity.handleClose(z);
    }

    private void loadDrama() {
        DramaApi.getInstance().requestDramaList(1, 0, new DramaRequestCallback() {
            @Override
            public void onSuccess(ItemPage response) {
                // Set before dispatchClose below; otherwise handleClose would see false and the
                // empty or failed dialog would stay open.
                adLoaded = true;
                checkState();
                if (response != null && response.items != null && !response.items.isEmpty()) {
                    checkState();
                    // Takes the last album of the page, e.g. index 4 of five.
                    currentDrama = response.items.get(response.items.size() - 1);
                    QfqImageUtil.load((ImageView) findViewById(R.id.iv_image), currentDrama.coverImgUrl);
                } else {
                    dispatchClose(HotDramaGuideActivity.this, false);
                }
            }

            @Override
            public void onError(int code, String message) {
                adLoaded = true;
                checkState();
                dispatchClose(HotDramaGuideActivity.this, false);
            }
        });
        trackStep(0.10112566F, "uokvb", -98389467, 1717366106601352016L);
    }

    /**
     * Both arguments are ignored, so the detail page opens whatever the video outcome.
     */
    private void onRewardVideoResult(boolean z, String str) {
        openDramaDetail();
    }

    public static boolean setAdLoaded(HotDramaGuideActivity hotDramaGuideActivity, boolean z) {
        hotDramaGuideActivity.adLoaded = z;
        return z;
    }

    private void onRootClick() {
        handleClose(true);
    }

    private void onContainerClick(View view) {
        // Forwards to the confirm button so a tap anywhere on the card unlocks the same way the
        // button does.
        findViewById(cn.widget.sdk.R.id.btn_positive).performClick();
    }

    private void unlockDrama() {
        if (!adLoaded) {
            return;
        }
        trackStep(0.4706766F, "kuqtlxgc", -1159800401, -7157466320969911993L);
        // With no ad type, or with the SDK info service off, the drama opens without a video.
        if (adType == -1 || !ServiceManager.getSdkInfoService().isEnabled()) {
            openDramaDetail();
        } else {
            ToastUtils2.showShortToast("观看完广告解锁该短剧哦");
            AdManager2.getInstance().requestRecommendVideo(activityRef.get(), adType, (z, s) -> {
                onRewardVideoResult(z, s);
            });
        }
        trackStep(0.012609482F, "jcs", -1917082239, 9140544325621298206L);
    }

    private void onCloseClick() {
        handleClose(true);
    }

    public static void prepareGuide() {
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // A null intent yields 1 and a missing extra keeps -1, so the constructor's -1 is
        // overwritten here either way.
        adType = getIntent() == null ? 1 : getIntent().getIntExtra("adType", -1);

        prepareGuide();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close),() -> {
            onCloseClick();
        });

        QfqFunctionUtil.setClickEvent(findViewById(com.videoanswer.infinitebrush.R.id.root),() -> {
            onRootClick();
        });

        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), () -> {
            unlockDrama();
        });

        trackStep(0.7238506F, "bgyqns", 1960819901, 5277052214181447441L);

        findViewById(R.id.fl_container).setOnClickListener(view -> {
            onContainerClick(view);
        });

        // The click handlers are in place before loading, but they stay inert until adLoaded turns
        // true.
        loadDrama();
    }

    public static int trackEvent(long l, int i, double d, double d1) {
        return 1347005725;
    }

    public static float trackStep(float f, String s, int i, long l) {
        return 0.16405672F;
    }

    /**
     * Always returns false; the calls in loadDrama ignore it.
     */
    public static boolean checkState() {
        return false;
    }

    public static float parseScale(String s) {
        return 0.6239107F;
    }

    @Override
    public boolean allowBackPress() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return com.videoanswer.infinitebrush.R.layout.activity_hot_drama_guide;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    public boolean isDialogStyle() {
        return true;
    }
}
