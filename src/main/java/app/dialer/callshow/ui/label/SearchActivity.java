/*
 * Runs a keyword search for call-show items and shows the results in a two-column grid with
 * pull-to-refresh and load-more paging. The first load uses the keyword passed in the launching
 * intent. Later searches come from the input box and go through the refresh layout, so onRefresh
 * resets page to 1 before loadSearchResults runs. Each successful page is appended to dataList and
 * the adapter, and the shows loaded so far are kept in cachedItems and put into WeakCache under
 * SEARCH_DATA. When the first page has no shows, a header item and the returned labels replace the
 * results and paging is switched off.
 */
package app.dialer.callshow.ui.label;

import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.dialer.show.data.SecondaryItem;
import app.dialer.show.data.ShowBean;
import app.dialer.show.data.SearchResult;
import app.dialer.main.widget.decoration.GridEdgeItemDecoration;

import app.activity.BaseActivity2;

import java.util.ArrayList;
import java.util.List;

import app.helper.WeakCache;

import filter.MaxLengthFilter;

import api.ResultCallback;
import api.ApiClient;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;


import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Shows search results for searchKeyword in a two-column grid, paged by page; the OnRefreshLoadMoreListener callbacks
 * ᄷ and 㟂 drive the reloads.
 */
public class SearchActivity extends BaseActivity2 implements OnRefreshLoadMoreListener {
    private ImageView backButton;
    private EditText searchInput;
    private TextView searchButton;
    private RecyclerView resultRecycler;
    private SmartRefreshLayout refreshLayout;
    private DialerShowAdapter resultAdapter;
    /**
     * Read from the intent extra BUNDLE_SEARCH_KEY and replaced by each new search;
     * loadSearchResults sends it as it is, so it may be null on the first load.
     */
    private String searchKeyword;
    /**
     * One-based page requested by loadSearchResults: onRefresh resets it to 1, onLoadMore
     * increments it and a failed load-more steps it back.
     */
    private int page = 1;
    /**
     * Shared with the adapter at construction; it gathers the show rows loaded since the last
     * first-page load, or the header plus label rows when a search finds nothing.
     */
    private List dataList;
    /**
     * Shows loaded for the current keyword, put into WeakCache after each page; cleared on every
     * first page and in onDestroy.
     */
    private List<ShowBean> cachedItems = new ArrayList<>();

    @Override
    public boolean hasExitAnimation() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void initViews(Bundle bundle) {
        // Order matters: views are found before the list and listeners use them, and
        // setupResultList creates dataList and resultAdapter before any response callback touches
        // them.
        initViews();
        setupResultList();
        bindListeners();
        // The first load is issued directly rather than through autoRefresh, using page 1 and the
        // intent keyword.
        loadSearchResults();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_search_show;
    }

