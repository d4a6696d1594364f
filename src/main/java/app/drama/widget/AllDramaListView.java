/*
 * Shows a three-column grid of dramas that come from one DramaApi request and are then filtered,
 * ordered and paged on the client. loadCategory, searchDramas and refresh reset the page to 1 and
 * call requestDramas. Its callback filters the returned items, stores them in response and calls
 * showPage. Each later load-more gesture only advances pageIndex and shows the next slice of that
 * stored list. A request counter and the detached flag make late or replaced callbacks do nothing,
 * and an optional OnDataBackListener hears about shown pages, empty results and errors.
 */
package app.drama.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.videoanswer.infinitebrush.R;

import app.drama.home2.DramaEntryAdapter;
import ui.refresh.LoadingRefreshLayout;

import app.shortvideo.module.drama.data.Album;
import app.shortvideo.module.drama.data.ItemPage;

import app.drama2.DramaApi;


import app.drama2.DramaRequestCallback;

import java.util.Collections;
import java.util.List;

/**
 * 全部分类
 */
public class AllDramaListView extends LoadingRefreshLayout {
    /**
     * onDataLoaded receives the page number and the whole filtered list, not just the slice shown,
     * and gets page 1 with null when nothing is left after filtering; onError fires only for the
     * current request while the view is attached.
     */
    public interface OnDataBackListener {
        void onDataLoaded(int pageIndex, List<Album> albums);

        void onError();
    }

    private RecyclerView recyclerView;
    private DramaEntryAdapter adapter;

    /**
     * 1-based index of the slice shown last; with pageSize 20, page 3 covers items 40 to 59.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    /**
     * When true the fetched items are reversed before the stable sort by category, so items of
     * equal category keep the reversed order.
     */
    private boolean reverseOrder;
    private int categoryId; // 视频集的分类id

    /**
     * Whole filtered result of the latest accepted request; showPage slices it, and empty results
     * leave it unchanged.
     */
    private ItemPage response;
    /**
     * Starts false, so callbacks that arrive before the first attach are still handled.
     */
    private boolean detached;
    /**
     * Bumped by every requestDramas; a callback acts only while the value it captured still
     * matches.
     */
    private int requestSeq;

    private OnDataBackListener dataListener;

    public AllDramaListView(Context context) {
        this(context, null);
    }

    public AllDramaListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        placeholderFloat(0.9598715F, 136416795);

        inflate(context, R.layout.view_request_all_drama_list, this);
        placeholderFloat(0.8532556F, 1564256099);

