/*
 * Shows a tab of dramas in a pull-to-refresh RecyclerView, with subclasses supplying the page
 * request and saying whether the tab is the new-drama tab or the selection tab. The new-drama tab
 * uses a one-column list and one shared MyVideoView, which is moved into the first fully visible
 * item whose play link is cached; every other tab uses a 3-column grid. Binge-watch changes arrive
 * as EventBus ConfigHolder events and are kept in bingeWatchMap until the fragment becomes visible
 * again, then written into the items. Pages come from loadPage: page 1 replaces the data, and each
 * pull-to-refresh asks for the next page and appends it.
 */
package app.video.drama.core.ui.home.list;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.videoanswer.infinitebrush.R;

import app.shortvideo.module.drama.data.SourceTypes;
import app.main.module.feature.ui.guide.DramaGuideActivity;
import app.main.module.feature.ui.guide.HotDramaGuideActivity;
import app.tellato.core.drama.bean.ClassifyOption;
import app.tellato.core.drama.bean.DramaItem;
import ui.refresh.LoadingRefreshLayout;

import app.activity.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import plib.core.video_player.widget.MyVideoView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import app.service2.NetworkService.ResponseCallback;

import entity.ListItem;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.util5.RequestBuilder;

import app.config4.ConfigHolder;

import app.drama2.DramaManager;

import app.shortvideo.module.drama.data.DramaListResponse;

import app.video.VideoEvent;

public abstract class DramaHomeFragment2 extends BaseFragment {

    /**
     * Page last loaded; it starts at 0, is set to 1 by a successful first page, and is raised by
     * onRefresh and lowered again when a later page fails.
     */
    public int page;
    public DramaHomeAdapter adapter;

    /**
     * A response with fewer items than this tells the refresh layout there is no more data.
     */
    public int pageSize = 12;
    private int lastVisiblePosition;
    private int firstVisiblePosition;

    /**
     * Pending binge-watch states keyed by drama id (the event label, matched against
     * compilationsId), kept until the fragment is visible again.
     */
    private HashMap<String, Boolean> bingeWatchMap = new HashMap<>();
    public ClassifyOption classify;
    public SourceTypes.SourceTypeEnum sourceType;

    private RecyclerView recyclerView;
    private LoadingRefreshLayout refreshLayout;

