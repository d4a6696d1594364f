/*
 * Hosts a two-column, refreshable list of call-show items for one label and hands its list to
 * ShowSubAdapter, so both work on the same instance. Pull-to-refresh reloads page 1 and replaces
 * the list, while load-more requests the next page and appends it; a failed load rolls the page
 * counter back, so the next load-more asks for the same page again. Like taps from the adapter and
 * REFRESH_INDEX_DATA events from EventBus both go through toggleLike, which flips the local like
 * state and triggers a payload-only rebind. When the arguments ask for it and the fragment is
 * visible, the first item is clicked automatically to open the detail screen.
 */
package egr2.waft7.wbw8.reaebswbd7.showdetail;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.dialer.show.data.ShowBean;
import app.dialer.show.data.ShowIndexData;
import app.dialer.main.widget.decoration.GridEdgeItemDecoration;

import app.activity.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import api.ApiClient;
import api.ResultCallback;

import event.ByteStrings;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import vch.qqf.common.utils.QfqStringUtil;

public class ShowSubFragment extends BaseFragment {


    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    /**
     * The adapter holds this same list, so every change to it must be followed by an adapter
     * notification.
     */
    private List<ShowBean> shows;
    private ShowSubAdapter showAdapter;
    private boolean openDetail; //是否需要打开详情页
    private int labelId = 1;
    /**
     * The last page requested; load-more increments it before the request, and restorePage steps
     * it back on failure.
     */
    private int page = 1;

    /**
     * 下拉刷新，从第一页重新加载。
     *
     * @param event 刷新事件对象
     */
    private void onRefresh(RefreshLayout event) {
        // The page is reset and passed to the adapter, so a detail screen opened afterwards
        // receives page 1.
        page = 1;
        loadShows(labelId, page);
        showAdapter.setLabelAndPage(labelId, page);
    }

    /**
     * 上拉加载下一页。
     *
     * @param event 刷新事件对象
     */
    private void onLoadMore(RefreshLayout event) {
        // Pre-increment: from page 2 this requests page 3, and if that fails restorePage sets the
        // counter back to 2.
        loadShows(labelId, ++page);
        showAdapter.setLabelAndPage(labelId, page);
    }

    /**
     * 切换指定 id 的展示内容的点赞状态，并刷新对应条目。
     *
     * @param id 展示内容的 id
     */
    private void toggleLike(int id) {
        if (shows != null) {
            // There is no break, so every item with a matching id is toggled.
            for (int i = 0; i < shows.size(); i++) {
                ShowBean showBean = shows.get(i);
                if (showBean.getId() == id && showBean.getStar() != null) {
                    showBean.getStar().setIslike(!showBean.getStar().isIslike());
                    // When the item becomes liked the count rises by one; otherwise it drops by
                    // one but not below zero, so 1 becomes 0 and 0 stays 0.
                    showBean.getStar().setCount(showBean.getStar().isIslike() ? showBean.getStar().getCount() + 1 : showBean.getStar().getCount() - 1 > 0 ? showBean.getStar().getCount() - 1 : 0);
                    // 直接刷新当前位置的点赞状态
                    showAdapter.notifyItemChanged(i, "点赞刷新");
                }
            }
        }
    }

    /**
     * 结束下拉刷新与加载更多的状态。
     *
     * @param success 数据是否加载成功
     */
    private void updateRefreshState(boolean success) {
        // Only whichever of refresh or load-more is currently running gets finished; passing false
        // marks it as failed in the refresh layout.
        if (success) {
            if (smartRefreshLayout.isRefreshing()) {
                smartRefreshLayout.finishRefresh();
            }
            if (smartRefreshLayout.isLoading()) {
                smartRefreshLayout.finishLoadMore();
            }
        } else {
            if (smartRefreshLayout.isRefreshing()) {
                smartRefreshLayout.finishRefresh(false);
            }
            if (smartRefreshLayout.isLoading()) {
                smartRefreshLayout.finishLoadMore(false);
            }
        }
    }


