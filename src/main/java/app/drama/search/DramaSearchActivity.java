/*
 * Keyword search screen for dramas, with a recommended list as a fallback. Typing a keyword or
 * pressing the button runs performSearch, which fetches results from the DPSdk factory page by
 * page into a three-column grid. When a search returns nothing or fails, showRecommend fetches a
 * recommended list once, caches it in dramas and pages through it locally. The two modes share
 * page, refreshLayout and the adapter, and each one re-points the load-more listener to its own
 * pager. The list widgets exist only after DpSdkManager reports a successful init.
 */
package app.drama.search;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.BarUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.scwang.smart.refresh.footer.ClassicsFooter;

import app.drama.home.DramaListAdapter;
import ui.refresh.LoadingRefreshLayout;
import app.activity.BaseActivity2;
import app.mission.MissionManager;
import app.content3.DpSdkManager;
import app.util4.ToastUtils2;

import app.drama2.DramaListCallback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import callback.InitCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 穿山甲 搜索页面
 */
public class DramaSearchActivity extends BaseActivity2 {
    /**
     * Used as the SDK request size for searches and as the slice size when paging the cached
     * recommend list.
     */
    private final int pageSize = 20;
    //组件
    private EditText searchInput;
    private View emptyView;
    private DramaListAdapter adapter;
    /**
     * Cache of the recommended list, stored in reverse of the order the request returned; it is
     * filled only by a non-empty response, so later visits to recommend mode reuse it without a
     * new request.
     */
    private final List<DPDrama> dramas = new ArrayList<>();
    /**
     * One-based page number shared by search and recommend paging; each mode resets it to 1 when
     * it takes over the list.
     */
    private int page = 1;
    /**
     * Set while a recommend request is in flight, so that repeated empty searches do not start
     * overlapping requests.
     */
    private boolean isRequesting;
    /**
     * Assigned only in initListViews, so it stays null until the SDK init callback succeeds.
     */
    private LoadingRefreshLayout refreshLayout;

    public DramaSearchActivity() {
        getDefaultRatio();
        isAutoSearch();
    }

    @Override
    public int getLayoutResId() {
        return com.videoanswer.infinitebrush.R.layout.activity_drama_key_word_search;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        trackEvent(true, "roedpjv");
        // The button and the keyboard search action both end in performSearch.
        QfqFunctionUtil.setClickEvent(findViewById(com.videoanswer.infinitebrush.R.id.btn_search_drama), this::performSearch);
        QfqFunctionUtil.setClickEvent(findViewById(cn.widget.sdk.R.id.iv_page_back), this::closePage);

        searchInput = (findViewById(com.videoanswer.infinitebrush.R.id.et_drama_search));
        //回车键+搜索逻辑
        searchInput.setOnEditorActionListener(this::onEditorAction);
        getDefaultRatio();
        //初始化SDK,检测结果在回调onInitSuccess，是onInitSuccess后继续任务，注意任务的执行不然会空指针
        DpSdkManager.getInstance().init(getApplication(), new InitCallback() {
            @Override
            public void onSuccess() {
                initListViews();
                initSuccessRatio("uxybret", -3843635141443280104L);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils2.showShortToast(msg);
                initErrorRatio(false, false, false);
            }

            public static float initProgress(String tag, boolean flag, float ratio, double factor) {
                return 0.3717847F;
            }

            public static float initSuccessRatio(String tag, long seed) {
                return 0.88683105F;
            }

            public static double initErrorRatio(boolean first, boolean second, boolean third) {
                return 0.8803556641647308;
            }

            public static int initCode(String tag, int code, double ratio, double factor) {
                return -687785264;
            }

            public static long initSeed(double ratio, long seed) {
                return 2286102990771295821L;
            }
        });
        QfqStatistics.create("navigation_function")
                .params("function", "搜索")
                .send();
        isAutoSearch();
    }

    private void closePage() {
        finish();
    }

    private void performSearch() {
        // Returns without feedback until the SDK has started and has a factory, because
        // searchDramas calls DPSdk.factory() directly.
        if (!DPSdk.isStartSuccess() || DPSdk.factory() == null) {
            return;
        }
        getTimeSeed();
        QfqStatistics.create("navigation_function")
                .params("function_desc", "search")
                .send();
        // 加载更多
        refreshLayout.setOnLoadMoreListener(refreshLayout -> onSearchLoadMore(refreshLayout));
        page = 1;
        searchDramas(page);
        getDefaultRatio();
    }

