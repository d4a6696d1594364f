/*
 * A paged, three-column grid of dramas inside a load-more layout. The first request fetches a
 * drama list through MissionManager, filters it and stores it in the in-memory cache. Every page,
 * including later ones, is then cut from that cache by pageSize. Load-more only moves currentPage
 * forward and slices again. Once the cache holds items, refresh and reload also only re-slice it.
 * Callbacks that arrive after the view is detached are dropped.
 */
package app.drama.block;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPDrama;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.videoanswer.infinitebrush.R;

import app.drama.home.DramaListAdapter;
import ui.refresh.LoadingRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import sdk.wechat.login.WxLoginManager;

import app.mission.MissionManager;

import app.drama2.DramaListCallback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class DramaListView extends LoadingRefreshLayout {
    /**
     * One-based page number, used to work out which slice of the cache to show.
     */
    private int currentPage = 1;
    /**
     * Used only to slice the cache locally; it is never passed to the drama request.
     */
    private int pageSize = 12;

    /**
     * Cache of every fetched drama that pages are cut from; nothing in this class clears it, so
     * later requests never reach the network.
     */
    private List<DPDrama> dramas;
    private DramaListAdapter adapter;
    /**
     * Set while a request is in flight, so overlapping calls to requestPage are dropped.
     */
    private boolean isLoading;
    private RecyclerView recyclerView;
    private DataBackListener dataBackListener;
    /**
     * isRefreshMode is set by reload and reverses the fetched list; isDetached makes request
     * callbacks return early.
     */
    private boolean isRefreshMode, isDetached;

    public DramaListView(Context context) {
        this(context, null);
    }

    public DramaListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        dramas = new ArrayList<>();

        inflate(context, R.layout.view_request_all_drama_list, this);

        // Pull-to-refresh is off; only the load-more footer drives paging.
        setEnableRefresh(false);
        setRefreshFooter(new ClassicsFooter(context));
        setOnLoadMoreListener(this::onLoadMore);

        recyclerView = findViewById(R.id.recyclerView);
        // Default grid of three columns; setLayoutManager can replace it.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));

        adapter = new DramaListAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setSourceId("共他分类");
    }

    public int getItemType(int position) {
        return adapter.getItemViewType(position);
    }

    /**
     * Makes no request: with pageSize 12, page 2 shows cache items 12 to 23.
     */
    private void onLoadMore(RefreshLayout event) {
        currentPage += 1;
        loadPage(currentPage);
    }

    public DramaListAdapter getAdapter() {
        return adapter;
    }

    public int getPageSize() {
        return pageSize;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        isDetached = false;
    }

    @Override
    public void onDetachedFromWindow() {
        // Set before super so a callback arriving during detach is already ignored.
        isDetached = true;
        super.onDetachedFromWindow();
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }


    public void setOnDataBackListen(DataBackListener dataBackListener) {
        this.dataBackListener = dataBackListener;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Starts over at page 1 and keeps the server's order.
     */
    public void refresh() {
        this.currentPage = 1;
        this.isRefreshMode = false;
        requestPage(currentPage);
    }

    /**
     * Starts over at page 1, and a fresh fetch is shown in reversed order.
     */
    public void reload() {
        this.currentPage = 1;
        this.isRefreshMode = true;
        requestPage(currentPage);
    }

    /**
     * When the cache already has items, this only re-slices it, so the request below runs only
     * while the cache is empty.
     */
    private void requestPage(int page) {
        if (dramas.size() > 0) {
            loadPage(page);
            return;
        }

        if (isLoading) {
            return;
        }

        isLoading = true;

        MissionManager.getInstance().requestDramas(page, 0, new DramaListCallback() {
            @Override
            public void onSuccess(List<? extends DPDrama> dpDramaList, Map<String, Object> map) {
                // Cleared before the detach check so a later request is not blocked by this one.
                isLoading = false;
                if (isDetached) return;
                if (dpDramaList != null && !dpDramaList.isEmpty()) {
                    String channel = WxLoginManager.getInstance().getConfig().getChannel();
                    // For channel "0" or "20010", dramas with id 15 or lower are removed in place,
                    // so both the listener and the cache get the filtered list.
                    if ("0".equals(channel) || "20010".equals(channel)) {
                        Iterator<? extends DPDrama> iterator = dpDramaList.iterator();
                        while (iterator.hasNext()) {
                            if (iterator.next().id <= 15)
                                iterator.remove();
                        }
                    }

                    // Reversed in place before the listener and the cache see it.
                    if (isRefreshMode) {
                        Collections.reverse(dpDramaList);
                    }

                    if (dataBackListener != null) {
                        // The listener receives the list before it is appended to the cache.
                        dataBackListener.onDataLoaded((List) dpDramaList);
                    }
                    dramas.addAll(dpDramaList);
                } else {
                    // A null or empty result leaves the cache unchanged and reports null to the
                    // listener.
                    if (dataBackListener != null) {
                        dataBackListener.onDataLoaded(null);
                    }
                }
                loadPage(page);
            }

            @Override
            public void onError(int code, String msg) {
                isLoading = false;

                if (isDetached) return;

                if (dataBackListener != null) {
                    dataBackListener.onError();
                }
                String.format("requestAllDrama page:%d error[%d, %s]", page, code, msg);
                // With an empty cache this ends loading with both flags false.
                loadPage(page);
            }
        });
    }

    /**
     * Example with 30 cached items and pageSize 12: page 1 covers 0 to 12 with more data left;
     * page 3 covers 24 to 36, capped at 30, so noMoreData is true.
     */
    private void loadPage(int page) {
        boolean noMoreData;
        if (dramas.isEmpty()) {
            noMoreData = false;
            finishLoading(false, noMoreData);
        } else {
            int start = (page - 1) * this.pageSize;
            int end = start + this.pageSize;

            if (end > dramas.size()) {
                end = dramas.size();
            }

            noMoreData = end >= dramas.size();

            if (page == 1) {
                // Page 1 replaces the adapter's items and later pages append; subList is a view
                // backed by the cache list.
                adapter.setDramas(dramas.subList(start, end));
            } else {
                adapter.appendDramas(dramas.subList(start, end));
            }

            finishLoading(true, noMoreData);
        }
    }

    /**
     * Reports a failed request, or the filtered list, or null when the result was empty.
     */
    public interface DataBackListener {
        void onError();

        void onDataLoaded(List<DPDrama> list);
    }
}
