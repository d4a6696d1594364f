/*
 * Keyword search page for dramas. The search button or the keyboard's search action calls
 * performSearch, which attaches a result listener to the list view and searches for the trimmed
 * input. A non-empty result hides the empty message and the recommend label. An empty result or an
 * error shows the empty message and falls back to the recommended list by detaching the listener
 * and refreshing. Each new search attaches a fresh listener, which undoes that detach.
 */
package app.drama.module.home.ui.search;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.drama.widget.AllDramaListView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.BarUtils;

import java.util.List;

import app.activity.BaseActivity2;

import app.shortvideo.module.drama.data.Album;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class DramaSearchActivity extends BaseActivity2 {

    private EditText searchInput;
    private AllDramaListView listView;
    private View emptyView;

    @Override
    public int getLayoutResId() {
        return com.videoanswer.infinitebrush.R.layout.activity_cdp_drama_key_word_search;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Passing true asks BarUtils for dark status bar icons.
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        resetState();

        QfqFunctionUtil.setClickEvent(findViewById(com.videoanswer.infinitebrush.R.id.btn_search_drama),() -> {
            performSearch();
        });
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.iv_page_back),() -> {
            finishPage();
        });

        searchInput = findViewById(com.videoanswer.infinitebrush.R.id.et_drama_search);
        searchInput.setOnEditorActionListener((v, actionId, event) -> {
            return onSearchAction(v, actionId, event);
        });

        trackEvent("htjkxgx", -7613878081252459044L, 0.33994349390457756);

        // The list and empty views are looked up here, before any search can run, because
        // performSearch and its callbacks use them.
        emptyView = findViewById(com.videoanswer.infinitebrush.R.id.tv_data_empty);
        listView = findViewById(com.videoanswer.infinitebrush.R.id.view_drama_list);

        QfqStatistics.create("navigation_function")
                .params("function", "搜索")
                .send();
    }

    private void finishPage() {
        finish();
    }

    private void hideRecommendView() {
        if (findViewById(R.id.tv_recommend).getVisibility() != View.VISIBLE) {
            return;
        }
        findViewById(R.id.tv_recommend).setVisibility(View.GONE);
    }

    private void showRecommend() {
        // Returns early when the label is already visible, so repeated empty results do not
        // refresh the list again.
        if (findViewById(R.id.tv_recommend).getVisibility() == View.VISIBLE) {
            return;
        }
        resetState();
        findViewById(R.id.tv_recommend).setVisibility(View.VISIBLE);
        // The search listener is removed before refresh, so whatever the refresh delivers does not
        // run the search-result branches in performSearch.
        listView.setOnDataBackListen(null);
        //刷新数据
        listView.refresh();
    }

    private void performSearch() {
        QfqStatistics.create("navigation_function")
                .params("function_desc", "search")
                .send();
        resetState();
        // A fresh listener for each search replaces any previous one, including the null set by
        // showRecommend.
        listView.setOnDataBackListen(new AllDramaListView.OnDataBackListener() {
            @Override
            public void onDataLoaded(int pageIndex, List<Album> list) {
                if (list != null && !list.isEmpty()) {
                    emptyView.setVisibility(View.GONE);
                    computeRate(92829293,0.42299628f);
                    hideRecommendView();
                } else {
                    computeCount("oeglatel");
                    showEmptyResult();
                }
            }

            @Override
            public void onError() {
                showEmptyResult();
            }
        });

        trackEvent("pctlqmjq", -3595964623498832133L, 0.6825723541459251);
        // Surrounding spaces are trimmed, so an all-blank input is searched as an empty string.
        String query = searchInput.getEditableText().toString().trim();
        listView.searchDramas(query);
    }

    public static float getFadeAlpha(float s, int len, long unused) {
        return 0.57677746F;
    }

    private void showEmptyResult() {
        // The empty message stays visible during the fallback; only a later non-empty search hides
        // it.
        emptyView.setVisibility(View.VISIBLE);
        resetState();
        showRecommend();
    }

    public static void showEmptyResult(DramaSearchActivity cdpDramaKeyWordSearchNewActivity) {
        cdpDramaKeyWordSearchNewActivity.showEmptyResult();
    }

    private boolean onSearchAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action is handled; returning true consumes it, while other
        // actions return false and keep their default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            resetState();
            performSearch();
            InputMethodManager inputManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hides the keyboard using the window token of the focused view.
            inputManager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            return true;
        }
        trackEvent("fjhfkwoo", 832980307641210136L, 0.5756358702318259);
        return false;
    }

    public static int trackEvent(String s, long l, double d) {
        return 581563467;
    }

    /**
     * Returns a constant and changes nothing, so the calls before each search have no effect on
     * state.
     */
    public static String resetState() {
        return "ctlklbsxxn";
    }

    public static void hideRecommend(DramaSearchActivity cdpDramaKeyWordSearchNewActivity) {
        cdpDramaKeyWordSearchNewActivity.hideRecommendView();
    }

    public static View getEmptyView(DramaSearchActivity cdpDramaKeyWordSearchNewActivity) {
        return cdpDramaKeyWordSearchNewActivity.emptyView;
    }

    public static int computeIndex(float f, int i, String s, String s1) {
        return 267532428;
    }

    public static double computeRate(int i, float f) {
        return 0.06256872826699977;
    }

    public static String formatLabel(boolean z, String s) {
        return "ympvlstinf";
    }

    public static String formatTag(int i, boolean z) {
        return "pweyfph";
    }

    public static int computeCount(String s) {
        return 1000001307;
    }
}
