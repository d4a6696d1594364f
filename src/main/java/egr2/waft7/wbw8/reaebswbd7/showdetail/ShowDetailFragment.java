/*
 * Shows a vertical, one-item-per-page list of ShowBean videos inside a SmartRefreshLayout and
 * drives playback from page events. The ScrollLayoutManager calls back through PageListener to
 * play, reset or refresh items in ShowDetailAdapter. onCreateView must find the views before
 * reading arguments, because readArguments toggles load-more on the refresh layout. It must also
 * read arguments before building the list, because the adapter takes dataList, showType and
 * currentPosition. showType picks the data source (bundle or WeakCache), the back button and title
 * look, and which request loads more pages. Page changes and an expiry timer decide when a
 * configured ad is shown.
 */
package egr2.waft7.wbw8.reaebswbd7.showdetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.loader.AdLoaderHelper;

import app.util4.AdCacheUtil;

import api.ApiClient;
import api.ResultCallback;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.config2.DialerWithdrawConfigManager;

import app.activity.BaseFragment;

import app.dialer.show.data.SearchResult;
import app.dialer.show.data.ShowBean;
import app.dialer.show.data.ShowIndexData;
import callshow.dialer.core.view.layout.ScrollLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.helper.ExpiryTimer;
import app.helper.WeakCache;

import java.util.ArrayList;
import java.util.List;

import pager.PageListener;

import permission.PermissionHelper;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import app.service2.ServiceManager;

import settings.AppConfig;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 展示详情界面
 */
public class ShowDetailFragment extends BaseFragment implements PageListener {

    private ImageButton backButton;
    private TextView titleView;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout2;
    private ShowDetailAdapter adapter;
    private ScrollLayoutManager layoutManager;
    /**
     * Handed to the adapter in initList. Types 1 and 3 replace it with the list stored in the
     * bundle, so it can end up null there.
     */
    private List<ShowBean> dataList;
    /**
     * Stays 1 when there is no argument bundle or the key is absent.
     */
    private int showType = 1;
    /**
     * Read from the arguments, updated on each onPageSelected, and used as the first scroll target
     * and as the page reset in onDestroy.
     */
    private int currentPosition;
    private int labelId = 1;
    /**
     * Advanced before each paging request and stepped back when it fails. After a failure it names
     * the last page that did load; for example, 2 goes to 3 for the request, then back to 2.
     */
    private int currentPn = 1;    // 当前加载的是第几页
    private String searchKey;
    /**
     * Read from the arguments and refreshed by each search result. It only gates load-more for
     * type 4.
     */
    private boolean hasNextPage;
    /**
     * Static, so it is shared by every instance and kept across fragment instances. showVideoAd
     * subtracts the frequency instead of zeroing it, so surplus changes carry over.
     */
    private static int pageChangeCount;
    private boolean pageReleased;//是否已经执行了播放器的释放操作
    /**
     * Same value as the literal passed to startGuideIfNeeded in requestPlayAd, which is how
     * onActivityResult recognises the guide's result.
     */
    private final int REQUEST_CODE_IF_NEED_DISPLAY_GUIDE = 100;

    /**
     * Wraps the caller's bundle under "argument_bundle". readArguments unwraps it with the same
     * key, so keys such as DIALER_SHOW_TYPE belong in the inner bundle.
     */
    public static ShowDetailFragment newInstance(Bundle bundle) {
        ShowDetailFragment fragment = new ShowDetailFragment();
        Bundle argumentBundle = new Bundle();
        argumentBundle.putBundle("argument_bundle", bundle);
        fragment.setArguments(argumentBundle);
        return fragment;
    }

