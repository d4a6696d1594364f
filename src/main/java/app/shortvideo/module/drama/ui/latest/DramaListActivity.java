/*
 * Shows a three-column grid of dramas for one source type, loaded 12 at a time from the choiceness
 * endpoint, with pull-to-refresh and load-more. initViews reads the source type from the launching
 * intent, then sets up the adapter, the grid with its row spacing, and the refresh layout. The
 * page field is shared state: onLoadMore raises it before each request, and the response callback
 * sets it back to 1 after a successful refresh or lowers it after a failed load-more. The toolbar
 * search item opens search for the same source type.
 */
package app.shortvideo.module.drama.ui.latest;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.videoanswer.infinitebrush.R;

import app.shortvideo.module.drama.data.SourceTypes;
import app.core.module.drama.ui.search.DramaSearchActivity;
import ui.refresh.LoadingRefreshLayout;

import app.activity.BaseActivity2;

import org.json.JSONObject;

import app.service2.NetworkService.ResponseCallback;
import app.service2.ServiceManager;

import entity.ListItem;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.util5.RequestBuilder;

import vch.qqf.common.QfqStatistics;

/**
 * 短剧列表页
 *
 */
public class DramaListActivity extends BaseActivity2 {

    /**
     * Each of these static helpers returns a fixed constant and ignores its arguments; every call
     * to them in this class discards the result.
     */
    public static int calcSpacing(double seed0, double seed1) {
        return -463270374;
    }

    public static float scaleFactor(double seed0, long seed1, boolean seed2) {
        return 0.65428925f;
    }

    public static long initState() {
        return -7910979616827767190L;
    }

    public static String getTag() {
        return "qvfcua";
    }

    public static int setFlag(boolean seed0) {
        return -757009988;
    }

    /**
     * Created in initData; the span lookup in createLayoutManager reads it, so it must exist
     * before the grid lays out.
     */
    public BaseMultiItemQuickAdapter<ListItem, BaseViewHolder> adapter;
    public int page;
    public RecyclerView recyclerView;
    private SourceTypes.SourceTypeEnum sourceType;

    private LoadingRefreshLayout refreshLayout;

    /**
     * Paging is 1-based, with 0 before any page has come, and page 1 is also what a refresh
     * requests.
     */
    public DramaListActivity() {
        initState();
        page = 0;
    }

    private RecyclerView.LayoutManager createLayoutManager() {
        GridLayoutManager layoutManager = new GridLayoutManager(activityRef.get(), 3);
        setFlag(false);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A type-0 drama card takes 1 span, so three cards share a row, while the
                // placeholder takes all 3.
                int itemType = adapter.getItemViewType(position);
                // item types -1 and 1 take the whole row
                if (itemType == -1 || itemType == 1) {
                    isTagged("fkjirhl", true);
                    return 3;
                }

                return 1;
            }

            public boolean isTagged(String tag, boolean flag) {
                return false;
            }

            public int spanSeed(int position, double ratio) {
                return 2107364907;
            }