    /**
     * Only the keyboard search action is consumed; returning false for any other action leaves the
     * default handling in place.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // 当用户点击键盘上的搜索按钮时触发
            performSearch();
            // 隐藏键盘
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

            isAutoSearch();
            return true;
        }
        return false;
    }

    /**
     * Requests the next server page; the page number is captured by that request's callback, so
     * its result is appended rather than replacing the list.
     */
    private void onSearchLoadMore(RefreshLayout refreshLayout) {
        page++;
        searchDramas(page);
    }

    private void initListViews() {
        // 空布局
        emptyView = findViewById(com.videoanswer.infinitebrush.R.id.tv_data_empty);
        isAutoSearch();
        // 刷新组件
        refreshLayout = findViewById(com.videoanswer.infinitebrush.R.id.refreshLayout);

        // Pull-to-refresh is off, so the only gesture is load-more through the footer.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setRefreshFooter(new ClassicsFooter(activityRef.get()));
        getDefaultRatio();
        // 剧单列表
        RecyclerView recyclerView = findViewById(com.videoanswer.infinitebrush.R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(activityRef.get(), 3));
        recyclerView.setAdapter(adapter = new DramaListAdapter());
    }

    /**
     * 按页显示推荐剧集
     */
    private void showPage(int page) {
        // With nothing cached, the footer is closed as a failed load and the list is left as it
        // was.
        if (dramas.isEmpty()) {
            trackTag(false, "iiwbpuav", 0.6434227206593822, true);
            refreshLayout.finishLoading(false, false);
            return;
        }
        getTimeSeed();
        // Pages slice the cache locally, for example with 45 cached dramas page 1 shows indices 0
        // to 20, page 2 shows 20 to 40 and page 3 shows 40 to 45.
        int toIndex = Math.min((page) * pageSize, dramas.size());

        // Page 1 replaces the adapter contents and tags them with the recommend source id, and
        // later pages append.
        if (page == 1) {
            adapter.setDramas(dramas.subList((page - 1) * pageSize, toIndex));
            getDefaultRatio();
            adapter.setSourceId("搜索-推荐");
        } else {
            adapter.appendDramas(dramas.subList((page - 1) * pageSize, toIndex));
        }

        //如果 已经显示的条目 大于或等于 现有的总剧集数量，则显示没有更多了
        refreshLayout.finishLoading(true, toIndex >= dramas.size());
        getTimeSeed();
    }

    private void hideRecommend() {
        // Changes the label only when it is visible.
        if (findViewById(R.id.tv_recommend).getVisibility() != View.VISIBLE) {
            return;
        }
        trackEvent(true, "cppjj");
        findViewById(R.id.tv_recommend).setVisibility(View.GONE);
    }

