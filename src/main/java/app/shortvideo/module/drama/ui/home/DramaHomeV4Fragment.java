/*
 * Builds a short-drama home screen from fragment_drama_home_v4 whose data source is fixed to MIX
 * by a private sourceType(). onCreateView wires the promotion banner, search and custom tabs, then
 * the follow, member and new-drama buttons. The collapsing app bar feeds onOffsetChanged, which
 * posts a VideoEvent on the default EventBus only when the offset changes. onFragmentVisible
 * reloads the latest-watched view when shown and turns banner autoplay on or off to match
 * visibility.
 */
package app.shortvideo.module.drama.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ClickUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.videoanswer.infinitebrush.R;

import app.shortvideo.module.drama.data.SourceTypes;
import app.shortvideo.module.drama.ui.latest.DramaListActivity;
import app.core.module.drama.ui.search.DramaSearchActivity;
import app.video.feature.drama.ui.follow.DramaFollowListV3Activity;
import app.ellatia.client.feature.widget.DramaBannerView;
import app.ellatia.client.feature.widget.LatestDramaView;
import app.ellatia.client.feature.widget.DramaTabLayout;
import app.ellatia.client.feature.widget.HotSearchSwitcher;
import app.obsarex.ui.UploadMainActivity;

import app.activity.BaseFragment;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

import app.util5.ChannelUtils;

import app.video.VideoEvent;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 短剧首页
 */
public class DramaHomeV4Fragment extends BaseFragment {

    /**
     * Null until initBanner assigns it, which is why onFragmentVisible checks it before toggling
     * autoplay.
     */
    private DramaBannerView recommendPager;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_home_v4;
    }

    /**
     * Last posted app-bar offset, starting at 0; an offset equal to the stored value produces no
     * event.
     */
    private int scrollOffset;
    /**
     * Must be set before initTab, because the tab layout receives the fragment through get().
     */
    private WeakReference<BaseFragment> selfRef;
    private AppBarLayout appBarLayout;

    public static DramaHomeV4Fragment newInstance() {
        Bundle args = new Bundle();
        DramaHomeV4Fragment fragment = new DramaHomeV4Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The order matters only for selfRef, which must be assigned before initTab reads it; the
        // three init methods each look up their own views.
        selfRef = new WeakReference<>(this);
        initBanner();
        initSearch();
        initTab();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_follow), this::openFollowList);
        // This button does not navigate directly; it writes "Member_Theater" into the
        // BottomTabManager singleton.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_vip_drama), () -> BottomTabManager.getInstance().putValue("Member_Theater"));
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_news_drama), this::openNewsDrama);
        //渠道10000下连续点击标题栏进入上传页
        if ("10000".equals(ChannelUtils.getChannel(getActivity()))) {
            findViewById(cn.widget.sdk.R.id.ll_toolbar).setOnClickListener(new ClickUtils.OnMultiClickListener(10, 200L) {
                @Override
                public void onBeforeTriggerClick(View v, int triggerCount) {
                }

                @Override
                public void onTriggerClick(View v) {
                    startActivity(new Intent(getActivity(), UploadMainActivity.class));
                }
            });
        }
    }

    //获取数据源TypeEnum
    private SourceTypes.SourceTypeEnum sourceType() {
        // Always MIX, so search, tabs, latest view, follow list and the new-drama list all query
        // the same mixed source.
        return SourceTypes.SourceTypeEnum.MIX;
    }

    //打开关注页面
    private void openFollowList() {
        // Both source arguments are MIX, because sourceType() returns MIX here as well.
        DramaFollowListV3Activity.start(getActivity(), SourceTypes.SourceTypeEnum.MIX, sourceType());
    }

    //打开新剧页
    private void openNewsDrama() {
        DramaListActivity.start(getActivity(), sourceType());
    }

    //初始化Banner
    private void initBanner() {
        recommendPager = findViewById(R.id.view_pager_4_recommend);
        // The banner loads promotion content through a call that takes no source type, unlike the
        // other widgets on this screen.
        recommendPager.loadPromotionBanners();
    }

    //初始化最新观看进度
    private void showLatest() {
        LatestDramaView latestView = findViewById(R.id.view_latest_drama_history);
        latestView.showLatest(sourceType());
    }

    //初始化搜索
    private void initSearch() {
        HotSearchSwitcher tsHotSearch = findViewById(R.id.ts_search);
        tsHotSearch.loadHotSearch(sourceType());
        QfqFunctionUtil.setClickEvent(tsHotSearch, () -> onSearchClick(tsHotSearch));
    }

    //搜索方法
    private void onSearchClick(HotSearchSwitcher tsHotSearch) {
        DramaSearchActivity.startWithSearch(getActivity(), sourceType(), tsHotSearch.getCurr());
    }

    //初始化Tab选项卡
    private void initTab() {
        DramaTabLayout tabLayout = findViewById(R.id.tab_layout);
        // loadCustomTabs fills the view pager with tabs for the MIX source, hosted by this
        // fragment.
        tabLayout.loadCustomTabs(selfRef.get(), findViewById(R.id.viewPager), sourceType());

        appBarLayout = findViewById(R.id.app_bar_layout);
        // Each app-bar offset change is forwarded to onOffsetChanged, which filters out repeats.
        appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            onOffsetChanged(appBarLayout, verticalOffset);
        });
    }

    //当偏移位置变化时
    private void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Example: offsets -10, -10, 0 post events for -10 and then 0; the second -10 matches the
        // stored value and is dropped.
        if (scrollOffset != verticalOffset) {
            scrollOffset = verticalOffset;
            EventBus.getDefault().post(new VideoEvent(verticalOffset));
        }
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        if (visible) {
            showLatest();
        }

        if (recommendPager != null) {
            // Autoplay runs only while the fragment is visible and stops when it is hidden.
            recommendPager.setAutoPlay(visible);
        }
    }
}