    private void initViews() {
        searchInput = (EditText) findViewById(R.id.et_search);
        searchButton = (TextView) findViewById(R.id.tv_search);
        backButton = (ImageView) findViewById(R.id.iv_back);
        resultRecycler = (RecyclerView) findViewById(R.id.rv_search_result);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_refresh);
        // With auto load-more off, the next page is fetched only when the user pulls up and
        // onLoadMore fires.
        refreshLayout.setEnableAutoLoadMore(false);
        if (getIntent() != null) {
            searchKeyword = getIntent().getStringExtra("BUNDLE_SEARCH_KEY");
        }
        // Only a non-empty keyword is copied into the box; the field keeps whatever the extra
        // held, including null.
        if (!QfqStringUtil.isStringEmpty(searchKeyword)) {
            searchInput.setText(searchKeyword);
        }
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        QfqFunctionUtil.setClickEvent(searchButton, this::onSearchClick);
        // Installs MaxLengthFilter with 20 as its limit argument, replacing any filters already
        // set on the box.
        searchInput.setFilters(new InputFilter[]{new MaxLengthFilter(20, this)});
        searchInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of Enter is handled, so one press starts at most one
                // search; returning true consumes it, while blank input shows the tip and returns
                // false so the event is not consumed.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    String trim = searchInput.getText().toString().trim();
                    if (!QfqStringUtil.isStringEmpty(trim)) {
                        doSearch(trim);
                        return true;
                    }
                    ToastUtils.showShort(getString(R.string.pub_call_show_search_tips));
                }
                return false;
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    private void onBackClick() {
        finish();
    }

    private void onSearchClick() {
        String keyword = searchInput.getText().toString().trim();
        // Same rule as the Enter key: input is trimmed, and blank input only shows the tip.
        if (!StringUtils.isEmpty(keyword)) {
            doSearch(keyword);
        } else {
            ToastUtils.showShort(getString(R.string.pub_call_show_search_tips));
        }
    }

    public void doSearch(String keyword) {
        // Refresh and load-more are re-enabled because an earlier empty result turns both off;
        // autoRefresh then leads to onRefresh, which resets page and loads with the new keyword.
        this.searchKeyword = keyword;
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.autoRefresh();
        KeyboardUtils.hideSoftInput(this);
    }

    @Override
    public void onDestroy() {
        // Releases the loaded shows and removes the SEARCH_DATA entry before the base teardown.
        if (cachedItems != null) {
            cachedItems.clear();
        }
        WeakCache.getInstance().remove("SEARCH_DATA");
        super.onDestroy();
    }

    private void setupResultList() {
        if (dataList == null) {
            dataList = new ArrayList();
        }
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // view type 0 occupies a single column
                if(resultRecycler.getAdapter().getItemViewType(position)== 0){
                    return  1;
                }
                // Any other view type fills the whole row across both columns.
                return 2;
            }
        });
        resultRecycler.setLayoutManager(layoutManager);
        // 10dp is converted to pixels for the current density before being given to the decoration
        // for 2 columns.
        resultRecycler.addItemDecoration(new GridEdgeItemDecoration(QfqDensityUtil.dip2px(getApplicationContext(), 10), 2, true));
        resultAdapter = new DialerShowAdapter(dataList);
        resultRecycler.setAdapter(resultAdapter);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {
        this.page = 1;
        if (this.resultRecycler != null) {
            // Scrolls back to the top so the refreshed first page is seen from its start.
            this.resultRecycler.smoothScrollToPosition(0);
        }
        loadSearchResults();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout layout) {
        this.page++;
        loadSearchResults();
    }

    public void loadSearchResults() {
        ApiClient.getInstance().searchShows(searchKeyword, page, new ResultCallback<SearchResult>() {
            @Override
            public void onSuccess(SearchResult data) {
                // Both finish calls run whatever the response, ending whichever indicator is
                // showing.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                boolean hasTitle = false;
                if (page == 1) {
                    dataList.clear();
                    // Example: page 1 returns an empty show list, so the grid gets one
                    // SecondaryItem followed by every label from getLabellist(), and both gestures
                    // stay off until doSearch turns them on again. A null data skips this branch.
                    if (null != data && (null == data.getShow() || data.getShow().size() == 0)) {
                        cachedItems.clear();
                        // 数据为空时显示标签
                        hasTitle = true;
                        refreshLayout.setEnableRefresh(false);
                        refreshLayout.setEnableLoadMore(false);
                        SecondaryItem titleEntity = new SecondaryItem();
                        dataList.add(titleEntity);
                        if (null != data.getLabellist()) {
                            dataList.addAll(data.getLabellist());
                        }
                    }
                }
                if (hasTitle) {
                    resultAdapter.setList(dataList);
                } else {
                    // Load-more stays enabled only while the server reports a next page; a null
                    // response turns it off and adds nothing.
                    refreshLayout.setEnableLoadMore(null != data && data.isNextPage());
                    resultAdapter.setSearchParams(searchKeyword, page, null != data && data.isNextPage());
                    if (null != data && null != data.getShow()) {
                        dataList.addAll(data.getShow());
                        // Page 1 replaces the adapter content and the cache; later pages append,
                        // e.g. page 3 adds its rows below those of pages 1 and 2.
                        if (page == 1) {
                            cachedItems.clear();
                            resultAdapter.setList(data.getShow());
                        } else {
                            resultAdapter.addData(data.getShow());
                        }
                        cachedItems.addAll(data.getShow());
                        // The same cachedItems list is put again after every page, so the entry
                        // holds all shows loaded for the current keyword.
                        WeakCache.getInstance().put("SEARCH_DATA", cachedItems);
                    }
                }
            }

            @Override
            public void onFailure() {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // Undoing the increment from onLoadMore means the next pull asks for the same page
                // again, e.g. a failed page 3 leaves page at 2; page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
            }
        });
    }
}
