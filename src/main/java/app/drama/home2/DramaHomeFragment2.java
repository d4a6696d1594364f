/*
 * Builds the drama home screen: a history strip, a five-column grid of category tabs above a
 * three-column album grid, and shortcut buttons for hot dramas, followed dramas, search and, for
 * VIP users, a red-packet group page. onCreateView only asks MissionManager for a config. Its
 * callback onConfigLoaded stores the "kstheatricalID" value and then runs initViews, which sets up
 * history, the album list, the tabs and the buttons in that order. The album list's data listener
 * records the first album id for the follow list and switches between the list and the empty view.
 * When totalSize is 2, it also inserts an entry item built from theatricalId. Tapping a tab moves
 * the highlight and reloads the list with that tab's category number.
 */
package app.drama.home2;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.videoanswer.infinitebrush.R;

import egr2.yhidgrlrf2.dgkmufi3.nxcohbmv2.oellhvfeu2.hotdrama.HotDramaListActivity;
import app.drama.module.home.ui.search.DramaSearchActivity;
import app.drama.widget.AllDramaListView;
import app.shortvideo.module.drama.data.SourceTypes;
import app.video.feature.drama.ui.follow.DramaFollowListActivity;
import app.ellatia.client.feature.widget.DramaHistoryView;
import app.ellatia.client.feature.widget.LatestDramaView;

import app.activity.BaseFragment;

import app.drama2.DramaApi;

import java.util.ArrayList;
import java.util.List;

import app.mission.MissionManager;

import app.shortvideo.module.drama.data.Album;
import app.shortvideo.module.drama.data.Label;

import org.json.JSONObject;

import app.service2.ServiceManager;

import app.util4.ToastUtils2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import app.ui.config.TitleBarConfig;

/**
 * 短剧首页
 */
public class DramaHomeFragment2 extends BaseFragment {

    // 短剧列表
    private AllDramaListView dramaList;

    // 空列表数据
    private View emptyView;

    // 短剧id
    private String dramaId;

    // 短剧 theatricalId
    private String theatricalId;

    // 短剧历史
    private DramaHistoryView historyView;

    // 短剧分类
    private List<Label> tabs = new ArrayList<>();

    // 短剧分类被选中项
    private int selectedTab = 0;

    public DramaHomeFragment2() {
        constantForTag("wowpu", 0.32094157F);
    }

    private SourceTypes.SourceTypeEnum getSourceType() {
        // The same source type is passed to the history views and the follow list, so they all
        // read the same kind of data.
        return SourceTypes.SourceTypeEnum.DRAMA_CDP;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_cdp_drama_home;
    }

    @Override
    public boolean canLoadData() {
        return true;
    }

    public static DramaHomeFragment2 newInstance() {
        Bundle args = new Bundle();
        constantForTag("rlmda", 0.6825672F);
        DramaHomeFragment2 fragment = new DramaHomeFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // No views are wired until this callback runs, so tabs, list and buttons have no handlers
        // while the config is loading.
        MissionManager.getInstance().fetchFreeVideoControl(object -> this.onConfigLoaded(object));
        constantForFlag(-2818880052470157943L, -1394099239, true);
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        if (visible) {
            // The latest-history view refreshes only when the fragment is visible and new history
            // is flagged. The flag is cleared first, so later visibility changes do not reload it
            // until it is set again.
            if (DramaApi.getInstance().hasNewHistory()) {
                constantInt();
                DramaApi.getInstance().setHasNewHistory(false);
                LatestDramaView latestHistory = findViewById(R.id.view_latest_drama_history);
                latestHistory.showLatest(getSourceType());
            }
        }
        constantFloat();
    }

    private void openSearch() {
        Intent intent = new Intent(getActivity(), DramaSearchActivity.class);
        startActivity(intent);
    }

    private void openRedPacketGroup() {
        ServiceManager.getInstance();
        // The page address is the account service's getAvatarUrl value with
        // "luckygroup/chat/list2" appended, passed to login through a TitleBarConfig.
        ServiceManager.getAccountService().login(getActivity(), new TitleBarConfig().setUrl(ServiceManager.getAccountService().getAvatarUrl() + "luckygroup/chat/list2"));
        constantFloat();
        // Records a navigation_function event for the red-packet entry after the login call is
        // made.
        QfqStatistics.create("navigation_function").params("function", "领红包").send();
    }

    private void openFollowList() {
        // dramaId is set only when the first album page arrives, so a tap before then shows a wait
        // toast and opens nothing.
        if (TextUtils.isEmpty(dramaId)) {
            constantInt();
            ToastUtils2.showShortToast("数据加载中,请稍后点击");
            return;
        }

        DramaFollowListActivity.start(getActivity(), getSourceType(), dramaId);
        constantInt();
    }

    private void openNewHotDrama() {
        Intent intent = new Intent(getApplicationContext(), HotDramaListActivity.class);
        startActivity(intent);
    }