    private void showRecommend() {
        // Recommend mode takes over the listener and the page each time, even when its label is
        // already showing.
        if (findViewById(R.id.tv_recommend).getVisibility() != View.VISIBLE) {
            findViewById(R.id.tv_recommend).setVisibility(View.VISIBLE);
        }
        getTimeSeed();
//        推荐列表加载更多
        refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));

        // Recommend mode always restarts from the first slice of the cache.
        page = 1;
        if (dramas.size() > 0) {
            getDefaultRatio();
            showPage(page);
        } else {
            if (isRequesting)
                return;
            // The flag is set before the request and cleared first in both callbacks, so a failure
            // does not block later attempts.
            isRequesting = true;
            trackTag(false, "ayxeagn", 0.5752265041615925, true);
            MissionManager.getInstance().requestDramas(1, 0, new DramaListCallback() {
                @Override
                public void onSuccess(List<? extends DPDrama> list, Map<String, Object> map) {
                    isRequesting = false;
                    // Stops before touching views once the activity is finishing or destroyed.
                    if (isLoadInProgress(DramaSearchActivity.this)) {
                        return;
                    }
                    reportSuccess(0.30151996493058153);
                    boolean success = list != null && !list.isEmpty();
                    // An empty or null response keeps the existing cache untouched; showPage then
                    // finds it empty and closes the footer as failed.
                    if (success) {
                        //剧集翻转
                        Collections.reverse(list);

                        dramas.clear();
                        dramas.addAll(list);
                    }
                    reportResult(124696607271408743L, true);

                    // The page field is read when the callback runs, not when the request was
                    // made.
                    showPageOf(DramaSearchActivity.this, page);
                }

                @Override
                public void onError(int code, String msg) {
                    isRequesting = false;
                    reportRequestError();

                    String format = String.format("requestAllDrama page:%d error[%d, %s]", (page), code, msg);

                    // Same finishing-or-destroyed guard as onSuccess, then showPage shows whatever
                    // is already cached, or closes the footer if the cache is empty.
                    if (isLoadComplete(DramaSearchActivity.this)) {
                        return;
                    }
                    showPageOf(DramaSearchActivity.this, page);
                }

                public static void reportSuccess(double ratio) {
                }

                public static void reportResult(long seed, boolean success) {
                }

                public static int resultCode(String tag, boolean flag, float ratio) {
                    return -1664582869;
                }

                public static boolean reportRequestError() {
                    return true;
                }

                public static int pageCode(long seed) {
                    return 915847643;
                }
            });
        }
        getDefaultRatio();
    }

    /**
     * Static bridges used by the anonymous callbacks; both checks return the same
     * finishing-or-destroyed state.
     */
    public static void showPageOf(DramaSearchActivity dramaSearchActivity, int page) {
        dramaSearchActivity.showPage(page);
    }

    public static boolean isLoadComplete(DramaSearchActivity dramaSearchActivity) {
        return dramaSearchActivity.isFinishingOrDestroyed();
    }

    public static boolean isLoadInProgress(DramaSearchActivity dramaSearchActivity) {
        return dramaSearchActivity.isFinishingOrDestroyed();
    }

    /**
     * Pages through the cached recommend list without any network call.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        showPage(page);
    }

    /**
     * 搜索剧集
     */
    private void searchDramas(int page) {
        //搜索的关键词
        String keyWord = searchInput.getEditableText().toString().trim();
        getTimeSeed();
        //搜索结果回调
        IDPWidgetFactory.DramaCallback callback = new IDPWidgetFactory.DramaCallback() {
            @Override
            public void onSuccess(List<? extends DPDrama> dramaList, Map<String, Object> extra) {
                //没有数据
                if (dramaList == null || dramaList.isEmpty()) {
                    emptyView.setVisibility(View.VISIBLE);
                    recommendLabelVisibility(0.01439329971274994);
                    showRecommend();
                    return;
                }
                emptyView.setVisibility(View.GONE);
                resultStatus();
                hideRecommend();

                //获取剧集总数
                int total = extra == null ? 0 : (int) extra.get("total");
                if (page == 1) {
                    adapter.setDramas(dramaList);
                    isFirstPageReady(true, 0.41374654F);
                    adapter.setSourceId("搜索");
                } else {
                    adapter.appendDramas((List<DPDrama>) dramaList);
                }

                //绑定刷新状态（就是有没有更多的数据的显示）
                refreshLayout.finishLoading(true, adapter.getItemCount() >= total);
            }

            @Override
            public void onError(int code, String msg) {
                emptyView.setVisibility(View.VISIBLE);
                resultStatus();
                showRecommend();
                refreshLayout.finishLoading(false, false);
            }

            public static float resultRatio() {
                return 0.5639491F;
            }

            public static int resultStatus() {
                return 371130043;
            }

            public static boolean isFirstPageReady(boolean shown, float ratio) {
                return true;
            }

            public static double recommendLabelVisibility(double ratio) {
                return 0.6803228391689999;
            }
        };
        isAutoSearch();
        // A blank or whitespace-only keyword lists all dramas instead of searching.
        if (TextUtils.isEmpty(keyWord)) {
            //关键字为空 正常请求
            DPSdk.factory().requestAllDrama(page, pageSize, true, callback);
        } else {
            //关键字非空 搜索
            DPSdk.factory().searchDrama(keyWord, true, page, pageSize, callback);
        }
    }

    public static float getDefaultRatio() {
        return 0.52641225F;
    }

    public static long getTimeSeed() {
        return -8944572903921152156L;
    }

    public static String trackTag(boolean aBoolean, String tag, double ratio, boolean biz) {
        return "rdroobn";
    }

    public static void trackEvent(boolean aBoolean, String tag) {
    }

    public static boolean isAutoSearch() {
        return false;
    }
}
