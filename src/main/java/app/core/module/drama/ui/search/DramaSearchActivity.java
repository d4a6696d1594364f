/*
 * Hosts the drama search screen: a typed query, or failing that a suggested title, is posted to
 * the search endpoint, and every match it returns is stored in memory and shown in 3-column pages
 * of 12. When a search yields nothing, the list switches to a full-width empty notice and title,
 * then pages recommendations fetched from the server through the same refresh footer. The page
 * counter and the `searching` flag are shared by both modes, and the load-more listener is swapped
 * to pick which mode the footer drives. Network callbacks use the static helpers at the bottom to
 * check the host state first.
 */
package app.core.module.drama.ui.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.videoanswer.infinitebrush.R;

import app.shortvideo.module.drama.data.SourceTypes;
import app.ellatia.client.feature.widget.HotSearchView;
import app.tellato.core.drama.bean.DramaItem;

import app.activity.BaseActivity2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.service2.NetworkService;
import app.service2.ServiceManager;

import app.shortvideo.module.drama.data.DramaListResponse;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.util5.RequestBuilder;

import ui.refresh.LoadingRefreshLayout;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class DramaSearchActivity extends BaseActivity2 {

    /**
     * Read from the "source" extra, falling back to DRAMA_DEFAULT, and sent as the "source"
     * parameter on every request.
     */
    private SourceTypes.SourceTypeEnum sourceType;

    private HotSearchView hotSearchView;
    private EditText searchInput;
    private ImageView clearButton;

    private LoadingRefreshLayout refreshLayout;
    private SearchResultAdapter adapter;
    /**
     * Supplies the input hint, and its title is searched when the input is blank. It comes from
     * the "search" extra, or else from a random-query response.
     */
    private DramaItem initialSearch;
    /**
     * Set while a search request is in flight so repeated taps or IME actions are ignored.
     * Recommendation callbacks also drop their results while it is set.
     */
    private boolean searching;
    /**
     * 1-based page index. For search it selects a slice of `results`; for recommendations it is
     * sent as "pn".
     */
    private int page = 1;
    private int pageSize = 12;
    /**
     * Holds every item from the last search response. The search request sends no page parameter,
     * so paging is done locally over this list.
     */
    private final List<DramaItem> results = new ArrayList<>();

    public static void start(Context context, SourceTypes.SourceTypeEnum sourceType) {
        startWithSearch(context, sourceType, null);
    }

    public static void startWithSearch(Context context, SourceTypes.SourceTypeEnum sourceType, DramaItem startSearch) {
        Intent intent = new Intent(context, DramaSearchActivity.class);
        // The enum travels as a Serializable extra; `initViews` reads it back under the same key.
        intent.putExtra("source", sourceType);
        if (startSearch != null) {
            intent.putExtra("search", startSearch);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_search_v2;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);

        sourceType = getSerializableExtraCompat("source", SourceTypes.SourceTypeEnum.class);
        // A missing or unreadable extra falls back to the default source, so later requests always
        // have a source string.
        if (sourceType == null) sourceType = SourceTypes.SourceTypeEnum.DRAMA_DEFAULT;

        hotSearchView = findViewById(R.id.view_hot_search);
        hotSearchView.loadBySourceType(sourceType);

        initSearchViews();

        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.iv_page_back), this::onBackClick);
        QfqStatistics.create("navigation_function").params("function", "搜索").send();
    }

    private void onBackClick() {
        onBackPressed();
    }

    private void initSearchViews() {
        searchInput = findViewById(R.id.et_drama_search);
        clearButton = findViewById(cn.app_dialer.library.R.id.btn_clear);

        // 设置回车搜索按钮回调
        searchInput.setOnEditorActionListener(this::onSearchEditorAction);
        searchInput.setOnFocusChangeListener(this::onSearchFocusChanged);
        // 设置搜索按钮点击操作
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_search_drama), this::startSearch);
        // 设置清空按钮操作
        QfqFunctionUtil.setClickEvent(clearButton, this::clearSearchInput);

        initSearchHint();
        initRecyclerView();
    }

    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            startSearch();

            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // Hides the keyboard once an IME search has started.
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

            return true;
        }

        return false;
    }

    private void onSearchFocusChanged(View v, boolean hasFocus) {
        // The clear button is shown only while the input has focus; INVISIBLE keeps its layout
        // space.
        clearButton.setVisibility(hasFocus ? View.VISIBLE : View.INVISIBLE);
    }

    private void clearSearchInput() {
        searchInput.setText("");
    }

    private void initSearchHint() {
        initialSearch = getIntent() != null ? (DramaItem) getIntent().getSerializableExtra("search") : null;
        if (initialSearch != null) {
            searchInput.setHint(initialSearch.title);
        } else {
            // With no title passed in, the server is asked for a single item (ps 1) to use as the
            // suggested hint.
            RequestBuilder.createPost(ServiceManager.getAccountService().getEmail(), "ellatia/random-ellatia-query")
                    .addParam("source", sourceType.getTypeStr())
                    .addParam("type", 2)
                    .addParam("ps", 1)
                    .request(new NetworkService.ResponseCallback<DramaListResponse>() {
                        @Override
                        public void onSuccess(DramaListResponse response) {
                            // Returns early when the activity is finishing or destroyed, so views
                            // are not touched after teardown.
                            if (isHostAlive(DramaSearchActivity.this)) return;

                            if (response != null && response.list != null && response.list.size() > 0) {
                                initialSearch = response.list.get(0);
                                searchInput.setHint(initialSearch.title);
                            }
                        }

                        @Override
                        public Class<DramaListResponse> getClazz() {
                            return DramaListResponse.class;
                        }
                    });
        }
    }

    private void startSearch() {
        // Ignores new triggers until `onFinish` or the empty-input branch clears the flag.
        if (searching) return;

        searching = true;
        if (hotSearchView.getVisibility() == View.VISIBLE) {
            hotSearchView.setVisibility(View.GONE);
        }

        // 获取搜索输入框中的文本
        String search = searchInput.getText().toString();
        // 如果搜索框中的文本为空，则获取初始化搜索结果的文本，如果初始化搜索文本亦为空则提示并返回
        if (search == null || search.trim().length() == 0) {
            // With blank input and no suggested item there is nothing to search, so the flag is
            // reset before returning so that a later attempt is not blocked.
            if (initialSearch == null) {
                ToastUtils.showShort("请输入搜索内容");
                searching = false;
                return;
            } else {
                search = initialSearch.title;
            }
        }

        QfqStatistics.create("navigation_function").params("function_desc", "search").send();
        // Re-binds load-more to local search paging on each search, because a previous empty
        // result may have switched it to recommendations.
        refreshLayout.setOnLoadMoreListener(this::loadNextSearchPage);
        page = 1;
        RequestBuilder.createPost(ServiceManager.getAccountService().getEmail(), "ellatia/to-search")
                .addParam("source", sourceType.getTypeStr())
                .addParam("title", search)
                .request(new NetworkService.ResponseCallback<DramaListResponse>() {
                    @Override
                    public void onSuccess(DramaListResponse response) {
                        if (isHostAliveAfterSearch(DramaSearchActivity.this)) return;

                        // Replaces rather than appends, so an empty or null list leaves `results`
                        // empty and triggers the recommendation fallback in `showResultPage`.
                        results.clear();

                        if (response != null && response.list != null && !response.list.isEmpty()) {
                            results.addAll(response.list);
                        }
                    }

                    @Override
                    public void onFinish(boolean success) {
                        if (isHostAliveForFinish(DramaSearchActivity.this)) return;

                        // A failed request is treated like an empty result, so the screen falls
                        // back to recommendations.
                        if (!success) results.clear();
                        searching = false;
                        // `page` is 1 here, so the first slice or the empty fallback is rendered.
                        showResultPageOf(DramaSearchActivity.this, page);
                    }

                    @Override
                    public Class<DramaListResponse> getClazz() {
                        return DramaListResponse.class;
                    }
                });
    }

    private void initRecyclerView() {
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setRefreshFooter(new ClassicsFooter(activityRef.get()));

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // Three columns. Ordinary result cells take one span each.
        GridLayoutManager lm = new GridLayoutManager(activityRef.get(), 3);
        lm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int itemType = adapter.getItemViewType(position);
                // 空提示和推荐标题占满整行
                switch (itemType) {
                    // The empty notice (-1) and recommendation title (1) take all 3 spans so each
                    // fills a row.
                    case -1:
                    case 1:
                        return 3;
                    default:
                        return 1;
                }
            }
        });
        recyclerView.setLayoutManager(lm);
        recyclerView.setAdapter(adapter = new SearchResultAdapter());
    }

    /**
     * Renders one local page of `results`. For example, with 20 results and page 2: fromIndex =
     * 12, toIndex = 24 clamped to 20, so items 12–19 are appended and loading finishes with no
     * more data, since 20 >= 20.
     */
    private void showResultPage(int page) {
        int fromIndex = pageSize * (page - 1);
        int toIndex = pageSize * page;

        if (toIndex > results.size()) toIndex = results.size();

        // Page 1 replaces the adapter data; later pages append.
        if (page == 1) {
            if (results.size() == 0) {
                // 无搜索结果时显示空提示和推荐标题，并改为加载推荐列表
                adapter.setNewData(CollectionUtils.newArrayList(
                        () -> -1, () -> 1));
                refreshLayout.setOnLoadMoreListener(this::loadNextRecommendPage);

                this.page = 1;
                // Passes the parameter (1 here); the field was just reset so that later load-more
                // calls continue from page 2.
                fetchRecommendPage(page);

                return;
            } else {
                adapter.setNewData(new ArrayList<>(results.subList(fromIndex, toIndex)));
                adapter.setSourceTag("搜索");
            }
        } else {
            adapter.addData(results.subList(fromIndex, toIndex));
        }

        // Reports no more data once the slice reaches the end of `results`.
        refreshLayout.finishLoading(true, toIndex >= results.size());
    }

    private void loadNextSearchPage(RefreshLayout refreshEvent) {
        // Pre-increment advances the shared counter before the slice is shown.
        showResultPage(++page);
    }

    private void loadNextRecommendPage(RefreshLayout refreshEvent) {
        fetchRecommendPage(++page);
    }

    /**
     * Fetches one page of recommendations of `pageSize` items and appends it after the
     * placeholders.
     */
    private void fetchRecommendPage(int page) {
        RequestBuilder.createPost(ServiceManager.getAccountService().getEmail(), "ellatia/choiceness")
                .addParam("source", sourceType.getTypeStr())
                .addParam("pn", page)
                .addParam("ps", pageSize)
                .request(new NetworkService.ResponseCallback<DramaListResponse>() {
                    @Override
                    public void onSuccess(DramaListResponse response) {
                        // Drops the response if the activity is going away, a new search is
                        // running, or search results now exist, so stale recommendations never mix
                        // into search results.
                        if (isHostAliveForRecommend(DramaSearchActivity.this) ||
                                isSearching(DramaSearchActivity.this) ||
                                getResults(DramaSearchActivity.this).size() > 0) {
                            return;
                        }

                        if (response == null || response.list == null || response.list.isEmpty()) {
                            // An empty page ends paging and adds another type -1 item, so the
                            // empty notice is shown again.
                            getRefreshLayout(DramaSearchActivity.this).finishLoading(true, true);
                            getAdapter(DramaSearchActivity.this).addData(() -> -1);
                        } else {
                            getAdapter(DramaSearchActivity.this).addData(response.list);
                            getAdapter(DramaSearchActivity.this).setSourceTag("搜索-推荐");
                            // A page shorter than `pageSize` (for example 7 < 12) is treated as
                            // the last one.
                            getRefreshLayout(DramaSearchActivity.this).finishLoading(true, response.list.size() < getPageSize(DramaSearchActivity.this));
                        }
                    }

                    @Override
                    public void onRawError(int code, String errorMessage, JSONObject response) {
                        if (isHostAliveForPaging(DramaSearchActivity.this) ||
                                isSearching(DramaSearchActivity.this) ||
                                getResults(DramaSearchActivity.this).size() > 0) {
                            return;
                        }

                        // Marks the load as failed without ending paging.
                        getRefreshLayout(DramaSearchActivity.this).finishLoading(false, false);
                        // Rolls back the increment from `loadNextRecommendPage`, so the next
                        // load-more asks for the same page again.
                        decrementPage(DramaSearchActivity.this);
                    }

                    @Override
                    public Class<DramaListResponse> getClazz() {
                        return DramaListResponse.class;
                    }
                });
    }

    private static boolean isHostAliveAfterSearch(DramaSearchActivity activity) {
        return activity.isFinishingOrDestroyed();
    }

    private static boolean isHostAliveForFinish(DramaSearchActivity activity) {
        return activity.isFinishingOrDestroyed();
    }

    private static void showResultPageOf(DramaSearchActivity activity, int page) {
        activity.showResultPage(page);
    }

    private static int decrementPage(DramaSearchActivity activity) {
        // Post-decrement: the field drops by one, and the value before the decrement is returned.
        return activity.page--;
    }

    private static boolean isHostAliveForRecommend(DramaSearchActivity activity) {
        return activity.isFinishingOrDestroyed();
    }

    private static boolean isHostAlive(DramaSearchActivity activity) {
        return activity.isFinishingOrDestroyed();
    }

    private static int getPageSize(DramaSearchActivity activity) {
        return activity.pageSize;
    }

    private static LoadingRefreshLayout getRefreshLayout(DramaSearchActivity activity) {
        return activity.refreshLayout;
    }

    private static SearchResultAdapter getAdapter(DramaSearchActivity activity) {
        return activity.adapter;
    }

    private static boolean isHostAliveForPaging(DramaSearchActivity activity) {
        return activity.isFinishingOrDestroyed();
    }

    private static List getResults(DramaSearchActivity activity) {
        return activity.results;
    }

    private static boolean isSearching(DramaSearchActivity activity) {
        return activity.searching;
    }
}
