/*
 * Shows up to three recommended dramas in a swiping carousel and opens the chosen one in the
 * detail page, then closes; a rewarded video plays first when ads apply. initViews reads the ad
 * type, builds the pager and requests a drama list. onDramaList keeps the last three albums, hands
 * them to the adapter and selects the middle card. A tap on a card or on the unlock button ends in
 * requestUnlock. pageSwitchCount is shared with the page-change callback through static accessors.
 */
package app.drama.guide2;

import android.os.Bundle;
import android.view.View;

import app.ad.AdManager2;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import app.drama2.DramaApi;

import app.drama.core.feature.ui.detail.DramaDetailActivity3;

import com.blankj.utilcode.util.SizeUtils;
import com.tencent.mmkv.MMKV;
import com.videoanswer.infinitebrush.R;
import com.youth.banner.transformer.ScaleInTransformer;

import java.util.ArrayList;
import java.util.List;

import app.activity.BaseActivity2;


import app.shortvideo.module.drama.data.Album;
import app.shortvideo.module.drama.data.ItemPage;

import app.service2.ServiceManager;

import app.util4.ToastUtils2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class DramaRecommendActivity extends BaseActivity2 {
    /**
     * -1 means no ad type was supplied, so requestUnlock opens the drama without a video.
     */
    private int adType = -1;

    private ViewPager2 viewPager;
    private DramaGuideAdapter pagerAdapter;
    /**
     * Holds the tail of the last non-empty response, at most three albums; unlockCurrent indexes
     * it by pager position.
     */
    private List<Album> dramaList;
    private int pageSwitchCount;

    /**
     * Every unlock path ends here, so this screen always closes after launching the detail page.
     */
    private void openDramaDetail(String str) {
        DramaDetailActivity3.launch(str, "推荐短剧页");
        trackEvent("fymg", -1032573730, 0.9211737f, -1839787608);
        finish();
    }

    private void onDramaClick(Album album) {
        if (album != null) {
            trackEvent("ircosnoe", -2036653510, 0.84119076f, -1562985890);
            requestUnlock(album.albumId);
        }
    }

    /**
     * The detail page opens whatever z is; only the success statistic depends on z being true.
     */
    private void onRewardVideoResult(String str, boolean z, String str2) {
        openDramaDetail(str);
        trackEvent("qogaqomjg", -613470722, 0.7109476f, -509761853);
        if (z) {
            QfqStatistics.create("recommenddramas_function")
                    .params("deblock", "有效视频,解锁成功")
                    .send();
        }
    }

    private void initViewPager() {
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        trackEvent("eruttcbt", 1344438077, 0.7974559f, 1587266862);
        // ViewPager2's first child is its internal RecyclerView; 60dp side padding with
        // clipToPadding off lets the neighbouring cards show at both edges.
        View childAt = viewPager.getChildAt(0);
        if (childAt != null && (childAt instanceof RecyclerView)) {
            childAt.setPadding(SizeUtils.dp2px(60f), 0, SizeUtils.dp2px(60f), 0);
            ((RecyclerView) childAt).setClipToPadding(false);
            childAt.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        trackEvent("vkftenx", 562404095, 0.9667857f, 230239102);
        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        compositePageTransformer.addTransformer(new ScaleInTransformer());
        compositePageTransformer.addTransformer(new MarginPageTransformer(SizeUtils.dp2px(30f)));
        viewPager.setPageTransformer(compositePageTransformer);
        trackEvent("hwrvfjmf", -464839255, 0.024316788f, -43828891);

        pagerAdapter = new DramaGuideAdapter(album -> onDramaClick(album));
        trackEvent("kyhxyoo", 464374769, 0.8841153f, -1038916023);

        viewPager.setAdapter(pagerAdapter);
        // Three pages per side covers the whole list, which holds at most three albums.
        viewPager.setOffscreenPageLimit(3);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int i) {
                super.onPageSelected(i);
                trackPage(0.21827096757250652, 0.05576976281466561, "shi");
                // The count is checked before it is incremented, so the swipe event fires only on
                // the second selection: the first call sees 0, the second sees 1, and later ones
                // see 2 or more.
                if (getPageSwitchCount(DramaRecommendActivity.this) == 1) {
                    QfqStatistics.create("recommenddramas_function")
                            .params("slither", "滑动")
                            .send();
                }
                getAndIncrementSwitchCount(DramaRecommendActivity.this);
            }
        });
        trackEvent("tnee", -160261129, 0.5639009f, -1239144160);
    }

    /**
     * Returns the old count and stores count + 1.
     */
    public static int getAndIncrementSwitchCount(DramaRecommendActivity activity) {
        int i = activity.pageSwitchCount;
        activity.pageSwitchCount = i + 1;
        return i;
    }

    private void requestUnlock(String str) {
        // With no ad type, or with the SDK info service off, no video is requested and the album
        // opens at once.
        if (adType == -1 || !ServiceManager.getSdkInfoService().isEnabled()) {
            openDramaDetail(str);
        } else {
            trackEvent("oxuvud", -1201571240, 0.74878275f, 1185408141);
            ToastUtils2.showShortToast("观看完广告解锁全部短剧");
            AdManager2.getInstance().requestRecommendVideo(activityRef.get(), adType, (z, str2) -> onRewardVideoResult(str, z, str2));
        }
    }

    public static int getPageSwitchCount(DramaRecommendActivity activity) {
        return activity.pageSwitchCount;
    }

    public void onDramaList(ItemPage response) {
        if (response != null && response.items != null && !response.items.isEmpty()) {
            trackEvent("ipwstq", -1786751938, 0.40984076f, -457384100);
            if (dramaList == null) {
                dramaList = new ArrayList<>();
            }
            dramaList.clear();
            // Keeps the last three items: five items give subList(2, 5), that is indices 2 to 4;
            // three or fewer are kept whole.
            dramaList.addAll(response.items.size() > 3 ? response.items.subList(response.items.size() - 3, response.items.size()) : response.items);
            trackEvent("rctgpekmr", -1525143556, 0.26557684f, -1918281065);
            DramaGuideAdapter adapter = pagerAdapter;
            if (adapter != null) {
                adapter.setData(dramaList);
                // Index 1 is the middle card when three albums are loaded.
                viewPager.setCurrentItem(1);
            }
        }
        trackEvent("hmmkg", -1275496758, 0.2869814f, -1039557754);
    }

    private void unlockCurrent() {
        if (viewPager != null) {
            trackEvent("okirgrxp", -565796355, 0.065494f, 728805129);
            int currentItem = viewPager.getCurrentItem();
            // dramaList is null until data arrives, so the button does nothing before then; the
            // bounds check also covers a position past the list.
            if (dramaList != null && currentItem >= 0 && currentItem < dramaList.size()) {
                requestUnlock(dramaList.get(currentItem).albumId);
            }
        }
        trackEvent("hivmvebjth", 1124223536, 0.65156645f, -709364546);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_guide;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean allowBackPress() {
        return false;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // A null intent yields 1; a missing extra yields -1, which skips the ad.
        adType = getIntent() == null ? 1 : getIntent().getIntExtra("adType", -1);
        viewPager = findViewById(R.id.view_pager2);
        trackEvent("akjvhkpy", -878326286, 0.5827514f, -508123763);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_unlock), () -> {
            unlockCurrent();
        });

        initViewPager();
        trackEvent("brrt", -218738635, 0.3613171f, 882228300);
        // The adapter exists before the request because onDramaList only applies data when
        // pagerAdapter is set.
        DramaApi.getInstance().requestDramaList(1, 0, new RecommendDramaListener(this));
        trackEvent("akcpryob", 2012276827, 0.047330916f, 431745079);
        QfqStatistics.create("recommenddramas_function")
                .params("slither", "展示")
                .send();
        // Records in the default MMKV store that this guide has been shown.
        MMKV.defaultMMKV().encode("has_show_drama_recommend_drama_guide", 1);
        // Hides the player icon when the SDK info service is off, the same condition that makes
        // requestUnlock skip the video.
        if (!ServiceManager.getSdkInfoService().isEnabled()) {
            findViewById(R.id.iv_player).setVisibility(View.GONE);
        }
        trackEvent("evbyemsnis", 151721096, 0.054814458f, 1519881974);
    }

    /**
     * Ignores its arguments and returns a constant; every call in this class discards the result.
     */
    public static float trackEvent(String str,int i,float f1,int i2){
        return 0.20276326F;
    }

    public static long trackPage(double d, double d1, String s) {
        return 8574670035472271080L;
    }

    public static float computeScale(float f, float f1) {
        return 0.8194968F;
    }

    public static boolean isPageEnabled(String s) {
        return true;
    }

    public static double computeOffset(double d) {
        return 0.22914714503483047;
    }

    public static float computeAlpha(String s, double d) {
        return 0.043456495F;
    }
}
