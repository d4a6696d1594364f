/*
 * Shows search suggestions and a search box that opens SearchActivity. On creation it binds the
 * views and input handlers, then sets up a three-column keyword grid and a vertical label list. It
 * then requests page 1 from searchShows with a null keyword and fills both lists from the
 * response. A trimmed, non-empty keyword, sent by the button or the Enter key, clears the box and
 * is passed to SearchActivity in the BUNDLE_SEARCH_KEY extra, the same key that activity reads.
 */
package app.dialer.callshow.ui.label;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ToastUtils;

import app.dialer.show.data.SearchResult;
import app.dialer.main.widget.decoration.GridEdgeItemDecoration;
import app.dialer.main.widget.decoration.ListSpacingItemDecoration;

import app.activity.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import filter.MaxLengthFilter;

import api.ResultCallback;
import api.ApiClient;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class SearchRecommendFragment extends BaseFragment {

    private EditText searchInput;
    private TextView searchButton;
    private RecyclerView wordRecycler;
    private RecommendWordAdapter wordAdapter;
    private LabelTagAdapter labelAdapter;
    private RecyclerView labelRecycler;
    private List<SearchResult.LabelListBean> labelList;

    public static SearchRecommendFragment newInstance() {
        Bundle args = new Bundle();

        SearchRecommendFragment fragment = new SearchRecommendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_4_dialer_show_v2;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // setupRecyclers runs before loadRecommendData because the response callback writes into
        // wordAdapter and labelAdapter.
        initViews();
        bindListeners();
        setupRecyclers();
        loadRecommendData();
    }

    private void initViews() {
        searchInput = (EditText) findViewById(R.id.et_search);
        searchButton = (TextView) findViewById(R.id.tv_search);
        wordRecycler = (RecyclerView) findViewById(R.id.rv_recommend_word);
        labelRecycler = (RecyclerView) findViewById(R.id.rv_recommend);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(searchButton, () -> onSearchClick());
        // Installs MaxLengthFilter with 20 as its limit argument, replacing any existing filters
        // on the box.
        searchInput.setFilters(new InputFilter[]{new MaxLengthFilter(20, getContext())});
        searchInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // Only Enter on key-down is handled; blank text shows the tip and returns false so
                // the key event is not consumed.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    String trim = searchInput.getText().toString().trim();
                    if (!QfqStringUtil.isStringEmpty(trim)) {
                        startSearch(trim);
                        return true;
                    }
                    ToastUtils.showShort(getString(R.string.pub_call_show_search_tips));
                }
                return false;
            }
        });
    }

    private void onSearchClick() {
        String keyword = searchInput.getText().toString().trim();
        if (!QfqStringUtil.isStringEmpty(keyword)) {
            startSearch(keyword);
        } else {
            ToastUtils.showShort(getString(R.string.pub_call_show_search_tips));
        }
    }

    private void setupRecyclers() {
        // Keywords form a 3-column grid with 9dp spacing converted to pixels, and labels stack
        // vertically with 30dp spacing.
        wordRecycler.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        wordRecycler.addItemDecoration(new GridEdgeItemDecoration(QfqDensityUtil.dip2px(getApplicationContext(), 9), 3, false));
        wordAdapter = new RecommendWordAdapter();
        wordRecycler.setAdapter(wordAdapter);
        labelRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        labelRecycler.addItemDecoration(new ListSpacingItemDecoration(QfqDensityUtil.dip2px(getApplicationContext(), 30), 1, false));
        labelAdapter = new LabelTagAdapter();
        labelRecycler.setAdapter(labelAdapter);
    }

    private void loadRecommendData() {
        // The search endpoint is called with no keyword; only the search keys and the label list
        // from the response are used here.
        ApiClient.getInstance().searchShows(null, 1, new ResultCallback<SearchResult>() {
            @Override
            public void onSuccess(SearchResult data) {
                if (null != data) {
                    // The keyword list is passed even when null, but labels are updated only when
                    // at least one is present, so an empty label list keeps what the adapter
                    // already showed.
                    wordAdapter.setWords(data.getSearchkeys());
                    if (null != data.getLabellist() && data.getLabellist().size() > 0) {
                        updateLabels(data.getLabellist());
                    }
                }
            }

            @Override
            public void onFailure() {

            }
        });
    }

    private void updateLabels(List<SearchResult.LabelListBean> dataList) {
        // The labelList field is created on demand and emptied; the adapter is given the list
        // passed in.
        if (labelList == null) {
            labelList = new ArrayList<>();
        }
        labelList.clear();
        if (labelAdapter != null) {
            labelAdapter.setItems(dataList);
        }
    }

    public void startSearch(String searchKey) {
        // The box is cleared before leaving, so coming back here shows an empty input.
        this.searchInput.setText("");
        Intent intent = new Intent(getContext(), SearchActivity.class);
        intent.putExtra(KEY_BUNDLE_SEARCH_KEY, searchKey);
        startActivity(intent);
    }

    private static final String KEY_BUNDLE_SEARCH_KEY = "BUNDLE_SEARCH_KEY";
}