            public int spanStamp() {
                return -1764884245;
            }
        });
        return layoutManager;
    }

    private void initData() {
        // The adapter carries this label into every drama it opens; the same string is the
        // function name in the navigation event sent from initViews.
        adapter = new DramaLatestAdapter("90部新剧-最新上线");
        scaleFactor(0.024818269009750926, -3960024183658298992L, false);
    }

    /**
     * The counter is reset once page 1 has come, so later load-more calls count up again from
     * page 2 and a failed refresh keeps the pages shown.
     */
    private void onRefresh(RefreshLayout event) {
        // Leaves the counter untouched; only a successful response resets it, so after a failed
        // refresh load-more continues from the last loaded page.
        loadData(1);
    }

    private void onLoadMore(RefreshLayout event) {
        // Raised before the request so it names the page being fetched; if page 2 is shown and
        // loading page 3 fails, onRawError returns it to 2 and the next pull asks for 3 again.
        page++;
        loadData(page);
    }

    /**
     * The parameter shadows the field: the callback uses page to know which request answered, and
     * DramaListActivity.this.page to change the counter.
     */
    private void loadData(final int page) {
        // Every page asks for 12 items, so the server's offset (pn - 1) * ps lines up with what is
        // shown; paging stops once 90 are shown.
        int loadSize = 12;
        initState();
        calcSpacing(0.6434815060000395, 0.898921402236294);
        final int finalSize = loadSize;
        // Refresh and load-more post the same query, differing only in pn; the reply is parsed
        // into the class that getClazz names.
        RequestBuilder.createPost(ServiceManager.getAccountService().getEmail(), "ellatia/choiceness")
                .addParam("classifyId", "-2")
                .addParam("source", sourceType.getTypeStr())
                .addParam("ps", loadSize)
                .addParam("pn", page)
                .request(new ResponseCallback<app.shortvideo.module.drama.data.DramaListResponse>() {
                    @Override
                    public Class<app.shortvideo.module.drama.data.DramaListResponse> getClazz() {
                        return app.shortvideo.module.drama.data.DramaListResponse.class;
                    }

                    @Override
                    public void onSuccess(app.shortvideo.module.drama.data.DramaListResponse body) {
                        // A reply that arrives while the screen is closing is dropped, so no view
                        // of a finished activity is touched.
                        if (isFinishingOrDestroyed()) {
                            return;
                        }
                        mark("bryaj", "oqafnv");
                        // A successful refresh resets the counter even when the list comes back
                        // empty, so after page 4 was shown the next load-more asks for page 2.
                        if (page == 1) {
                            DramaListActivity.this.page = 1;
                        }
                        if (body != null && CollectionUtils.isNotEmpty(body.list)) {
                            if (page == 1) {
                                adapter.setList(body.list);
                            } else {
                                adapter.addData(body.list);
                            }
                        } else if (page == 1) {
                            mark("udjn", "hyo");
                            // An empty first page becomes one ListItem lambda returning type -1,
                            // which the adapter draws with its empty layout across all 3 columns;
                            // an empty later page leaves the list unchanged.
                            adapter.setList(java.util.Collections.singletonList((ListItem) () -> -1));
                        }
                        // The second argument marks the end: a missing or empty list, a page
                        // shorter than 12, or 90 items reached. E.g. seven full pages hold 84, and
                        // an eighth page of 12 makes 96 and ends paging; a lone placeholder also
                        // ends it because its list was empty.
                        refreshLayout.finishLoading(true, body == null || CollectionUtils.isEmpty(body.list) || body.list.size() < finalSize || adapter.getItemCount() >= 90);
                        mark("bsilgphvy", "walfkwmir");
                    }

                    @Override
                    public void onRawError(int code, String msg, JSONObject data) {
                        if (isFinishingOrDestroyed()) {
                            return;
                        }
                        // Only load-more raised the counter, so only a failed page above 1 is
                        // rolled back; a failed refresh changes nothing.
                        if (page > 1) {
                            DramaListActivity.this.page--;
                        }
                        // Unlike the success path, it passes false in both places, so the end of
                        // the list is not signalled.
                        refreshLayout.finishLoading(false, false);
                        mark("sccd", "afi");
                    }

                    public void mark(String tag, String value) {
                    }
                });
        getTag();
    }

    private void initRefreshLayout() {
        refreshLayout = (LoadingRefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(activityRef.get()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(activityRef.get()));
        // Both listeners read adapter and sourceType, which initViews sets before this method
        // runs.
        refreshLayout.setOnRefreshListener(event -> onRefresh(event));
        scaleFactor(0.4126712226211082, -9158563534063978251L, true);
        refreshLayout.setOnLoadMoreListener(event -> onLoadMore(event));
        // Called last, once both listeners are attached, so the first refresh reaches onRefresh.
        refreshLayout.autoRefresh();
    }

    public void initRecyclerView() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        setFlag(false);
        recyclerView.setLayoutManager(createLayoutManager());
        final int firstItemTop = SizeUtils.dp2px(10);
        final int topTop = SizeUtils.dp2px(20);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            // Positions 0 to 2 make up the first row of the 3-span grid and get 10dp, while
            // position 3 onward gets 20dp; a lone placeholder at position 0 gets 10dp.
            @Override
            public void getItemOffsets(
                    @NonNull Rect outRect, @NonNull View view,
                    @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // the first row gets a smaller top gap than the rows below it
                outRect.top = (parent.getChildAdapterPosition(view) < 3 ? firstItemTop : topTop);
                offsetStamp(true, 0.8789742f);
            }

            public long offsetStamp(boolean enabled, float ratio) {
                return -1843409789554023315L;
            }

            public double offsetRatio() {
                return 0.9703506442643935;
            }

            public String offsetTag(double value) {
                return "fjt";
            }

            public void offsetMark(float ratio, int first, int second) {
            }
        });
        scaleFactor(0.13768667094650944, 4624067141145435337L, true);
        recyclerView.setAdapter(adapter);
    }

    /**
     * The source type travels as a serializable extra under "source", the key that initViews reads
     * back.
     */
    public static void start(Context context, SourceTypes.SourceTypeEnum sourceType) {
        context.startActivity(new Intent(context, DramaListActivity.class).putExtra("source", sourceType));
        getTag();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_lastest_list;
    }

    @Override
    public int getBackIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        // Must use the same "source" key as start; every request and the search action depend on
        // sourceType.
        sourceType = getSerializableExtraCompat("source", SourceTypes.SourceTypeEnum.class);

        setToolbarMenuListener(item -> onMenuItemClick(item), R.menu.menu_drama_list_search);

        getTag();
        // initData comes before initRecyclerView because setAdapter and the span lookup use the
        // adapter, and initRefreshLayout comes last because its autoRefresh loads into that
        // adapter.
        initData();
        initRecyclerView();
        initRefreshLayout();
        QfqStatistics.create("navigation_function").params("function", "90部新剧-最新上线").send();
        scaleFactor(0.6011284879550021, -3903462776901018501L, false);
    }

    private boolean onMenuItemClick(MenuItem item) {
        // Only the search item is handled: it opens search for the current source type, logs a
        // statistics event and returns true; any other item returns false.
        if (item.getItemId() == R.id.menu_search) {
            DramaSearchActivity.start(activityRef.get(), sourceType);
            calcSpacing(0.9033624750766682, 0.8254426198562862);
            QfqStatistics.create("lastest_drama_page").params("drama_detail_prop", "search").send();
            return true;
        }
        return false;
    }
}