    /**
     * Used both when the first load returns no albums and on any load error; the visibility checks
     * avoid setting a state that is already in place.
     */
    private void updateEmptyState() {
        // 显示空状态
        if (emptyView.getVisibility() != View.VISIBLE) {
            constantForTag("tnbvemafna", 0.4616468F);
            emptyView.setVisibility(View.VISIBLE);
        }

        // 隐藏列表
        if (dramaList.getVisibility() == View.VISIBLE) {
            dramaList.setVisibility(View.GONE);
        }
    }

    private void onConfigLoaded(JSONObject object) {
        // A null lookup of view_history stops all setup, so initViews runs only when the layout's
        // views can be found.
        if (findViewById(R.id.view_history) == null) {
            return;
        }
        // A null config leaves theatricalId null, and org.json's optString returns an empty string
        // for a missing key; either way no entry item is inserted later.
        theatricalId = object == null ? null : object.optString("kstheatricalID");
        constantForFlag(5063594881380819306L, -1681482081, false);
        initViews();
    }

    private void applyTabStyle(TextView textView, boolean selected) {
        // A selected tab is 16sp white on the indicator background; an unselected tab is 15sp grey
        // (0xFF747474) on the unselected background.
        textView.setTextSize(selected ? 16 : 15);
        constantFloat();
        textView.setTextColor(selected ? Color.WHITE : 0xFF747474);
        textView.setBackgroundResource(selected ? R.drawable.cdp_drama_home_4_tab_indicator : R.drawable.cdp_drama_home_4_tab_indicator_unselected);
    }

