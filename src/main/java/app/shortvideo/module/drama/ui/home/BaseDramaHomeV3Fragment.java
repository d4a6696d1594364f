/*
 * Builds a short-drama home screen from fragment_drama_home_v3, where the banner, search, tabs and
 * latest-watched widgets load data for the source type returned by a subclass's sourceType().
 * onCreateView wires the banner, search and tabs in that order, then the follow, member and
 * new-drama buttons. The collapsing app bar reports its offset through onOffsetChanged, which
 * posts a VideoEvent on the default EventBus only when the offset changes. onFragmentVisible
 * refreshes the latest-watched view and starts or stops banner autoplay to match visibility.
 */
package app.shortvideo.module.drama.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ClickUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.videoanswer.infinitebrush.R;

import app.shortvideo.module.drama.data.SourceTypes;
import app.core.module.drama.ui.search.DramaSearchActivity;
import app.video.feature.drama.ui.follow.DramaFollowListV3Activity;
import app.video.module.drama.ui.list.DramaVideoActivity;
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

public abstract class BaseDramaHomeV3Fragment extends BaseFragment {

    /**
     * Stays null until initBanner runs; onFragmentVisible checks for that before toggling
     * autoplay.
     */
    private DramaBannerView recommendPager;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_home_v3;
    }

    /**
     * Last app-bar offset that was posted; it starts at 0, so an initial offset of 0 is never
     * posted.
     */
    private int scrollOffset;
    /**
     * Assigned before initTab, which hands the dereferenced fragment to the tab layout.
     */
    private WeakReference<BaseFragment> selfRef;
    private AppBarLayout appBarLayout;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        selfRef = new WeakReference<>(this);
        initBanner();
        initSearch();
        initTab();
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_follow), this::openAllDrama);
        // Instead of starting an activity, this button stores the string "Member_Theater" in the
        // BottomTabManager singleton.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_vip_drama), () -> BottomTabManager.getInstance().putValue("Member_Theater"));
        QfqFunctionUtil.setClickEvent(findViewById(R.id.ll_news_drama), this::openNewsDrama);
        // 渠道10000下连续点击标题栏进入上传页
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

    public abstract SourceTypes.SourceTypeEnum sourceType();

    private void openAllDrama() {
        // Opens the follow list with ALL as the first source argument and this fragment's own type
        // as the second.
        DramaFollowListV3Activity.start(getActivity(), SourceTypes.SourceTypeEnum.ALL, sourceType());
    }

    private void openNewsDrama() {
        DramaVideoActivity.start(getActivity(), sourceType());
    }

    private void initSearch() {
        HotSearchSwitcher tsHotSearch = findViewById(R.id.ts_search);
        tsHotSearch.loadHotSearch(sourceType());
        QfqFunctionUtil.setClickEvent(tsHotSearch, () -> onSearchClick(tsHotSearch));
    }

    private void initTab() {
        DramaTabLayout tabLayout = findViewById(R.id.tab_layout);
        tabLayout.loadTabs(selfRef.get(), findViewById(R.id.viewPager), sourceType());

        appBarLayout = findViewById(R.id.app_bar_layout);
        // Every app-bar offset change is routed into onOffsetChanged, which deduplicates before
        // posting.
        appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            onOffsetChanged(appBarLayout, verticalOffset);
        });
    }

    private void showLatest() {
        LatestDramaView latestView = findViewById(R.id.view_latest_drama_history);
        latestView.showLatest(sourceType());
    }

    private void onSearchClick(HotSearchSwitcher tsHotSearch) {
        DramaSearchActivity.startWithSearch(getActivity(), sourceType(), tsHotSearch.getCurr());
    }

    private void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Example: offsets 0, -30, -30, -60 post events only for -30 and -60. The first 0 matches
        // the initial field value, and the repeated -30 is skipped.
        if (scrollOffset != verticalOffset) {
            scrollOffset = verticalOffset;
            // Each VideoEvent carries the raw vertical offset; EventBus subscribers elsewhere
            // receive it.
            EventBus.getDefault().post(new VideoEvent(verticalOffset));
        }
    }

    private void initBanner() {
        recommendPager = findViewById(R.id.view_pager_4_recommend);
        recommendPager.loadBanners(sourceType());
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        if (visible) {
            showLatest();
        }

        if (recommendPager != null) {
            // Autoplay follows visibility, so the banner stops cycling while the fragment is
            // hidden and resumes when it is shown again.
            recommendPager.setAutoPlay(visible);
        }
    }
}