    /**
     * The steps run in a fixed order. updateViewState and readArguments touch the views that
     * findViews sets up, and initList builds the adapter from the fields that readArguments
     * filled.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        findViews();
        bindClickListeners();
        readArguments();
        updateViewState();
        initList();
        requestPlayAd();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_layout_show_detail_activity;
    }

    @Override
    public boolean canLoadData() {
        return false;
    }

    /**
     * Does nothing unless the SDK info service exists and is enabled, showType is 1 and video is
     * enabled in AppConfig, the same gate as onPageRelease. Inside it, the guide is launched for a
     * result, and one ad of the configured type is preloaded. An empty or unrecognised type
     * preloads nothing. The placements match those showVideoAd later uses for the same type.
     */
    private void requestPlayAd() {
        if (ServiceManager.getSdkInfoService() == null) {
            return;
        }
        if (ServiceManager.getSdkInfoService().isEnabled() && this.showType == 1 && AppConfig.isVideoEnabled) {
            //显示引导并预加载广告
            ShowDetailGuideActivity.startGuideIfNeeded(this, 100);
            if (DialerWithdrawConfigManager.getInstance().getPlayVideoEnabled()) {//根据配置加载广告
                String type = DialerWithdrawConfigManager.getInstance().getPlayVideoAdType();
                if (!StringUtils.isEmpty(type)) {
                    if (type.equals("reward")) {
                        AdCacheUtil.loadVideoAdWithSlot(getActivity(), getRewardPlacement());
                    } else if (type.equals("fullscreen")) {
                        AdCacheUtil.loadFullscreenAdWithSlot(getActivity(), getNewInteractionPlacement());
                    } else if (type.equals("interaction")) {
                        AdCacheUtil.loadInteractionAdWithSlot(getActivity(), getInteractionPlacement());
                    }
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeAdapter();
    }

    /**
     * Resets the cover of the page on screen when the fragment goes away.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        releasePage(this.currentPosition);
    }

    /**
     * 恢复播放视频
     */
    private void resumeAdapter() {
        if (this.adapter != null) {
            this.adapter.resumeCurrentVideo();
        }
    }

    /**
     * 暂停播放视频
     */
    private void pauseAdapter() {
        if (this.adapter != null) {
            this.adapter.pauseVideo();
        }
    }

    /**
     * 初始化控件
     */
    private void findViews() {
        this.recyclerView = (RecyclerView) findViewById(R.id.detail_recyclerview);
        this.refreshLayout2 = (SmartRefreshLayout) findViewById(R.id.detail_refresh_layout);
        this.backButton = (ImageButton) findViewById(R.id.iv_back);
        this.titleView = (TextView) findViewById(R.id.tv_title);
    }

    /**
     * 绑定点击事件
     */
    private void bindClickListeners() {
        // The back button finishes the hosting activity, not just this fragment.
        QfqFunctionUtil.setClickEvent(this.backButton, () -> finishActivity());
    }

    private void initList() {
        // Pull-to-refresh and auto load-more start off, so the next page is only requested through
        // the load-more listener below. updateRefreshState can turn both back on later.
        this.refreshLayout2.setEnableRefresh(false);
        this.refreshLayout2.setEnableAutoLoadMore(false);
        this.layoutManager = new ScrollLayoutManager(getContext(), RecyclerView.VERTICAL);
        // Routes page selection, initial layout and release events to this fragment's PageListener
        // methods.
        this.layoutManager.setPageListener(this);
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.adapter = new ShowDetailAdapter(this, this.dataList, this.recyclerView, this.layoutManager, this.showType);
        // 注册回调
        this.adapter.setPlayerListener(targetRefreshable -> updateRefreshState(targetRefreshable));
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.scrollToPosition(this.currentPosition);
        this.refreshLayout2.setOnLoadMoreListener(new OnLoadMoreListener() {

            /*
             * 加载分页数据
             * */
            @Override
            public void onLoadMore(RefreshLayout patchDrain) {
                // Type 4 pages through search results and types 1, 6, 7, 9 and 11 page by label.
                // Any other type makes no request here.
                if (getShowType() == 4) {
                    reloadSearchPage();
                } else if (getShowType() == 1
                        || getShowType() == 6
                        || getShowType() == 7
                        || getShowType() == 9
                        || getShowType() == 11) {
                    loadNextLabelPage();
                }
            }
        });
    }

    /**
     * 读取传入参数
     */
    private void readArguments() {
        // Ensures a non-null, empty list before any branch appends to it.
        if (this.dataList == null) {
            dataList = new ArrayList<>();
        }
        dataList.clear();

        // With no argument bundle the defaults stay (type 1, empty list), and the check at the end
        // finishes the activity.
        Bundle bundle = getArguments() != null ? getArguments().getBundle("argument_bundle") : null;
        if (bundle != null) {
            this.showType = bundle.getInt("DIALER_SHOW_TYPE", 1);

            // Type 1 takes the list straight from the bundle. Load-more is not changed here, so it
            // keeps the layout's own setting.
            if (this.showType == 1) {
                this.dataList = (List<ShowBean>) bundle.getSerializable("BUNDLE_ORIGINAL_DATA_LIST");
                this.currentPosition = bundle.getInt("BUNDLE_CURRENT_ITEM_POS");
                this.labelId = bundle.getInt("BUNDLE_LABEL_ID");
                this.currentPn = bundle.getInt("BUNDLE_CURRENT_PN");
            } else {
                currentPosition = bundle.getInt("BUNDLE_CURRENT_ITEM_POS");
                labelId = bundle.getInt("BUNDLE_LABEL_ID");
                currentPn = bundle.getInt("BUNDLE_CURRENT_PN");
                searchKey = bundle.getString("BUNDLE_SEARCH_KEY");
                hasNextPage = bundle.getBoolean("BUNDLE_NEXT_PAGE");
                // Load-more is off for every type other than 1. Only types 4 (when a next page
                // exists), 6, 9, 7, 10 and 11 turn it back on below.
                refreshLayout2.setEnableLoadMore(false);
                if (showType == 2) {
                    // Types 2 and 5 read from the "LOCAL_VIDEO" cache entry. If that object is not
                    // a List, the cast throws, the error is printed and the list stays empty.
                    Object object = WeakCache.getInstance().get("LOCAL_VIDEO");
                    if (object != null) {
                        try {
                            dataList.addAll((List<ShowBean>) object);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (showType == 3) {
                    // Type 3 replaces the list with the bundle's serialized list instead of
                    // appending.
                    dataList = (List<ShowBean>) bundle.getSerializable("BUNDLE_ORIGINAL_DATA_LIST");
                } else if (showType == 4) {
                    Object object = WeakCache.getInstance().get("SEARCH_DATA");
                    if (object != null) {
                        try {
                            dataList.addAll((List<ShowBean>) object);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    //搜索详情支持加载更多
                    if (hasNextPage) {
                        refreshLayout2.setEnableLoadMore(true);
                    }
                } else if (showType == 5) {
                    Object object = WeakCache.getInstance().get("LOCAL_VIDEO");
                    if (object != null) {
                        try {
                            dataList.addAll((List<ShowBean>) object);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (showType == 6 || showType == 9) {
                    // Types 6 and 9 take their items from the cache entry keyed
                    // "BUNDLE_ORIGINAL_DATA_LIST" rather than from the bundle.
                    Object object = WeakCache.getInstance().get("BUNDLE_ORIGINAL_DATA_LIST");
                    if (object != null) {
                        try {
                            dataList.addAll((List<ShowBean>) object);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    currentPosition = bundle.getInt("BUNDLE_CURRENT_ITEM_POS");
                    labelId = bundle.getInt("BUNDLE_LABEL_ID");
                    currentPn = bundle.getInt("BUNDLE_CURRENT_PN");
                    refreshLayout2.setEnableLoadMore(true);
                } else if (showType == 7 || showType == 10 || showType == 11) {
                    Object object = WeakCache.getInstance().get("BUNDLE_ORIGINAL_DATA_LIST");
                    if (object != null) {
                        try {
                            dataList.addAll((List<ShowBean>) object);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Types 7, 10 and 11 keep the position read before the branch and only refresh
                    // the label and page.
                    labelId = bundle.getInt("BUNDLE_LABEL_ID");
                    currentPn = bundle.getInt("BUNDLE_CURRENT_PN");
                    refreshLayout2.setEnableLoadMore(true);
                } else if (showType == 8) {
                    dataList.addAll((List<ShowBean>) bundle.getSerializable("BUNDLE_ORIGINAL_DATA_LIST"));
                }
            }
        }
        // An empty or null list closes the host, but only when it is a ShowDetailActivity. The
        // method still returns normally, and initList runs afterwards.
        if (this.dataList == null || this.dataList.size() == 0) {
            if (this.getActivity() != null && this.getActivity() instanceof ShowDetailActivity) {
                this.getActivity().finish();
            }
        }
    }

    //更新返回按钮及标题
    private void updateViewState() {
        // The back icon depends on the type. Types 7 and 11 hide the button with INVISIBLE, which
        // keeps its layout space.
        if (this.showType == 1) {
            this.backButton.setImageResource(R.drawable.pub_call_show_back);
        } else if (this.showType == 2 || showType == 3 || showType == 4) {
            this.backButton.setImageResource(R.drawable.pub_call_show_back_circle_icon);
        } else if (showType == 7 || showType == 11) {
            this.backButton.setVisibility(View.INVISIBLE);
        } else {
            this.backButton.setImageResource(R.drawable.pub_call_show_back_icon);
        }
        // Only types 5, 7 and 10 show a title. Type 5 gets its own text, and 7 and 10 share the
        // other.
        if (this.showType == 5 || showType == 7 || showType == 10) {
            this.titleView.setVisibility(View.VISIBLE);
            if (this.showType == 5) {
                this.titleView.setText("自制来电秀");
            } else {
                this.titleView.setText("来电视频");
            }
        } else {
            this.titleView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The count only rises when the position really changes, so repeated callbacks for the same
     * page don't bring the next ad closer. For types other than 1, the item is rebound with a
     * payload, which makes RecyclerView do a partial bind of that one item; type 11 gets a second
     * payload.
     */
    @Override
    public void onPageSelected(int position, boolean isBottom) {
        if (currentPosition != position) {
            pageChangeCount++;
        }
        currentPosition = position;
        String msg = "onPageSelected:" + currentPosition;
        notifyPageSelected(position);
        if (showType != 1) {
            adapter.notifyItemChanged(position, "刷新播放按钮");
        }

        if (showType == 11) {
            adapter.notifyItemChanged(position, "更新布局");
        }
    }

    /**
     * Plays the item at the starting position once the layout manager reports the first layout.
     */
    @Override
    public void onInitComplete() {
        String msg = "onInitComplete:" + currentPosition;
        notifyPageSelected(currentPosition);
    }

    /**
     * Resets the released page's cover. Then, under the same gate as requestPlayAd, it shows an ad
     * only when the timer set in showVideoAd has expired.
     */
    @Override
    public void onPageRelease(boolean isNext, int index) {
        String msg = "onPageRelease:" + index;
        releasePage(index);
        if (ServiceManager.getSdkInfoService() != null && ServiceManager.getSdkInfoService().isEnabled() && showType == 1 && AppConfig.isVideoEnabled) {
            if (ExpiryTimer.isExpired(getApplicationContext(), "next_play_dialer_video_expired")) {
                showVideoAd();
            }
        }
    }

    /**
     * 通知适配器播放指定位置的视频
     */
    private void notifyPageSelected(int position) {
        // Guards against page callbacks that arrive while the adapter is not set.
        if (adapter != null) {
            adapter.playVideoAt(position);
        }
    }

    /**
     * 播放广告
     */
    private void showVideoAd() {
        if (isFragmentDestory()) {
            return;
        }
        if (DialerWithdrawConfigManager.getInstance().getPlayVideoEnabled()) {
            //是否达到了翻页的指定数量
            if (pageChangeCount >= DialerWithdrawConfigManager.getInstance().getPlayVideoFrequency()) {
                String type = DialerWithdrawConfigManager.getInstance().getPlayVideoAdType();
                if (!StringUtils.isEmpty(type)) {
                    if (type.equals("reward")) {
                        AdLoaderHelper.loadRewardedVideoByCode(getActivity(), getRewardPlacement(), null);
                    } else if (type.equals("fullscreen")) {
                        AdLoaderHelper.loadFullScreenVideoByCode(getActivity(), getNewInteractionPlacement(), null);
                    } else if (type.equals("interaction")) {
                        AdLoaderHelper.showInteractionAd(getActivity(), 2, getInteractionPlacement(), false);
                    }
                    ExpiryTimer.putExpiry(getApplicationContext(), "next_play_dialer_video_expired", 60000L); // 1分钟计时
                    pageChangeCount -= DialerWithdrawConfigManager.getInstance().getPlayVideoFrequency();
                }
            }
        }
    }

    /**
     * 释放播放器
     */
    private void releasePage(int index) {
        if (!pageReleased) {
            pageReleased = true;
        }

        if (adapter != null) {
            adapter.resetVideoCover(index);
        }
    }

    /**
     * Returns early once the fragment is destroyed, because the adapter's callback can arrive
     * later. For example, with type 4 and no next page, load-more stays off even when
     * targetNextEnabled is true, while refresh and scrolling follow the flag directly.
     */
    private void updateRefreshState(boolean targetNextEnabled) {
        if (isFragmentDestory()) {
            return;
        }
        // The adapter's player callback turns paging and scrolling on or off together, so the user
        // cannot page away in that state. Paging is only turned on for lists that can load more.
        boolean canPage = getShowType() == 4 ? hasNextPage
                : (getShowType() == 1 || getShowType() == 6 || getShowType() == 7
                || getShowType() == 9 || getShowType() == 11);
        this.refreshLayout2.setEnableLoadMore(targetNextEnabled && canPage);
        this.refreshLayout2.setEnableRefresh(targetNextEnabled);
        layoutManager.setScrollEnabled(targetNextEnabled);
    }

    /**
     * 搜索进入 ShowDetailFragment，上拉加载更多
     */
    private void reloadSearchPage() {
        // The page number is advanced before the call and goes back when the page fails to load.
        ApiClient.getInstance().searchShows(searchKey, ++currentPn, new ResultCallback<SearchResult>() {
            @Override
            public void onSuccess(SearchResult searchResult) {
                // A null result, a null list or a missing adapter counts as a failure and rolls
                // the page back. On success, hasNextPage is stored so later calls to
                // updateRefreshState use the latest value.
                if (searchResult != null && searchResult.getShow() != null && adapter != null) {
                    List<ShowBean> showBeans = searchResult.getShow();
                    adapter.addItems(showBeans);
                    refreshLayout2.finishLoadMore(true);
                    hasNextPage = searchResult.isNextPage();
                    if (searchResult.isNextPage()) {
                        refreshLayout2.setEnableLoadMore(true);
                    } else {
                        refreshLayout2.setEnableLoadMore(false);
                    }
                } else {
                    currentPn--;
                    refreshLayout2.finishLoadMore(false);
                }
            }

            @Override
            public void onFailure() {
                currentPn--;
                refreshLayout2.finishLoadMore(false);
            }
        });
    }

    /**
     * 标签加载
     */
    private void loadNextLabelPage() {
        // Uses the same advance-then-roll-back page rule as search. No next-page flag is checked,
        // so load-more stays enabled after each successful label page.
        ApiClient.getInstance().fetchShows(this.labelId, ++currentPn, new ResultCallback<ShowIndexData>() {

            @Override
            public void onSuccess(ShowIndexData indexData) {
                if (indexData != null && indexData.getShow() != null && adapter != null) {
                    List<ShowBean> showBeans = indexData.getShow();
                    adapter.addItems(showBeans);
                    refreshLayout2.finishLoadMore(true);
                } else {
                    currentPn--;
                    refreshLayout2.finishLoadMore(false);
                }
            }

            @Override
            public void onFailure() {
                currentPn--;
                refreshLayout2.finishLoadMore(false);
            }
        });
    }

    private int getShowType() {
        return showType;
    }

    private void finishActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Each placement string is used both for preloading in requestPlayAd and for showing in
     * showVideoAd, so the two stay paired.
     */
    private String getInteractionPlacement() {
        return "dialer_playvideo_interaction";
    }

    private String getNewInteractionPlacement() {
        return "dialer_playvideo_newinteraction";
    }

    private String getRewardPlacement() {
        return "dialer_playvideo_reward";
    }

    /**
     * Results are routed by request code, and most are passed on to the adapter. The guide's code
     * is the field constant, and only its result code 1000 starts the preview. For the branches
     * that also test a result code, both codes must match or nothing happens.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4) {
            if (this.adapter != null) {
                this.adapter.onPermissionGrantedFlow();
            }
            // The statistics event is only sent if the app can write system settings when the
            // result comes back.
            if (PermissionHelper.getInstance().canWriteSettings(getApplicationContext())) {
                QfqStatistics.create("dialerAuthDoing").params("dialer_permission", "修改系统设置").send();
            }
        } else if (requestCode == REQUEST_CODE_IF_NEED_DISPLAY_GUIDE) {
            if (resultCode == 1000 && this.adapter != null) {
                this.adapter.playVideoPreview();
            }
        } else if (requestCode == 1050) {
            if (adapter != null) {
                this.adapter.checkPermissionsOnResume();
            }
        } else if (requestCode == 1010 && resultCode == 1011) {
            if (this.adapter != null) {
                this.adapter.checkAndDownload();
            }
        } else if (requestCode == 4000 && resultCode == 4001) {
            if (this.adapter != null) {
                this.adapter.onContactPicked();
            }
        } else if (requestCode == 1060) {
            if (this.adapter != null) {
                this.adapter.checkPermissionAndShowStatus(true);
            }
        }
    }
}
