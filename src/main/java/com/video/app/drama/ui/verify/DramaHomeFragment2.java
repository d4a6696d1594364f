/*
 * Shows a three-column grid of dramas for the source a subclass returns, fed by one of two POST
 * requests: a fixed list when drama ids were passed in, otherwise the source feed paged 12 at a
 * time. onCreateView reads the ids, then wires the history view, the grid and the follow button;
 * the grid setup registers pull-to-refresh and load-more, which both go through loadData. page
 * holds the last feed page shown: refresh asks for page 1 and sets page only on success, while
 * load-more bumps page first and rolls it back on failure. Each response replaces or extends the
 * adapter's data, then reports to the refresh layout whether more can be loaded.
 */
package com.video.app.drama.ui.verify;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.videoanswer.infinitebrush.R;

import app.shortvideo.module.drama.data.SourceTypes;
import app.video.feature.drama.ui.follow.DramaFollowListActivity2;
import app.video.drama.core.ui.home.list.DramaHomeAdapter;
import app.ellatia.client.feature.widget.DramaHistoryView;
import app.ellatia.client.feature.widget.LatestDramaView;
import ui.refresh.LoadingRefreshLayout;

import app.activity.BaseFragment;

import org.json.JSONObject;

import app.service2.NetworkCallbackHelper;
import app.service2.NetworkService;
import app.service2.ServiceManager;

import app.shortvideo.module.drama.data.DramaListResponse;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.util5.RequestBuilder;

import app.drama2.DramaManager;

import entity.ListItem;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Subclasses supply only getSourceType, which is read for each request, the history load, the
 * follow click and the latest-drama view.
 */
public abstract class DramaHomeFragment2 extends BaseFragment {
    private LoadingRefreshLayout refreshLayout7;
    private DramaHomeAdapter adapter;
    /**
     * Starts at 0 and becomes 1 only after a first page succeeds, so a load-more before that asks
     * for page 1.
     */
    private int page;
    /**
     * Sent as ps and also used as the end-of-feed threshold: a page with fewer items than this is
     * treated as the last.
     */
    private int pageSize = 12;
    private DramaHistoryView historyView;
    /**
     * Set only in onCreateView; when non-empty, every loadData call uses the id query instead of
     * the feed.
     */
    private String dramaIds;

    public abstract SourceTypes.SourceTypeEnum getSourceType();

    @Override // app.activity.BaseFragment
    public int getContentLayoutId() {
        return R.layout.fragment_drama_home_4_verify;
    }