    /**
     * 获取内容布局对应的资源 ID。
     *
     * @return 当前 Fragment 使用的布局资源 ID
     */
    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_layout_show_sub_fragment;
    }

    /**
     * 当 Fragment 的视图创建完成时调用。
     *
     * <p>用于初始化列表、刷新控件及事件订阅。</p>
     *
     * @param savedInstanceState 保存的状态
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The arguments may carry a preloaded list under "show", the auto-open flag, and the
            // label id, which defaults to 1.
            shows = (List<ShowBean>) arguments.getSerializable("show");
            openDetail = arguments.getBoolean("isOpenDetail", false);
            labelId = arguments.getInt("labelid", 1);
        }
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        int halfDp6 = SizeUtils.dp2px(6f);
        recyclerView.setPadding(halfDp6, 0, halfDp6, 0);
        // The span count of 2 matches the half-screen-width image size used by the adapter.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(layoutManager);
        if (shows == null) {
            // An empty list is created when none was passed, so the adapter and later loads always
            // have a list to add to.
            shows = new ArrayList<>();
        }
        showAdapter = new ShowSubAdapter(shows);
        recyclerView.setAdapter(showAdapter);
        showAdapter.setOnItemClickListener(id -> toggleLike(id));
        recyclerView.addItemDecoration(new GridEdgeItemDecoration(SizeUtils.dp2px(4), 2, true));
        smartRefreshLayout.setOnRefreshListener(this::onRefresh);
        smartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
        // Guarded because EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Runs last because tryOpenDetail needs the recycler view to already have its adapter.
        tryOpenDetail();
    }

    /**
     * 当 Fragment 的视图被销毁时调用。
     *
     * <p>通常用于释放视图资源或解绑引用。</p>
     */
    @Override
    public void onDestroyView() {
        // Unregistered together with the view so events stop arriving once the views are gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }


    /**
     * 获取当前列表中的数据条数。
     *
     * @return 列表的数据条数；若适配器尚未创建，则返回 0。
     */
    public int getShowCount() {
        if (showAdapter != null) {
            // Returns 0 until onCreateView has created the adapter.
            return showAdapter.getItemCount();
        }
        return 0;
    }

    /**
     * 处理接收到的事件。
     *
     * <p>由 {@link Subscribe} 注解标注，表示该方法会在特定事件触发时被调用。</p>
     * <p>收到 REFRESH_INDEX_DATA 且数据为 id 时，切换对应内容的点赞状态。</p>
     *
     * @param eventEvent 接收到的事件对象，{@code null} 表示无事件数据。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(ByteStrings eventEvent) {
        if (eventEvent != null && !QfqStringUtil.isStringEmpty(eventEvent.type)) {
            if (eventEvent.type.equals("REFRESH_INDEX_DATA")) {
                Object data = eventEvent.data;
                // Only an Integer id is acted on; events are delivered on the main thread, so the
                // adapter notification inside toggleLike runs there.
                if (data instanceof Integer) {
                    toggleLike((Integer) data);
                }
            }
        }
    }

    /**
     * 加载指定标签页与页码的展示列表数据。
     *
     * <p>执行异步网络请求，获取展示内容数据，并根据结果更新列表与刷新状态。</p>
     *
     * @param labelId 标签 ID，用于标识当前展示内容所属分类。
     * @param page    页码数，从 1 开始，用于分页加载数据。
     */
    public void loadShows(int labelId, int page) {
        // Only the label is stored; callers update the page field themselves before calling.
        this.labelId = labelId;
        ApiClient.getInstance().fetchShows(labelId, page, new ResultCallback<ShowIndexData>() {

            @Override
            public void onSuccess(ShowIndexData showIndexData) {
                // A null response, a null list or a missing adapter is treated as a failed load.
                if (showIndexData == null || showIndexData.getShow() == null || showAdapter == null) {
                    restorePage(page);
                    updateRefreshState(false);
                } else {
                    // Inside the callback, page is the requested page parameter, not the field;
                    // page 1 or lower replaces the list, and later pages append to it.
                    if (page <= 1) {
                        shows.clear();
                    }
                    int orgLsize = shows.size();
                    shows.addAll(showIndexData.getShow());
                    if (page <= 1) {
                        showAdapter.notifyDataSetChanged();
                    } else {
                        // For example, with 20 items already shown and 10 arriving, this is
                        // notifyItemRangeInserted(20, 10).
                        showAdapter.notifyItemRangeInserted(orgLsize, shows.size() - orgLsize);
                    }
                    updateRefreshState(true);
                }
            }

            @Override
            public void onFailure() {
                restorePage(page);
                updateRefreshState(false);
            }
        });
    }

    private synchronized void tryOpenDetail() {
        // Requires both ShowTabFragment's static visibility flag and this fragment's own visible
        // flag.
        if (ShowTabFragment.fragmentVisible && visible) { //当前页面可见
            if (isAdded() && openDetail && !pendingScroll && recyclerView != null && recyclerView.getAdapter() != null) {
                // 标记，防止重复触发
                pendingScroll = true;
                // Posted so the click runs after the current layout pass, when a holder for
                // position 0 can exist.
                recyclerView.post(this::openFirstItem);
            }
        }
    }

    private boolean pendingScroll;

    private void restorePage(int failedPage) {
        // Rolls back only for pages past the first, and only if no other load has moved the page
        // since; if a refresh has reset it to 1, a late failure for page 3 leaves it alone.
        if (failedPage > 1 && page == failedPage) {
            page = failedPage - 1;
            if (showAdapter != null) {
                showAdapter.setLabelAndPage(labelId, page);
            }
        }
    }

    private void openFirstItem() {
        if (recyclerView.getAdapter().getItemCount() > 0) {
            // Returns null when position 0 is not laid out, and then nothing opens; otherwise the
            // click runs the adapter's item handler, which starts ShowDetailActivity at position
            // 0.
            ShowSubAdapter.ShowSubViewHolder2 viewHolder = (ShowSubAdapter.ShowSubViewHolder2) recyclerView.findViewHolderForAdapterPosition(0);
            if (viewHolder != null && viewHolder.itemView != null) {
                viewHolder.itemView.performClick();
            }
        }
    }

}