    // 当前播放视频的条目位置，-1 表示没有播放
    private int   playingPosition   = -1;
    /**
     * Registered only for the selection tab, and removed in onDestroy.
     */
    private Utils.ActivityLifecycleCallbacks lifecycleCallbacks;

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            classify = getSerializableArg("classify", ClassifyOption.class);
            sourceType = getSerializableArg("source", SourceTypes.SourceTypeEnum.class);
        }

        refreshLayout = findViewById(R.id.refreshLayout);
        // Load-more is off, so later pages are fetched only through the refresh listener, which
        // calls onRefresh.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        refreshLayout.setOnRefreshListener(this::onRefresh);

        recyclerView = findViewById(R.id.recyclerView);
        final int spaceDP8 = SizeUtils.dp2px(8);
        // 新剧上线tab
        if (isNewDramaTab()) {
            final int bottomSpace = SizeUtils.dp2px(15);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    int position = parent.getChildAdapterPosition(view);
                    // Only the first row gets the 8dp top gap; every row gets 15dp below it.
                    outRect.set(0, position == 0 ? spaceDP8 : 0, 0, bottomSpace);
                }
            });
            initVideoPlayer();
        } else {
            final int bottomSpace = SizeUtils.dp2px(20);
            final int leftSpace = SizeUtils.dp2px(8);
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // This reads the adapter field, which is only assigned further down; the
                    // lookup runs at layout time, after the adapter is set.
                    final int type = adapter.getItemViewType(position);
                    if (type != -1) {
                        return 1;
                    }
                    // 空数据占位条目占满一行
                    return 3;
                }
            });
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    int position = parent.getChildAdapterPosition(view);
                    // Offsets follow the adapter position: positions 0, 3 and 6 start a row and
                    // get no left gap, while 1, 2, 4 and 5 get 8dp; only positions 0 to 2 get the
                    // 8dp top gap.
                    outRect.set(position % 3 == 0 ? 0 : leftSpace, position < 3 ? spaceDP8 : 0, 0, bottomSpace);
                }
            });
        }

        recyclerView.setAdapter(adapter = new DramaHomeAdapter());
        if (isSelectionTab()) {
            adapter.setFollowTagEnabled(true);
            adapter.setRecommendEnabled(true);
            adapter.setHotTagEnabled(true);
        }
        // 添加页面来源信息
        adapter.setPageSource(isSelectionTab() ? "分类-精选" : isNewDramaTab() ? "分类-新剧上线" : "分类-其他");
        initPage();

        // onBingeWatchChanged and onVideoEvent need this registration; the isRegistered check
        // matters because initVideoPlayer may already have registered, and EventBus rejects a
        // second registration.
        if (isNewDramaTab() || isSelectionTab()) {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
        
        // 从剧集引导页返回时刷新数据
        if (isSelectionTab()) {
            lifecycleCallbacks = new Utils.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityDestroyed(@NonNull Activity activity) {
                    // When a guide activity closes, pending states are dropped and page 1 is
                    // requested again, because the reloaded data already carries the current
                    // states.
                    super.onActivityDestroyed(activity);
                    String clsName = activity.getLocalClassName();
                    // 检查是否是剧集引导页面
                    if ((HotDramaGuideActivity.class.getName().equals(clsName) ||
                            DramaGuideActivity.class.getName().equals(clsName)) &&
                            isSelectionTab()) {
                        // 清空缓存的追剧状态
                        bingeWatchMap.clear();

                        // 重新加载数据
                        initPage();
                    }
                }
            };

            ActivityUtils.addActivityLifecycleCallbacks(lifecycleCallbacks);
        }
    }

    /**
     * Builds the request for the given 1-based page; loadPage sends it.
     */
    abstract public RequestBuilder createDramaService(int page);

    abstract public boolean isNewDramaTab();

    abstract public boolean isSelectionTab();

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_home_v2_4_tab_fragment;
    }

    @Override
    public boolean canLoadData() {
        return false;
    }

    @Override
    public void onDestroy() {
        // Undoes the three things set up earlier: the activity callback, the EventBus registration
        // and the shared video view.
        if (lifecycleCallbacks != null) {
            ActivityUtils.removeActivityLifecycleCallbacks(lifecycleCallbacks);
        }

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (videoView != null) {
            videoView.release();
        }
        super.onDestroy();
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        // 页面重新可见时，回填在其他页面改变的追剧状态
        if (visible && !isFragmentDestory() && adapter != null) {
            if (CollectionUtils.isNotEmpty(adapter.getData())) {
                // 只有在追剧状态变动后，才需要刷新页面
                if (bingeWatchMap.size() > 0) {
                    // 新剧上线
                    if (isNewDramaTab()) {
                        // forAllDo passes the index and the item, matching
                        // applyBingeWatch(position, item).
                        CollectionUtils.forAllDo(adapter.getData(), this::applyBingeWatch);
                    }
                    // 精选
                    else if (isSelectionTab()) {
                        // In the selection tab every item is reconciled.
                        for (int i = 0; i < adapter.getData().size(); i++) {
                            ListItem item = adapter.getData().get(i);
                            // Types 0 and -2 are drama items; the -1 empty-data placeholder is
                            // skipped.
                            if (item.getItemType() == 0 || item.getItemType() == -2) {
                                applyBingeWatchState((DramaItem) item, i);
                            }
                        }
                    }
                }
            }
        }

        // Playback follows fragment visibility; on tabs without a video view this does nothing.
        if (videoView != null) {
            if (visible) {
                videoView.resumePlay();
            } else {
                videoView.pausePlay();
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes null over the fragment state that super stored under this key, so that state is
        // not kept in the bundle.
        outState.putParcelable("android:support:fragments", null);
    }

    // region 追剧状态

    // 存储本地期间的追剧状态，回来后再更新UI
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBingeWatchChanged(ConfigHolder holder) {
        // Only the new-drama and selection tabs track binge-watch state.
        if (isFragmentDestory() || holder == null || (!isNewDramaTab() && !isSelectionTab())) {
            return;
        }

        // 不是本tab发起的
        if (!sourceType.match(holder.code) || TextUtils.isEmpty(holder.label)) {
            return;
        }

        // 已有记录，则删除记录
        if (bingeWatchMap.containsKey(holder.label)) {
            bingeWatchMap.remove(holder.label);
        }
        // 没有的，添加进去
        else {
            bingeWatchMap.put(holder.label, holder.enabled);
        }
    }

    private void applyBingeWatch(int position, ListItem item) {
        if (item.getItemType() == 0 || item.getItemType() == -2) {
            applyBingeWatchState((DramaItem) item, position);
        }
    }

    /**
     * Each cached state is applied once and then removed from the map, so a later visibility
     * change does not apply it again.
     */
    private void applyBingeWatchState(DramaItem dramaItem, int pos) {
        String compilationsId = dramaItem.compilationsId;
        // 更新为缓存中的状态
        if (bingeWatchMap.containsKey(compilationsId)) {
            dramaItem.isBingeWatch = bingeWatchMap.get(compilationsId);
            adapter.notifyItemChanged(pos);
            // 从缓存中删除
            bingeWatchMap.remove(compilationsId);
        }
    }
    // endregion

    // region 加载数据
    private void onRefresh(RefreshLayout refreshEvent) {
        // The pre-increment means a pull-to-refresh asks for the next page: with page 1 shown, it
        // requests page 2, which is appended.
        loadPage(++page);
    }

    private void initPage() {
        if(isFragmentDestory())
            return;
        loadPage(1);
    }

    /**
     * The parameter page hides the field; the callbacks below compare the requested page and
     * change the field through DramaHomeFragment2.this.
     */
    public void loadPage(int page) {
        createDramaService(page)
                .request(new ResponseCallback<DramaListResponse>() {

                    @Override
                    public Class<DramaListResponse> getClazz() {
                        return DramaListResponse.class;
                    }

                    @Override
                    public void onRawError(int i, String s, JSONObject jsonObject) {
                        if(isFragmentDestory())
                            return;
                        // Undoes the increment from onRefresh so the same page is requested again.
                        // A failed first page leaves page at the pages shown.
                        if (page > 1) DramaHomeFragment2.this.page--;
                        getRefreshLayout(DramaHomeFragment2.this).finishLoading(false, false);
                    }

                    @Override
                    public void onSuccess(DramaListResponse response) {
                        if(isFragmentDestory())
                            return;
                        // initPage and the guide reload ask for page 1 without touching the field,
                        // so a successful first page resets it; for example, a field at 4 goes
                        // back to 1.
                        if (page == 1) DramaHomeFragment2.this.page = 1;

                        // An empty first page is replaced by one placeholder item of type -1,
                        // which the grid spans across all 3 columns; an empty later page leaves
                        // the shown data as it is.
                        if (response == null || CollectionUtils.isEmpty(response.list)) {
                            if (page == 1) {
                                // 空数据占位条目，类型为 -1
                                adapter.setNewData(CollectionUtils.newArrayList(new ListItem[]{() -> -1}));
                            }
                        } else {
                            // 新剧上线设置播放状态
                            if (isNewDramaTab()) {
                                for (DramaItem item : response.list) {
                                    // Type -2 marks new-drama items, which applyBingeWatch and
                                    // onFragmentVisible also treat as drama items.
                                    item.setItemType(-2);
                                    if (videoView != null) {
                                        // 需要获取缓存播放链接
                                        DramaManager.getInstance().fetchAndCacheValue(item.compilationsId, 0, this::onBingeWatchLoaded);
                                    }
                                }
                            }

                            if(page == 1) {
                                adapter.setNewData(new ArrayList<ListItem>(response.list));
                            } else {
                                adapter.addData(response.list);
                            }
                        }
                        // The second argument is true when the response is null, empty or short:
                        // with pageSize 12, a page of 7 items reports no more data.
                        DramaHomeFragment2.getRefreshLayout(DramaHomeFragment2.this)
                                .finishLoading(true, response == null || CollectionUtils.isEmpty(response.list) || response.list.size() < pageSize);
                    }

                    // 获取到播放链接后尝试自动播放
                    private void onBingeWatchLoaded(String link) {
                        // A prefetched link may arrive after scrolling has stopped, so the full
                        // search in autoPlayVisible runs only if nothing is playing yet.
                        if (!TextUtils.isEmpty(link)) {
                            autoPlayVisible(true);
                        }
                    }
                });
    }

    // 整个container必须完全可见的，才会被认为可见
    private boolean isContainerFullyVisible() {
        // getLocalVisibleRect gives the container's visible part in its own coordinates; with a
        // height of 300, a clipped rect ending at 180 fails the check.
        Rect rect = new Rect();
        videoContainer.getLocalVisibleRect(rect);
        String.format("top: %d, bottom: %d, height: %d, diff:%d", rect.top, rect.bottom, videoContainer.getHeight(), rect.bottom - rect.top);
        return rect.top == 0 && rect.bottom == videoContainer.getHeight();
    }

    /**
     * Static accessor that the request callbacks use to reach the refresh layout.
     */
    public static LoadingRefreshLayout getRefreshLayout(DramaHomeFragment2 fragment) {
        return fragment.refreshLayout;
    }
    // endregion

    // region 自动播放视频
    public MyVideoView          videoView;
    /**
     * The item container that holds the shared video view, or null after releaseVideo.
     */
    private FrameLayout videoContainer;

    private void initVideoPlayer() {
        // A single player instance is reused for every item; it is released only in onDestroy.
        videoView = new plib.core.video_player.widget.MyVideoView(getActivity());
        videoView.setAutoDestroyOnDetachedFromWindow(false);
        videoView.setSupportHandPause(true);

        // 设置自动播放
        videoView.enableAutoPlay();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING: {// 手指触摸屏幕的滚动状态
                        break;
                    }
                    case RecyclerView.SCROLL_STATE_IDLE: {// 停止滚动
                        // When scrolling stops, the full search runs again, so playback can move
                        // to another fully visible item.
                        autoPlayVisible(false);
                        break;
                    }
                    case RecyclerView.SCROLL_STATE_SETTLING: // 手指放开后的滚动
                        break;
                }

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The visible range is updated first, so a player that has scrolled out of view is
                // released before looking for an item to play.
                updateVisibleRange();
                autoPlayVisible(true);
            }
        });

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void updateVisibleRange() {
        // The cast holds because initVideoPlayer, which installs the callers, runs only on the
        // new-drama tab, which uses a LinearLayoutManager.
        LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
        firstVisiblePosition = lm.findFirstVisibleItemPosition();
        lastVisiblePosition = lm.findLastVisibleItemPosition();

        if (playingPosition == -1 || videoContainer == null) {
            return;
        }
        // 如果退出了可视范围，手动销毁
        if (playingPosition < firstVisiblePosition || playingPosition > lastVisiblePosition) {
            releaseVideo();
        }
    }

    private void releaseVideo() {
        // Resetting playingPosition to -1 lets the next autoPlayVisible call look for an item to
        // play again, even when switchOnly is true.
        playingPosition = -1;
        if (videoView != null) {
            videoView.stopPlay();
        }
        if (videoContainer != null) {
            videoContainer.removeView(videoView);
            // Clearing the reference stops updateVisibleRange and autoPlayVisible from treating
            // the old container as the one still playing.
            videoContainer = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoEvent(VideoEvent videoEvent) {
        if (videoEvent == null || videoView == null) {
            return;
        }

        // 更新可视范围
        updateVisibleRange();

        // Any VideoEvent rechecks the visible range and, if nothing is playing, searches the
        // visible items for one to play.
        if (playingPosition < 0) {
            autoPlayVisible(false);
        }
    }

    public synchronized void autoPlayVisible(boolean switchOnly) {
        if (videoView == null || CollectionUtils.isEmpty(adapter.getData())) {
            return;
        }

        // switchOnly 时只在没有视频播放时才查找可播放的item
        if ((switchOnly && playingPosition < 0) || !switchOnly) {
            LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
            int firstVisible = lm.findFirstVisibleItemPosition();
            if (firstVisible < 0) {
                // 列表里的item还没有渲染完成
                 return;
            }
            int lastVisible  = lm.findLastVisibleItemPosition();

            int position = 0;
            boolean needLoop = true;
            // Example: with item 3 playing, items 2 to 5 visible, and the container fully visible
            // and still holding the view, no search is needed; if the container is clipped, the
            // video is released and the search runs.
            if (playingPosition >= firstVisible && playingPosition <= lastVisible) {
                if (videoContainer != null) {
                    if (isContainerFullyVisible()) {
                        needLoop = videoContainer.getChildCount() > 0 ? false : true;
                    } else {
                        releaseVideo();
                    }
                }
            }

            // 遍历可视item
            if (needLoop) {
                for (int i = firstVisible; i <= lastVisible; i++) {
                    BaseViewHolder viewHolder = (BaseViewHolder) recyclerView.findViewHolderForLayoutPosition(i);
                    // The field is overwritten on every pass, so it ends on the container the
                    // video was added to or on the last item checked.
                    videoContainer  = viewHolder == null ? null : viewHolder.findView(R.id.fl_video_container);
                    // The index check keeps layout positions beyond the adapter data from being
                    // read.
                    if (videoContainer != null && isContainerFullyVisible() && i < adapter.getData().size()) {
                        position = i;

                        DramaItem dramaItem = (DramaItem) adapter.getData().get(position);
                        if (playingPosition != position) {
                            // Only links already cached by the prefetch in onSuccess can start
                            // playback; an item without one is skipped and the next visible item
                            // is tried.
                            String link = DramaManager.getInstance().getCachedValue(dramaItem.compilationsId, 0);
                            if (!TextUtils.isEmpty(link)) {
                                playingPosition = position;
                                videoContainer.addView(videoView);
                                videoView.setSource(link);
                                // The source is set even when the fragment is hidden, but playback
                                // is paused right away; onFragmentVisible resumes it.
                                if (!visible) {
                                    videoView.pausePlay();
                                }
                                return;
                            }
                        }
                    }
                }
            }
        }
    }
    // endregion

}
