/*
 * Shows a drama ranking as a three-column grid, filled page by page from a POST to the choiceness
 * endpoint and filtered by the source type carried in the launching Intent. initViews reads that
 * source and wires the search menu, then builds the adapter, the RecyclerView and the refresh
 * layout in that order. The grid needs the adapter for setAdapter and for span lookups, and the
 * refresh layout's autoRefresh starts the first load. A refresh asks for page 1 with 13 rows; each
 * load-more bumps the shared page field and asks for the rows still missing up to 100. Before rows
 * are set or appended, the callback marks every seventh overall position as a full-width card,
 * which both the span lookup and RankingAdapter's rank numbering rely on.
 */
package app.video.module.drama.ui.list;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import java.util.Collections;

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
import app.tellato.core.drama.bean.DramaItem;
import ui.refresh.LoadingRefreshLayout;

import app.activity.BaseActivity2;

import org.json.JSONObject;

import app.service2.NetworkService;
import app.service2.ServiceManager;

import entity.ListItem;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.util5.RequestBuilder;

import app.shortvideo.module.drama.data.DramaListResponse;

import vch.qqf.common.QfqStatistics;

// 排行榜页面 - 展示剧集排行榜
public class RankingListActivity extends BaseActivity2 {

    public static void start(Context context, SourceTypes.SourceTypeEnum sourceType) {
        // Stores the source enum as the "source" extra that initViews reads back.
        context.startActivity(new Intent(context, RankingListActivity.class).putExtra("source", sourceType));
    }

    /**
     * Read from the Intent in initViews; loadPage calls getTypeStr on it, and the search menu
     * forwards it.
     */
    private SourceTypes.SourceTypeEnum sourceType;

    public RecyclerView recyclerView;
    public BaseMultiItemQuickAdapter<ListItem, BaseViewHolder> adapter;
    private LoadingRefreshLayout refreshLayout;
    /**
     * Last page loaded or being loaded. It stays 0 until the first page-1 response, then advances
     * on load-more and steps back when a load-more fails.
     */
    public int page = 0;

