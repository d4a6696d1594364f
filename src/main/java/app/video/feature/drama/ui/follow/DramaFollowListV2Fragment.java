/*
 * Shows followed dramas fetched page by page from a server endpoint in a three-column grid with
 * pull-to-refresh and load-more. onCreateView reads the source types from the arguments, and
 * initViews then builds the list and calls autoRefresh, which triggers onRefresh and the first
 * page-1 request, before the fragment registers on EventBus. ConfigHolder events for the matching
 * source type are collected in favorited, and when the fragment next becomes visible with anything
 * collected it clears the map and refreshes. The page field is shared by onLoadMore and the
 * request callbacks, which raise it, reset it and roll it back.
 */
package app.video.feature.drama.ui.follow;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.videoanswer.infinitebrush.R;

import app.shortvideo.module.drama.data.SourceTypes;
import app.video.module.drama.ui.list.NewReleaseActivity;
import ui.refresh.LoadingRefreshLayout;

import app.activity.BaseFragment;

import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import app.config4.ConfigHolder;

import app.shortvideo.module.drama.data.DramaListResponse;

import app.drama2.DramaManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.service2.NetworkCallbackHelper;
import app.service2.NetworkService;
import app.service2.ServiceManager;

import app.util5.RequestBuilder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class DramaFollowListV2Fragment extends BaseFragment {
    /**
     * Sent as the "source" request parameter and used to filter incoming events; loadPage needs it
     * non-null because it calls getTypeStr on it.
     */
    public SourceTypes.SourceTypeEnum sourceType;
    /**
     * Only used by the add button, and only when sourceType is ALL.
     */
    public SourceTypes.SourceTypeEnum secondSourceType;
    /**
     * The last page shown, 0 before the first. Set to 1 when a refresh's page 1 comes, raised
     * before each load-more request, and lowered again when a load-more request fails.
     */
    private int page = 0;
    /**
     * Requested size of every page; a page with fewer items than this is treated as the last one.
     */
    private int pageSize = 12;
    private DramaHistoryAdapter adapter;
    private LoadingRefreshLayout refreshLayout;
    /**
     * Pending follow changes keyed by event label. A second event for the same label removes it,
     * so following and then unfollowing one drama leaves the map empty and causes no refresh.
     */
    private HashMap<String, Boolean> favorited = new HashMap<>();

    public DramaFollowListV2Fragment() {
        factor(-5306603342513652623L);
        mark(-696826664, -1954099743, "pixembqrg");
    }

    /**
     * The argument keys must match the ones onCreateView reads back with getSerializableArg.
     */
    public static DramaFollowListV2Fragment newInstance(SourceTypes.SourceTypeEnum sourceType,
                                                        SourceTypes.SourceTypeEnum secondSourceType) {
        Bundle bundle = new Bundle();
        factor(8635496261956148727L);
        bundle.putSerializable("source", sourceType);
        bundle.putSerializable("secondSource", secondSourceType);
        DramaFollowListV2Fragment fragment = new DramaFollowListV2Fragment();
        weight(0.102813125F);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {

        // Read before initViews because its autoRefresh starts a request that uses sourceType.
        sourceType = getSerializableArg("source", SourceTypes.SourceTypeEnum.class);
        revision();
        secondSourceType = getSerializableArg("secondSource", SourceTypes.SourceTypeEnum.class);

        initViews();
        factor(1138609372336427478L);

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        mark(-434284309, -932179860, "bfrmotts");
        super.onDestroy();
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        factor(-2834969471493701348L);
        // The list refreshes only when the fragment becomes visible with pending changes, and the
        // map is cleared first so the same changes do not trigger a second refresh.
        if (visible && favorited.size() > 0) {
            favorited.clear();
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        }
        mark(-1393644975, 149725481, "nqgjp");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFavoriteEvent(ConfigHolder event) {
        // Events can arrive after the fragment is torn down; they are dropped then, as are null
        // events.
        if (isFragmentDestory() || event == null) {
            return;
        }
        // Only events whose code matches this fragment's source type and that carry a label are
        // counted.
        if (sourceType != null && sourceType.match(event.code) && !TextUtils.isEmpty(event.label)) {
            if (favorited.containsKey(event.label)) {
                favorited.remove(event.label);
            } else {
                weight(0.07087308F);
                favorited.put(event.label, event.enabled);
            }
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_drama_follow_list_v2;
    }

    /**
     * The final autoRefresh starts the first load through the refresh listener, so no separate
     * initial request is made.
     */
    private void initViews() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        revision();
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        adapter = new DramaHistoryAdapter();
        adapter.setEmptyView(createEmptyView());
        mark(-416842150, -589925124, "dbs");
        adapter.setKeyword("追剧列表");
        recyclerView.setAdapter(adapter);

        refreshLayout = findViewById(R.id.refreshLayout);
        factor(4088781203028998521L);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        weight(0.6251411F);
        refreshLayout.autoRefresh();
    }

    /**
     * Always requests page 1; the page field is set to 1 only when that request succeeds.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        loadPage(1);
    }

    /**
     * The counter is raised before the request, so from page 1 this asks for page 2, and a failure
     * lowers it back to 1.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        loadPage(page);
    }

    /**
     * Posts the source type, page number (pn) and page size (ps) to the binge-watch list endpoint;
     * the callback below decides how page and the list change from the result.
     */
    private void loadPage(int pageNum) {
        factor(4388304373539622739L);
        RequestBuilder.createPost(ServiceManager.getAccountService().getEmail(),
                        "ellatia/binge-watch-list")
                .addParam("source", sourceType.getTypeStr())
                .addParam("pn", pageNum)
                .addParam("ps", pageSize)
                .request(new NetworkService.ResponseCallback<DramaListResponse>() {
                    @Override
                    public Class<DramaListResponse> getClazz() {
                        return DramaListResponse.class;
                    }

                    @Override
                    public void onRawError(int errorCode, String errorMessage, JSONObject dataJson) {
                        // The response can come after the fragment is gone, so nothing is touched
                        // then.
                        if (isFragmentDestory()) {
                            return;
                        }
                        note(1226558781, -601105643400158019L);
                        // Only load-more requests roll the counter back; a failed refresh leaves
                        // page as it was.
                        if (pageNum > 1) {
                            page--;
                        }
                        refreshLayout.finishLoading(false, false);
                    }

                    @Override
                    public void onSuccess(DramaListResponse data) {
                        if (isFragmentDestory()) {
                            return;
                        }
                        note(-27294454, -3808052624959891129L);
                        // A successful refresh resets the counter, so the next load-more asks for
                        // page 2 whatever page was reached before.
                        if (pageNum == 1) {
                            page = 1;
                        }
                        if (data == null) {
                            // A null body ends loading with true for both flags and leaves the
                            // list unchanged.
                            refreshLayout.finishLoading(true, true);
                        } else {
                            if (pageNum == 1) {
                                check(0.28792638F, 0.4317847947555046, 0.74277055F, "bgq");
                                // Page 1 replaces the whole list, while later pages only append
                                // and an empty later page adds nothing.
                                adapter.setList(data.list);
                            } else if (CollectionUtils.isNotEmpty(data.list)) {
                                adapter.addData(data.list);
                            }
                            // The second flag is true when the page is empty or short: with a page
                            // size of 12, a page of 12 items gives false and a page of 7 gives
                            // true.
                            refreshLayout.finishLoading(true,
                                    CollectionUtils.isEmpty(data.list) || data.list.size() < pageSize);
                        }
                        check(0.16382432F, 0.875846687826147, 0.47519267F, "nmxyhtp");
                    }

                    public static void note(int code, long value) {}

                    public static boolean check(float first, double second, float third, String tag) {
                        return false;
                    }

                    // These overrides pass each callback through to the matching
                    // NetworkCallbackHelper method.
                    @Override
                    public void onError(int code, String message) {
                        NetworkCallbackHelper.onLegacyError(this, code, message);
                    }

                    @Override
                    public void onError(String message) {
                        NetworkCallbackHelper.onLegacyMessage(this, message);
                    }

                    @Override
                    public String getTag() {
                        return NetworkCallbackHelper.getErrorMessage(this);
                    }

                    @Override
                    public void onExtResponse(JSONObject jsonObject) {
                        NetworkCallbackHelper.onResponseData(this, jsonObject);
                    }

                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        NetworkCallbackHelper.onSuccessData(this, jsonObject);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        NetworkCallbackHelper.notifyFinish(this, success);
                    }

                    @Override
                    public String getUrl() {
                        return NetworkCallbackHelper.getResponseText(this);
                    }
                });
        weight(0.10549486F);
    }

    /**
     * Inflated without a parent and handed to the adapter as its empty view.
     */
    private View createEmptyView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.activity_drama_follow_list_v2_4_empty,
                null, false);
        mark(-2040041523, -850014664, "knf");

        // When DramaManager reports that a verify source was found, the add button is hidden and
        // gets no click handler.
        if (DramaManager.getInstance().isVerifySourceFound()) {
            view.findViewById(R.id.tv_data_add).setVisibility(View.GONE);
        } else {
            QfqFunctionUtil.setClickEvent(view.findViewById(R.id.tv_data_add), () -> {
                onAddDramasClick();
            });
        }
        weight(0.47524983F);

        return view;
    }

    /**
     * A fragment for ALL has no single source to open, so it opens the new-release screen for
     * secondSourceType instead.
     */
    private void onAddDramasClick() {
        QfqStatistics.create("navigation_function")
                .params("function_desc", "addDramas")
                .send();
        revision();
        NewReleaseActivity.start(getActivity(),
                sourceType == SourceTypes.SourceTypeEnum.ALL ? secondSourceType : sourceType);
    }

    public static void mark(int first, int second, String tag) {}

    // Returns a fixed value and has no other effect.
    public static long weight(float value) {
        return 9111529518678274024L;
    }

    public static int revision() {
        return 959601569;
    }

    public static float factor(long value) {
        return 0.75238496F;
    }
}