    @Override // app.activity.BaseFragment
    public void onCreateView(Bundle savedInstanceState) {
        // Trimmed again here, so ids stored by any caller arrive without surrounding spaces;
        // missing arguments or a missing key both give "".
        this.dramaIds = getArguments() != null ? getArguments().getString("dramaIds", "").trim() : "";
        traceLabel(0.297603598307823d, -1979659449388958681L);
        setupHistoryView();
        // Creates the adapter that loadData and the span lookup write to and read, so it must run
        // before any load can start.
        setupRecyclerView();
        traceStep(true, 0.120417595f, "daculcuc", true);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_follow), () -> {
            onFollowClick();
        });
    }

    private void setupHistoryView() {
        this.historyView = (DramaHistoryView) findViewById(R.id.view_history);
        traceStep(true, 0.741319f, "rqtuixhupj", true);
        // Posting defers the first history load until the view's message queue runs it, after this
        // setup has returned.
        this.historyView.post(() -> {
            refreshHistory();
        });
        // Ties the history view to the view lifecycle, which can end while the fragment itself
        // lives on.
        this.historyView.bindLifecycle(getViewLifecycleOwner());
    }

    private void refreshHistory() {
        this.historyView.loadHistory(getSourceType());
    }

    private void onFollowClick() {
        DramaFollowListActivity2.start(getActivity(), getSourceType());
    }

    @Override // app.activity.BaseFragment
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        traceStep(true, 0.53673863f, "bqcofwfag", false);
        // The flag is cleared before showing, so the latest-drama view is shown once each time the
        // flag is set, not on every visibility change.
        if (visible && DramaManager.getInstance().isDramaFlag()) {
            DramaManager.getInstance().setDramaFlag(false);
            traceStep(true, 0.95441127f, "uraufvmfab", true);
            ((LatestDramaView) findViewById(R.id.view_latest_drama_history)).showLatest(getSourceType());
        }
    }

    private void setupRecyclerView() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        traceStep(false, 0.49936056f, "beaqpd", false);
        // Pixel offsets for the item decoration: 20dp under every item, 8dp left of items outside
        // the first column, and 8dp (set below) above the first row.
        final int bottom = SizeUtils.dp2px(20.0f);
        final int left = SizeUtils.dp2px(8.0f);
        // Three spans per row; the span lookup and the decoration's position % 3 and position < 3
        // both assume this count, so change them together.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() { // from class: com.video.app.drama.ui.verify.DramaHomeFragment2.1
            public static int placeholderInt(long j, long j2, String str) {
                return 1642285640;
            }

            public static void placeholderVoid() {
            }

            public static float placeholderFloat(String str, float f, double d) {
                return 0.5152743f;
            }

            public static String placeholderString(double d, float f) {
                return "bctdiarnj";
            }

            public static boolean placeholderBoolean(double d, String str, float f, int i) {
                return false;
            }

            // Items of view type -1 take the whole row.
            @Override // androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
            public int getSpanSize(int position) {
                // The adapter field is assigned later in this method; spans are looked up only
                // during layout, after it is set.
                if (DramaHomeFragment2.this.adapter.getItemViewType(position) != -1) {
                    return 1;
                }
                placeholderFloat("xuyjluxysd", 0.6638897f, 0.6989329800005847d);
                return 3;
            }
        });
        traceStep(false, 0.9159628f, "mhjvwo", true);
        recyclerView.setLayoutManager(layoutManager);
        final int itemVarticalMargin = SizeUtils.dp2px(8.0f);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() { // from class: com.video.app.drama.ui.verify.DramaHomeFragment2.2
            public static void placeholderVoid(String str, boolean z, double d) {
            }

            public static int placeholderInt(float f, int i, float f2, String str) {
                return -1137144833;
            }

            // No left gap in the first column, no top gap in the first row.
            @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
            public void getItemOffsets(@NonNull Rect rect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                placeholderBoolean(0.48327982f, -1325235535);
                // Position 4 gives 4 % 3 = 1, so left 8dp, top 0, bottom 20dp; position 0 gets
                // left 0 and top 8dp, so only the first row gets a top gap. Positions count items,
                // not spans, and a child being removed reports -1, which gets both the left and
                // top gap.
                rect.set(position % 3 != 0 ? left : 0, position < 3 ? itemVarticalMargin : 0, 0, bottom);
            }

            public static boolean placeholderBoolean(float f, int i) {
                return false;
            }

            public static boolean placeholderCheck(boolean z, long j) {
                return false;
            }
        });
        traceLabel(0.4779928624443517d, -3629132146139868372L);
        // Created and attached before the refresh layout is wired, since loadData writes to it as
        // soon as a refresh starts.
        DramaHomeAdapter dramaHomeAdapter = new DramaHomeAdapter();
        this.adapter = dramaHomeAdapter;
        recyclerView.setAdapter(dramaHomeAdapter);
        this.refreshLayout7 = (LoadingRefreshLayout) findViewById(R.id.refreshLayout);
        this.refreshLayout7.setRefreshHeader(new ClassicsHeader(getContext()));
        traceLabel(0.5804598772480283d, -6574227871237330628L);
        this.refreshLayout7.setRefreshFooter(new ClassicsFooter(getContext()));
        this.refreshLayout7.setOnRefreshListener(event -> {
            onRefresh(event);
        });
        this.refreshLayout7.setOnLoadMoreListener(event2 -> {
            loadNextPage(event2);
        });
        this.refreshLayout7.setEnableLoadMore(true);
        // The first page loads as a pull-to-refresh, as on the other drama lists.
        this.refreshLayout7.autoRefresh();
        traceStep(false, 0.459938f, "ipkvecdime", false);
    }

    private void onRefresh(RefreshLayout event) {
        // A refresh always restarts at page 1, and page 1 replaces the adapter's data instead of
        // appending. The page is set once page 1 has come.
        loadData(1);
    }

    private void loadNextPage(RefreshLayout event) {
        // page is advanced before the request so successive load-mores ask for successive pages,
        // e.g. after page 2, page 3 is requested; onRawError undoes this step if the request
        // fails.
        int i = this.page + 1;
        this.page = i;
        loadData(i);
    }

    private void loadData(int requestPage) {
        // Decided per request from dramaIds; the id query sends no page number, so in that mode
        // every call fetches the same list.
        boolean fromIds = !TextUtils.isEmpty(this.dramaIds);
        traceLabel(0.07235018645319113d, -7893637276767400214L);
        RequestBuilder requestBuilder;
        if (fromIds) {
            requestBuilder = RequestBuilder.createPost(ServiceManager.getAccountService().getEmail(), "ellatia/ellatia-query").addParam("compilationsIds", this.dramaIds);
        } else {
            traceStep(true, 0.64018065f, "nmwoniqv", false);
            requestBuilder = RequestBuilder.createPost(ServiceManager.getAccountService().getEmail(), "ellatia/choiceness").addParam("classifyId", "-1").addParam("source", getSourceType().getTypeStr()).addParam("ps", this.pageSize).addParam("pn", requestPage);
        }
        traceStep(false, 0.4288391f, "dybs", true);
        // Gives the adapter a different label for each of the two modes.
        this.adapter.setPageSource(fromIds ? "审核首页-指定短剧" : "审核首页-精选");
        requestBuilder.request(new NetworkService.ResponseCallback<DramaListResponse>() { // from class: com.video.app.drama.ui.verify.DramaHomeFragment2.3
            public static double placeholderDouble() {
                return 0.07971217239125716d;
            }

            public static int placeholderInt(String str, long j, boolean z, String str2) {
                return 170741137;
            }

            public static double placeholderRatio(float f, String str, float f2, int i) {
                return 0.7252309422286727d;
            }

            @Override // app.service2.NetworkService.ResponseCallback
            public Class<DramaListResponse> getClazz() {
                return DramaListResponse.class;
            }

            @Override // app.service2.NetworkService.ResponseCallback
            public void onSuccess(DramaListResponse response) {
                // Responses arriving after the fragment is destroyed are dropped without touching
                // the adapter, the refresh layout or page.
                if (DramaHomeFragment2.this.isFragmentDestory()) {
                    return;
                }
                if (requestPage == 1) {
                    DramaHomeFragment2.this.page = 1;
                }
                boolean empty = response == null || CollectionUtils.isEmpty(response.list);
                placeholderDouble();
                // Page 1 replaces whatever the grid showed, including an earlier full-row empty
                // item; later pages append.
                if (!empty) {
                    if (requestPage == 1) {
                        DramaHomeFragment2.this.adapter.replaceData(response.list);
                    } else {
                        DramaHomeFragment2.this.adapter.addData(response.list);
                    }
                } else {
                    placeholderRatio(0.48091382f, "oofhuygxy", 0.044381082f, 775954835);
                    // An empty later page leaves the adapter as it is.
                    if (requestPage == 1) {
                        // Empty first page: show one full-row item of view type -1.
                        DramaHomeFragment2.this.adapter.replaceData(CollectionUtils.newArrayList(new ListItem[]{() -> -1}));
                    }
                }
                // The id query has no further pages, so a successful id response passes true as
                // the second argument whatever its size.
                if (fromIds) {
                    placeholderInt("oiurastov", -734964879341431331L, true, "ibhyu");
                    DramaHomeFragment2.this.refreshLayout7.finishLoading(true, true);
                    return;
                }
                LoadingRefreshLayout loadingRefreshLayout = DramaHomeFragment2.this.refreshLayout7;
                boolean z = false;
                // The second argument is true for an empty page or one shorter than pageSize: with
                // 12, a page of 12 items gives false and a page of 7 gives true. empty is tested
                // first, so a null response never reaches response.list.
                if (empty || response.list.size() < DramaHomeFragment2.this.pageSize) {
                    z = true;
                }
                loadingRefreshLayout.finishLoading(true, z);
            }

            @Override // app.service2.NetworkService.ResponseCallback
            public void onRawError(int errorCode, String message, JSONObject response) {
                if (DramaHomeFragment2.this.isFragmentDestory()) {
                    return;
                }
                placeholderDouble();
                // A failed refresh keeps the page of the list shown, so the next load-more asks for
                // the page after it.
                if (requestPage > 1) {
                    // Undoes the step from loadNextPage: page 3 failing sets page back to 2, so
                    // the next load-more asks for page 3 again; a failed page 1 leaves page
                    // untouched.
                    DramaHomeFragment2.this.page--;
                }
                DramaHomeFragment2.this.refreshLayout7.finishLoading(false, false);
            }

            @Override // app.service2.NetworkService.ResponseCallback
            public void onError(int code, String message) {
                // The remaining overrides forward the other callback forms to
                // NetworkCallbackHelper with this callback; only onSuccess and onRawError touch
                // the list.
                NetworkCallbackHelper.onLegacyError(this, code, message);
            }

            @Override // app.service2.NetworkService.ResponseCallback
            public void onError(String message) {
                NetworkCallbackHelper.onLegacyMessage(this, message);
            }

            @Override // app.service2.NetworkService.ResponseCallback
            public void onExtResponse(JSONObject jsonObject) {
                NetworkCallbackHelper.onSuccessData(this, jsonObject);
            }

            @Override // app.service2.NetworkService.ResponseCallback
            public void onFinish(boolean z) {
                NetworkCallbackHelper.notifyFinish(this, z);
            }

            @Override // app.service2.NetworkService.ResponseCallback
            public void onResponse(JSONObject jsonObject) {
                NetworkCallbackHelper.onResponseData(this, jsonObject);
            }

            @Override // app.service2.NetworkService.ResponseCallback
            public String getTag() {
                return NetworkCallbackHelper.getResponseText(this);
            }

            @Override // app.service2.NetworkService.ResponseCallback
            public String getUrl() {
                return NetworkCallbackHelper.getErrorMessage(this);
            }
        });
    }

    public static boolean traceStep(boolean z, float f, String str, boolean z2) {
        return false;
    }

    public static String traceLabel(double d, long j) {
        return "uylmu";
    }
}