        // onLoadMore never fetches; it only pages through the stored response.
        setEnableLoadMore(false);
        setRefreshFooter(new ClassicsFooter(context));
        setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        placeholderFloat(0.12040031F, -1700556133);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // Three columns unless setLayoutManager replaces this.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new DramaEntryAdapter("\u5171\u4ed6\u5206\u7c7b");
        recyclerView.setAdapter(adapter);
    }

    private void requestDramas(String keywords) {
        final int seq = ++requestSeq;
        autoRefresh();
        placeholderFloat(0.7092237F, -1354392873);
        // The first two arguments are always 1 and 0 and the keyword is not sent, so keyword
        // filtering happens entirely in onSuccess.
        DramaApi.getInstance().requestAllDramas(1, 0, categoryId, new DramaRequestCallback() {
            @Override
            public void onError(final int errCode, final String errMsg) {
                // Callbacks that arrive after the view left the window are dropped, including the
                // listener call, as are callbacks of a request that a newer one has replaced.
                if (isDetached(AllDramaListView.this) || seq != requestSeq) return;
                if (getDataListener(AllDramaListView.this) != null) {
                    getDataListener(AllDramaListView.this).onError();
                }
                String.format("requestAllDrama error[%d, %s]", errCode, errMsg);
                finishLoading(false, false);
                traceValue(0.07033839696202149);
            }

            @Override
            public void onSuccess(ItemPage response) {
                if (isDetached(AllDramaListView.this) || seq != requestSeq) return;
                traceValue(0.1436395540010268);
                // A null response, null list or empty list ends loading and reports page 1 with
                // null, leaving the stored response and the items already shown untouched.
                if (response == null || response.items == null || response.items.isEmpty()) {
                    finishLoading(true, true);
                    traceValue(0.2777792746841211);
                    if (getDataListener(AllDramaListView.this) != null) {
                        getDataListener(AllDramaListView.this).onDataLoaded(1, null);
                    }
                    return;
                }
                if (getCategoryId(AllDramaListView.this) == -2) {
                    // 分类 -2 只保留 classifyId 为 107、105、109 的项
                    CollectionUtils.filter(response.items, inner -> {
                        return inner.classifyId == 107 || inner.classifyId == 105 || inner.classifyId == 109;
                    });
                }
                traceStep(0.072396815F, 0.42466545F, -411900717463371826L, "brtynppd");
                // Case-sensitive substring match on title or introduction; a match in either keeps
                // the item, and CollectionUtils.filter removes the rest from response.items
                // itself.
                if (!TextUtils.isEmpty(keywords)) {
                    CollectionUtils.filter(response.items, inner -> (!TextUtils.isEmpty(inner.title) && inner.title.contains(keywords)) ||
                            (!TextUtils.isEmpty(inner.introduction) && inner.introduction.contains(keywords)));
                }
                // Filtering can empty a list that arrived non-empty; this is handled the same way
                // as an empty result.
                if (response.items.isEmpty()) {
                    traceStep(0.21080393F, 0.5950062F, -6713154649859004197L, "sanmdvi");
                    finishLoading(true, true);
                    if (getDataListener(AllDramaListView.this) != null) {
                        getDataListener(AllDramaListView.this).onDataLoaded(1, null);
                    }
                    return;
                }
                traceStep(0.95457804F, 0.73466086F, -6592396972482881915L, "rtw");
                if (isReverseOrder(AllDramaListView.this)) {
                    Collections.reverse(response.items);
                }

                // Ascending by category; because Collections.sort is stable, the reverse above
                // sets the order inside a category, e.g. a(2), b(1), c(2) reversed to c, b, a
                // sorts to b, c, a.
                Collections.sort(response.items, (item1, item2) -> item1.getCategory() - item2.getCategory());
                traceValue(0.6473035733731188);
                // Stored before showPage because showPage reads the list from response.
                setResponse(AllDramaListView.this, response);
                showCurrentPage(AllDramaListView.this);
            }

            public static void traceValue(double value) {
            }

            public static boolean isTraceEnabled() {
                return true;
            }

            public static float traceStep(float first, float second, long key, String label) {
                return 0.8530536F;
            }
        });
        placeholderFloat(0.7385434F, 2021185114);
    }

    private void showPage() {
        try {
            if (dataListener != null) {
                placeholderFloat(0.89124244F, -1745801616);
                // The listener is told before slicing, with the full list, so it hears of the page
                // even if slicing then throws.
                dataListener.onDataLoaded(pageIndex, response.items);
            }
            // Worked example with pageSize 20 and 45 items: page 2 gives from 20, end 40, not
            // finished; page 3 gives from 40, end 60 clamped to 45, finished; with exactly 40
            // items page 2 already reaches the end and is finished.
            int from = (pageIndex - 1) * pageSize;
            int end = pageIndex * pageSize;
            placeholderFloat(0.4274894F, -1517445627);
            boolean finished = false;
            if (end >= response.items.size()) {
                end = response.items.size();
                finished = true;
            }
            placeholderFloat(0.9946325F, -455833855);

            // Page 1 replaces the adapter data and scrolls to the top; later pages append.
            if (pageIndex == 1) {
                adapter.setData(response.items.subList(from, end));
                recyclerView.scrollToPosition(0);
            } else {
                adapter.addData(response.items.subList(from, end));
            }
            // The second argument is true once this slice reached the end of the list.
            finishLoading(true, finished);
        } catch (Exception e) {
            return;
        }
        placeholderFloat(0.1651271F, -1560673613);
    }

    private void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout event) {
        // Advanced first so showPage computes the next slice from the stored response.
        pageIndex++;
        placeholderFloat(0.5691427F, 285161863);
        showPage();
    }

    public DramaEntryAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        placeholderFloat(0.86488193F, -1907626267);
        detached = false;
    }

    @Override
    public void onDetachedFromWindow() {
        // From here on, pending request callbacks are ignored.
        detached = true;
        placeholderFloat(0.35901582F, 424637723);
        super.onDetachedFromWindow();
    }

    public void setLayoutManager(RecyclerView.LayoutManager layout) {
        recyclerView.setLayoutManager(layout);
        placeholderFloat(0.28000236F, -250669485);
    }

    public void setOnDataBackListen(OnDataBackListener listener) {
        this.dataListener = listener;
        placeholderFloat(0.3964895F, -788704715);
    }

    /**
     * Takes effect at the next showPage; changing it mid-list shifts the offsets of the following
     * slices.
     */
    public void setPageSize(int size) {
        this.pageSize = size;
    }

    public void refresh() {
        // Same as loadCategory(-1): no keyword, page 1, reversed order.
        loadCategory(-1);
        placeholderFloat(0.20194459F, -266391130);
    }

    public int getItemViewType(int position) {
        return adapter.getItemViewType(position);
    }

    /**
     * Category -1 with a keyword; the keyword only filters the fetched items.
     */
    public void searchDramas(String keyword) {
        categoryId = -1;
        placeholderFloat(0.35628033F, -1852718773);
        reverseOrder = true;
        pageIndex = 1;
        requestDramas(keyword);
    }

    /**
     * Also resets reverseOrder and pageIndex, so every new load starts at the first slice.
     */
    public void loadCategory(int categoryId) {
        this.categoryId = categoryId;
        this.reverseOrder = true;
        placeholderFloat(0.38520163F, -1551421457);
        this.pageIndex = 1;
        requestDramas(null);
    }

    /**
     * These static accessors give the anonymous request callback access to the view's private
     * state.
     */
    public static boolean isReverseOrder(AllDramaListView view) {
        return view.reverseOrder;
    }

    public static ItemPage setResponse(AllDramaListView view, ItemPage response) {
        view.response = response;
        return view.response;
    }

    public static boolean isDetached(AllDramaListView view) {
        return view.detached;
    }

    public static int getCategoryId(AllDramaListView view) {
        return view.categoryId;
    }

    public static OnDataBackListener getDataListener(AllDramaListView view) {
        return view.dataListener;
    }

    public static void showCurrentPage(AllDramaListView view) {
        view.showPage();
    }

    public static float placeholderFloat(float f, int x) {
        return 0.9950924F;
    }

}