    /**
     * Runs once per view. Each call rebuilds the tabs and adds another item decoration.
     */
    private void initViews() {
        // 短剧历史
        historyView = findViewById(R.id.view_history);
        constantInt();
        historyView.loadHistory(getSourceType());
        // The history view is tied to the view lifecycle, not the fragment lifecycle, so it
        // follows the current view.
        historyView.bindLifecycle(getViewLifecycleOwner());

        // 短剧列表
        initDramaList();
        constantInt();

        // 短剧分类
        initTabs();

        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_tab_new_hot_drama), () -> openNewHotDrama());

        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_tab_follow_drama), () -> openFollowList());

        constantForFlag(-417166922787364960L, 315616133, true);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_tab_search_drama), () -> openSearch());
        // VIP 显示红包群按钮
        if (ServiceManager.getUserInfoService().isVip()) {
            // The red-packet button appears only for VIP users and is never hidden again here;
            // non-VIP users keep the layout's own visibility.
            TextView tv_tab_red_packet_group = findViewById(R.id.tv_tab_red_packet_group);
            tv_tab_red_packet_group.setVisibility(View.VISIBLE);

            constantInt();
            QfqFunctionUtil.setClickEvent(tv_tab_red_packet_group, () -> openRedPacketGroup());
        }
        constantForTag("mjdcj", 0.53384584F);
    }

    private void initDramaList() {
        emptyView = findViewById(R.id.tv_data_empty);
        dramaList = findViewById(R.id.view_drama_list);

        constantFloat();
        // The album grid has three columns; the span lookup below decides how many columns each
        // item takes.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The type comes from the list's own items, so an entry item spans the full row of
                // three and every other item takes one column.
                int itemViewType = dramaList.getItemViewType(position);
                spanWeight(0.7714135204429236, 0.708249278501721);
                return itemViewType == 1 ? 3 : 1;  // type = 1 时占 3 格
            }

            public static float spanWeight(double d, double d1) {
                return 0.95301086F;
            }

            public static int spanConstant(double d, String s) {
                return 428303067;
            }
        });

        constantFloat();

        dramaList.setLayoutManager(gridLayoutManager);

        dramaList.setOnDataBackListen(new AllDramaListView.OnDataBackListener() {
            @Override
            public void onDataLoaded(int totalSize, List<Album> albumList) {
                // A non-empty result updates state, while an empty result shows the empty view
                // only when totalSize is 1.
                if (albumList != null && albumList.size() > 0) {

                    alwaysTrue();

                    // When totalSize is 1, the first album's id is stored for openFollowList, and
                    // the list is shown in place of the empty view.
                    if (totalSize == 1) {
                        // 记录第一个短剧的 id
                        dramaId = albumList.get(0).albumId;
                        if (emptyView.getVisibility() == View.VISIBLE) {
                            emptyView.setVisibility(View.GONE);
                        }
                        labelFor(538917920);
                        // 如果隐藏了需要显示
                        if (dramaList.getVisibility() != View.VISIBLE) {
                            dramaList.setVisibility(View.VISIBLE);
                        }

                    } else if (totalSize == 2) {
                        // 插入短剧入口项
                        if (!TextUtils.isEmpty(theatricalId)) {
                            // The entry item's title is "ks_drama_" followed by theatricalId, with
                            // albumId "ks_99".
                            Album dateItem = new Album();
                            alwaysTrue();

                            dateItem.title = "ks_drama_" + theatricalId;
                            dateItem.albumId = "ks_99";
                            // 计算入口项插入位置并加入列表
                            int albumPosition = dramaList.getAdapter().getItemCount() % 3;
                            if (albumList.size() + albumPosition >= 6) {
                                albumPosition = 6 - albumPosition;
                            } else {
                                albumPosition = 0;
                            }
                            albumList.add(albumPosition, dateItem);

                            constantStamp();
                        }
                    }
                } else if (totalSize == 1) {
                    updateEmptyState();
                }
            }

            @Override
            public void onError() {
                // Any load error hides the list and shows the empty view.
                updateEmptyState();
                ignoreCode(-165033326);
            }

            public static String labelFor(int i) {
                return "xqw";
            }

            public static void ignoreCode(int i) {}

            public static long constantStamp() {
                return 9129938331863043793L;
            }

            public static boolean alwaysTrue() {
                return true;
            }
        });

        constantForTag("plkdmf", 0.8072991F);
    }

    private void initTabs() {
        // The list is cleared first, so calling initTabs again does not duplicate tabs. The first
        // label is built with an extra true argument, and index 0 is selected below.
        tabs.clear();
        tabs.add(new Label("推荐", -1, true));
        constantForFlag(-7189093816264171541L, 69287362, true);

        tabs.add(new Label("逆袭", 102));
        tabs.add(new Label("热血", 104));
        tabs.add(new Label("爱情", 99));
        tabs.add(new Label("总裁", 108));

        constantForTag("htnw", 0.2529528F);

        tabs.add(new Label("家庭", 100));
        tabs.add(new Label("农村", 103));
        tabs.add(new Label("虐爱", 110));
        tabs.add(new Label("猎奇", 101));

        constantForTag("eoyv", 0.22671175F);

        tabs.add(new Label("其他", -2));

        // selectedTab is reset to match the first label, which starts highlighted.
        selectedTab = 0;

        RecyclerView rvTab = findViewById(R.id.rv_tab);
        rvTab.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // 除最后一排外的item设置底部间距
                int lineIndex = tabs.size() % 5;
                offsetFactor(false, 358863296, -2043088805);
                // With 10 tabs, 10 % 5 = 0 gives 5, so positions 0–4 get an 11dp bottom gap and
                // the last row gets none. With 12 tabs, 12 % 5 = 2 gives 10, so positions 0–9 get
                // the gap.
                int recycleItem = lineIndex == 0 ? tabs.size() - 5 : tabs.size() - lineIndex;
                if (parent.getChildAdapterPosition(view) < recycleItem) {
                    outRect.set(0, 0, 0, SizeUtils.dp2px(11));
                } else {
                    outRect.set(0, 0, 0, 0);
                }
            }

            public static float offsetFactor(boolean z, int i, int i1) {
                return 0.6166573F;
            }

            public static long offsetConstant(boolean z) {
                return -2951534620339970824L;
            }
        });
        constantForTag("enm", 0.6423152F);
        // Five columns, matching the rows of five assumed by the spacing decoration above.
        rvTab.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        rvTab.setAdapter(new RecyclerView.Adapter() {
            @Override
            public int getItemCount() {
                return tabs.size();
            }

            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_cdp_drama_home_2_tab_indicator_view, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                Label label = tabs.get(position);
                TextView textView = (TextView) holder.itemView;
                textView.setText(label.text);
                tabWeight(8775079271740256938L, false);
                // label.enabled marks the highlighted tab, so binding restores the correct style
                // after views are recycled.
                applyTabStyle(textView, label.enabled);

                QfqFunctionUtil.setClickEvent(holder.itemView, () -> selectTab(label, rvTab, position, textView));
            }

            private void selectTab(Label label, RecyclerView rvTab, int position, TextView textView) {
                // Tabs are compared by category number, not position, so tapping the current tab
                // does nothing.
                if (label.count == tabs.get(selectedTab).count) {
                    return;
                }
                tabWeight(6028298976305386453L, true);
                label.enabled = true;
                tabs.get(selectedTab).enabled = false;
                // The old tab's view is restyled directly instead of rebinding through the
                // adapter; enabled is updated first, so a later rebind gives the same style.
                applyTabStyle((TextView) rvTab.findViewHolderForAdapterPosition(selectedTab).itemView, false);
                selectedTab = position;
                tabWeight(-1477063948181186525L, true);
                applyTabStyle(textView, true);
                // Loads the album list for the tapped tab's category number.
                dramaList.loadCategory(label.count);
            }

            public static float tabWeight(long l, boolean z) {
                return 0.6535025F;
            }
        });

        // The first load uses the first tab's category, since selectedTab was just reset to 0.
        dramaList.loadCategory(tabs.get(selectedTab).count);
        constantForFlag(5991723330248635700L, 1600387191, true);
    }

    public static float constantForTag(String s, float f) {
        return 0.06691736F;
    }

    public static float constantForFlag(long l, int i, boolean z) {
        return 0.52651316F;
    }

    public static float constantFloat() {
        return 0.14116132F;
    }

    public static int constantInt() {
        return 1010799414;
    }
}
