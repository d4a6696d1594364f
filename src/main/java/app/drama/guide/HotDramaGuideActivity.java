/*
 * Shows a single hot drama as a popup and opens its detail page on confirmation. It asks the base
 * class for one drama under the key "hotvideoID". onDramasReady sets isReady and either shows the
 * cover or, when nothing loaded, closes itself. Close taps and the confirm button do nothing until
 * isReady is set. Confirming opens the drama directly or after a rewarded video, depending on
 * adType and whether the SDK is enabled.
 */
package app.drama.guide;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.ad.AdManager2;

import app.mission.MissionManager;

import app.service2.ServiceManager;

import app.util4.ToastUtils2;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPDrama;

import app.drama.core.feature.ui.detail.DramaDetailActivity;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqImageUtil;

/**
 * 短剧热播弹窗
 */
public class HotDramaGuideActivity extends BaseDramaGuideActivity {

    private int adType = -1;
    private boolean isReady;
    private DPDrama hotDrama;

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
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
    public boolean hasExitAnimation() {
        return true;
    }

    @Override
    public int getTargetCount() {
        return 1;
    }

    @Override
    public String getDramaIdsKey() {
        return "hotvideoID";
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // A missing extra gives -1, which skips the ad; a null intent gives 1, which asks for a
        // rewarded video when the SDK is enabled.
        adType = getIntent() == null ? 1 : getIntent().getIntExtra("adType", -1);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::onCloseIconClicked);
        QfqFunctionUtil.setClickEvent(findViewById(com.videoanswer.infinitebrush.R.id.root), this::onRootClicked);
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.btn_positive), this::onPositiveClicked);

        loadDramas();

        reportPopupEvent("show");
    }

    private void reportPopupEvent(String prop) {
        QfqStatistics.create("hotdrama_popup").params("hotdrama_popup_prop", prop).send();
    }

    @Override
    public void onDramasReady() {
        isReady = true;
        if (dramas.isEmpty()) {
            closeDialog(false);
        } else {
            // Only the first entry is used, matching the target count of 1.
            hotDrama = dramas.get(0);
            QfqImageUtil.load((ImageView) findViewById(R.id.iv_image), hotDrama.coverImage);
        }
    }

    // 点击最外层的root关闭弹框
    private void onRootClicked() {
        closeDialog(true);
    }

    // 点击确定
    private void onPositiveClicked() {
        if (!isReady) {
            return;
        }
        reportPopupEvent("watch");
        if (adType == -1 || !ServiceManager.getSdkInfoService().isEnabled()) {
            openHotDrama();
        } else {
            ToastUtils2.showShortToast("观看完广告解锁该短剧哦");
            // The callback's values go to onRewardResult, which opens the drama whatever the
            // result.
            AdManager2.getInstance().requestRecommendVideo(activityRef.get(), adType, (providerName, errorMsg) -> onRewardResult(providerName, errorMsg));
        }
    }

    private void onRewardResult(boolean valid, String msg) {
        openHotDrama();
    }

    private void closeDialog(boolean manual) {
        // Taps before the drama list is ready are ignored, so the popup cannot close mid-load;
        // closeDialog(false) from onDramasReady runs after isReady is already set.
        if (isReady) {
            if (manual) {
                reportPopupEvent("close");
            }
            MissionManager.getInstance().setWithdrawShow(true);
            finish();
        }
    }

    private void onCloseIconClicked() {
        closeDialog(true);
    }

    private void openHotDrama() {
        DramaDetailActivity.launch(String.valueOf(hotDrama.id), "热播短剧页");
        QfqStatistics.create("navigation_function").params("function_desc", "hotdrama").send();
        finish();
    }
}
