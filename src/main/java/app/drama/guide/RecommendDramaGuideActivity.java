/*
 * Shows up to three recommended dramas as a horizontal card carousel and opens the one the user
 * picks. initViews builds the pager and adapter before calling loadDramas, so onDramasReady can
 * hand the base class's list straight to the adapter. Tapping a card or the unlock button goes
 * through unlockDrama. That method jumps to the detail page at once or after a rewarded video,
 * depending on adType and whether the SDK is enabled.
 */
package app.drama.guide;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import app.ad.AdManager2;

import app.service2.ServiceManager;

import app.util4.ToastUtils2;

import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.tencent.mmkv.MMKV;
import com.videoanswer.infinitebrush.R;
import com.youth.banner.transformer.ScaleInTransformer;

import app.drama.core.feature.ui.detail.DramaDetailActivity;

import java.util.List;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 短剧推荐页
 */
public class RecommendDramaGuideActivity extends BaseDramaGuideActivity {
    private final String TAG = RecommendDramaGuideActivity.class.getSimpleName();

    private DramaGuideAdapter adapter;
    private ViewPager2 viewPager;
    private int adType = -1;
    /**
     * Counts page selections seen by the pager callback; used only to send the slide event once.
     */
    private int pageChangeCount;

    private void onDramaSelected(DPDrama drama) {
        if (drama != null) {
            unlockDrama(drama.id);
        }
    }

    // 解锁全部短剧
    private void onUnlockClicked() {
        if (viewPager != null) {
            int currentItem = viewPager.getCurrentItem();
            // Guards the time before dramas load, when the list is empty and the pager's current
            // item has no matching entry.
            if (dramas != null && currentItem >= 0 && currentItem < dramas.size()) {
                unlockDrama(dramas.get(currentItem).id);
            }
        }
    }

    private void unlockDrama(long dramaId) {
        // adType -1 (the extra was absent) or a disabled SDK skips the ad.
        if (adType == -1 || !ServiceManager.getSdkInfoService().isEnabled()) {
            jumpToDrama(dramaId);
        } else {
            ToastUtils2.showShortToast("观看完广告解锁全部短剧");
            AdManager2.getInstance().requestRecommendVideo(activityRef.get(), adType, (providerName, errorMsg) -> onRewardResult(dramaId, providerName, errorMsg));
        }
    }

    /**
     * Jumps to the drama whether or not the reward was valid; only a valid reward is reported.
     */
    private void onRewardResult(long dramaId, boolean valid, String msg) {
        jumpToDrama(dramaId);

        if (valid) {
            QfqStatistics.create("recommenddramas_function")
                    .params("deblock", "有效视频,解锁成功").send();
        }
    }

    private void jumpToDrama(long dramaId) {
        DramaDetailActivity.launch(String.valueOf(dramaId), "推荐短剧页");
        finish();
    }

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
        return R.layout.activity_drama_guide;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        adType = getIntent() == null ? 1 : getIntent().getIntExtra("adType", -1);

        viewPager = findViewById(R.id.view_pager2);

        LinearLayout llUnlock = findViewById(R.id.ll_unlock);
        QfqFunctionUtil.setClickEvent(llUnlock, this::onUnlockClicked);

        setupViewPager();
        loadDramas();

        QfqStatistics.create("recommenddramas_function").params("slither", "展示").send();

        // 标记当前阶段已经展示了
        MMKV.defaultMMKV().encode("has_show_drama_recommend_drama_guide", 1);
        if (!ServiceManager.getSdkInfoService().isEnabled()) {
            findViewById(R.id.iv_player).setVisibility(View.GONE);
        }
    }

    private void setupViewPager() {
        // 1. viewpager左右滚动
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);

        // 2. 设置RecycleView的左右padding
        View childView = viewPager.getChildAt(0);
        // ViewPager2's first child is its internal RecyclerView; padding it by 60dp per side with
        // clipping off lets the neighbouring cards show at the edges.
        if (childView != null && childView instanceof RecyclerView) {
            childView.setPadding(SizeUtils.dp2px(60), 0, SizeUtils.dp2px(60), 0);
            ((RecyclerView) childView).setClipToPadding(false);
            childView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        }

        // 3. 设置每一项的缩放效果
        CompositePageTransformer pageTransformer = new CompositePageTransformer();
        pageTransformer.addTransformer(new ScaleInTransformer());
        // Combines the library scale effect with a 30dp gap between pages.
        pageTransformer.addTransformer(new MarginPageTransformer(SizeUtils.dp2px(30)));
        viewPager.setPageTransformer(pageTransformer);

        adapter = new DramaGuideAdapter(drama -> onDramaSelected(drama));
        viewPager.setAdapter(adapter);
        // Keeps three pages on each side bound, so the cards showing through the padding are
        // already laid out.
        viewPager.setOffscreenPageLimit(3);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The slide event fires only when the count is 1 before incrementing, that is, on
                // the second selection this callback sees; later selections only raise the count.
                if (getPageChangeCount() == 1) {
                    QfqStatistics.create("recommenddramas_function").params("slither", "滑动").send();
                }
                incrementPageChangeCount();
            }
        });
    }

    private int getPageChangeCount() {
        return pageChangeCount;
    }

    private void incrementPageChangeCount() {
        pageChangeCount++;
    }

    @Override
    public int getTargetCount() {
        return 3;
    }

    @Override
    public String getDramaIdsKey() {
        return "recomvideoID";
    }

    @Override
    public void onDramasReady() {
        // With nothing loaded, the page stays with an empty carousel rather than closing.
        if (adapter == null || dramas == null || dramas.isEmpty()) {
            return;
        }
        adapter.setDramas(dramas);
        // With three dramas, index 1 is the middle card, so one card shows on each side.
        viewPager.setCurrentItem(1);
    }
}