    public RankingListActivity() {
        getDefaultRatio(0.837638f);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_hot_ranking_list;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // 设置状态栏为亮色模式，使状态栏图标和文字变为深色
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        getDefaultRatio(0.39619523f);
        // 从Intent中获取来源类型
        sourceType = getSerializableExtraCompat("source", SourceTypes.SourceTypeEnum.class);
        // 设置工具栏菜单项点击监听器，加载搜索菜单
        setToolbarMenuListener(this::onMenuItemClick, R.menu.menu_drama_list_search);
        hide(0.6468509f, -2141932391, 0.067729115f);
        // 初始化适配器、RecyclerView和刷新布局
        initAdapter();
        // Must follow initAdapter, since the grid attaches the adapter field and the span lookup
        // queries it.
        initRecyclerView();
        // Runs last because autoRefresh fires the first request, which writes into the adapter.
        initRefreshLayout();
        // 统计页面访问事件
        QfqStatistics.create("navigation_function").params("function", "热播必看").send();
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public int getBackIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    // 处理菜单项点击 - 如果是搜索菜单则跳转到搜索页面
    private boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.menu_search) {
            getKey(3168267287439620380l,"mswppv");
            // 跳转到搜索页面，传递当前来源类型
            DramaSearchActivity.start(activityRef.get(), sourceType);
            // 统计搜索点击事件
            QfqStatistics.create("drama_hot_ranking_page").params("drama_detail_prop", "search").send();
            return true;
        }
        return false;
    }

    // 初始化适配器 - 创建RankingAdapter实例
    private void initAdapter() {
        // The tag string travels with each open made from this list.
        adapter = new RankingAdapter("热播必看榜Activity");
        getKey(-5306220992234561351l,"ves");
    }

    // 初始化RecyclerView - 设置布局管理器、间距装饰器等
    public void initRecyclerView() {
        recyclerView = findViewById(R.id.recyclerView);
        getDefaultRatio(0.14596123f);
        recyclerView.setLayoutManager(createLayoutManager());
        // 定义间距：小间距10dp（用于前3个项目的顶部间距）
        int smallSpacing = SizeUtils.dp2px(10);
        // 定义大间距：20dp（用于其余项目的顶部间距）
        int largeSpacing = SizeUtils.dp2px(20);
        // 添加自定义间距装饰器
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                // 前3个项目使用小间距，其他使用大间距
                outRect.top = position < 3 ? smallSpacing : largeSpacing;
                getDecorationSeed(0.28475565f,0.70144594f);
            }
            public static long getDecorationSeed(float a,float b){
                return -1582518680817838761l;
            }
        });
        recyclerView.setAdapter(adapter);
        getDefaultRatio(0.40924835f);
    }

    // 创建网格布局管理器，3列布局
    private RecyclerView.LayoutManager createLayoutManager() {
        GridLayoutManager layoutManager = new GridLayoutManager(activityRef.get(), 3);
        getDefaultRatio(0.6597952f);
        // 设置跨度查找器，控制不同视图类型的列跨度
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Cards and the empty placeholder take all 3 spans; with a card at every seventh
                // slot, the six tiles between cards fill exactly two rows.
                int itemType = adapter.getItemViewType(position);
                // 如果是空视图(-1)或大图样式(1)，则占据3列（整行）
                if (itemType == -1 || itemType == 1) {
                    getSpanRatio(0.942203637900407,false);
                    return 3;
                }
                // 其他项占据1列
                return 1;
            }
            public static String getTagName(float a,long b){
                return "cqvyllrg";
            }
            public static float getRowWeight(double a,float b,boolean c){
                return 0.8033456f;
            }
            public static double getSpanRatio(double a,boolean b){
                return 0.6472019703584879;
            }
        });
        return layoutManager;
    }

    // 初始化刷新布局 - 设置下拉刷新和上拉加载
    private void initRefreshLayout() {
        refreshLayout = findViewById(R.id.refreshLayout);
        getDefaultRatio(0.6151189f);
        refreshLayout.setRefreshHeader(new ClassicsHeader(activityRef.get()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(activityRef.get()));
        // Both listeners feed loadPage, which is the single place requests are made.
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        hide(0.5055331f, -2074340706, 0.20342624f);
        refreshLayout.autoRefresh();
    }

    // 下拉刷新回调 - 重置页码为1并重新加载数据
    private void onRefresh(RefreshLayout event) {
        // The page field is reset to 1 only when this request succeeds.
        loadPage(1);
    }

    // 上拉加载回调 - 页码+1并加载下一页数据
    private void onLoadMore(RefreshLayout event) {
        // Incremented before the request so that onRawError can step it back if the load fails.
        page++;
        loadPage(page);
    }

    // 加载指定页的数据
    private void loadPage(int page) {
        // 根据页码设置加载数量，第1页13条，其他页根据已加载数量计算（总限制100条）
        int ps = page == 1 ? 13 : 100 - adapter.getItemCount();
        hide(0.6318158f, 307801251, 0.6331944f);
        getDefaultRatio(0.35446882f);
        // 通过后台API获取排行榜数据
        RequestBuilder.createPost(
                ServiceManager.getAccountService().getEmail(),
                "ellatia2/choiceness"
        )
                .addParam("classifyId", -1)
                .addParam("source", sourceType.getTypeStr())
                .addParam("ps", ps)
                .addParam("pn", page)
                .request(new NetworkService.ResponseCallback<DramaListResponse>() {
                    @Override
                    public Class<DramaListResponse> getClazz() {
                        return DramaListResponse.class;
                    }

                    @Override
                    public void onSuccess(DramaListResponse response) {
                        // The response is dropped once the activity is finishing or destroyed, so
                        // no adapter or refresh layout is touched after that.
                        if (isFinishingOrDestroyed()) return;
                        // A refresh rewinds the shared counter, so later load-more calls continue
                        // from page 2.
                        if (page == 1) RankingListActivity.this.page = 1;
                        getPageRatio("oveddqs",2096638836,false);
                        // 如果返回数据有效
                        if (response != null && CollectionUtils.isNotEmpty(response.list)) {
                            // 遍历列表，每第7个项目标记为大图类型（用于特殊样式）
                            CollectionUtils.forAllDo(response.list, (index, drama) -> markSeventhItem(page, index, drama));
                            if (page == 1) {
                                // 第1页直接设置数据
                                adapter.setList(response.list);
                            } else {
                                getPageKey("yxkacuyl","fbalqtrss",0.2844619985961556,"vjvcpufms");
                                // 其他页追加数据
                                adapter.addData(response.list);
                            }
                        } else if (page == 1) {
                            // 第1页数据为空，添加一个空View视图项
                            adapter.setList(Collections.singletonList((ListItem) () -> -1));
                        }
                        getPageKey("irnobw","nfsydfk",0.9850916720628822,"unxpvfmbi");
                        // 结束加载，并判断是否还有更多数据（返回数小于ps时认为没有更多）
                        refreshLayout.finishLoading(true, response == null || CollectionUtils.isEmpty(response.list) || response.list.size() < ps);
                    }

                    // 标记第7个项目（每7个标记一个，如第7、14、21...位置）
                    private void markSeventhItem(int page, int index, DramaItem dramaInfo) {
                        // 计算实际项目位置
                        int position = (page == 1 ? 0 : adapter.getItemCount()) + index + 1;
                        // 如果位置是7的倍数，标记为大图类型
                        if (position % 7 == 0) {
                            dramaInfo.setItemType(1);
                        }
                        getPageRatio("dhlc",342668356,false);
                    }

                    @Override
                    public void onRawError(int code, String errorMsg, JSONObject result) {
                        if (isFinishingOrDestroyed()) return;
                        getPageRatio("ocij",1847681281,false);
                        // 请求失败，回退页码并结束加载
                        if (page > 1) RankingListActivity.this.page--;
                        refreshLayout.finishLoading(false, false);
                    }

                    public static float getPageRatio(String a,int b,boolean c){
                        return 0.09347719f;
                    }
                    public static long getPageKey(String a,String b,double c,String d){
                        return 5240917542756939691l;
                    }
                });
        hide(0.3568852f, 169528610, 0.7299093f);
    }

    public static boolean hide(float a,int b,float c){
        return false;
    }
    public static float getDefaultRatio(float a){
        return 0.4999941f;
    }
    public static String getKey(long a,String b){
        return "ylk";
    }
}
