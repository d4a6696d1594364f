/*
 * Builds a short-drama home screen from fragment_drama_home_v2, where every widget loads data for
 * the source type that a subclass returns from sourceType(). onCreateView wires search, history,
 * tabs and the follow button in that order. For one channel value it also opens the upload page
 * after repeated toolbar clicks. onFragmentVisible re-queries the latest-watched widget each time
 * the fragment becomes visible.
 */
package app.shortvideo.module.drama.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ClickUtils;
import com.videoanswer.infinitebrush.R;

import app.shortvideo.module.drama.data.SourceTypes;
import app.core.module.drama.ui.search.DramaSearchActivity;
import app.video.feature.drama.ui.follow.DramaFollowListActivity2;
import app.ellatia.client.feature.widget.DramaHistoryView;
import app.ellatia.client.feature.widget.LatestDramaView;
import app.ellatia.client.feature.widget.DramaTabLayout;
import app.ellatia.client.feature.widget.HotSearchSwitcher;
import app.obsarex.ui.UploadMainActivity;

import app.activity.BaseFragment;

import java.lang.ref.WeakReference;

import app.util5.ChannelUtils;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BaseDramaHomeV2Fragment extends BaseFragment {

    /**
     * Set at the very start of onCreateView, because initTab reads it through get() and passes the
     * fragment on to the tab layout.
     */
    private WeakReference<BaseFragment> selfRef;


    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_home_v2;
    }

    //短剧首页获取数据源类型
    public abstract SourceTypes.SourceTypeEnum sourceType();

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        selfRef = new WeakReference<>(this);
        initSearch();
        initHistoryView();
        initTab();
        // The follow button opens the follow list filtered by this fragment's source type.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_follow), this::openFollowList);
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

    // 初始化历史记录
    private void initHistoryView() {
        historyView = findViewById(R.id.view_history);
        // Posting defers loadHistory to the view's message queue, so the load runs after
        // onCreateView has returned rather than inline during view setup.
        historyView.post(this::refreshHistory);
        // Binds the widget to the view lifecycle owner, so it follows the fragment's view rather
        // than the fragment instance.
        historyView.bindLifecycle(getViewLifecycleOwner());
    }

    private void refreshHistory() {
        historyView.loadHistory(sourceType());
    }

    private void showLatest() {
        LatestDramaView latestView = findViewById(R.id.view_latest_drama_history);
        latestView.showLatest(sourceType());
    }

    /**
     * Assigned only in initHistoryView; refreshHistory depends on that assignment having happened,
     * which the post ordering guarantees.
     */
    private DramaHistoryView historyView;

    // 初始化搜索
    private void initSearch() {
        HotSearchSwitcher tsHotSearch = findViewById(R.id.ts_search);
        tsHotSearch.loadHotSearch(sourceType());
        // The click handler passes the hot-search term currently shown by the switcher, so the
        // search page opens prefilled with it.
        QfqFunctionUtil.setClickEvent(tsHotSearch, () -> onSearchClick(tsHotSearch));
    }

    private void onSearchClick(HotSearchSwitcher tsHotSearch) {
        DramaSearchActivity.startWithSearch(getActivity(), sourceType(), tsHotSearch.getCurr());
    }

    private void initTab() {
        DramaTabLayout tabLayout = findViewById(R.id.tab_layout);
        tabLayout.loadTabs(selfRef.get(), findViewById(R.id.viewPager), sourceType());
    }

    private void openFollowList() {
        DramaFollowListActivity2.start(getActivity(), sourceType());
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        if (visible) {
            // The latest view is looked up again on each visible event and reloaded, so returning
            // to the tab refreshes the most recent watch entry.
            showLatest();
        }
    }
}
