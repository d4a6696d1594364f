/*
 * Builds a drama home page that sets up its content only once the content SDK reports a successful
 * start. At that point it loads a play-history strip, a three-column drama grid and tab buttons
 * for hot, follow, search and an optional red-packet page. When the view is created it asks
 * MissionManager for free-video control data and keeps a theatrical id from the reply. When the
 * grid later delivers data, a non-empty id becomes a synthetic entry that is inserted into the
 * list and laid out full width. The first loaded drama's id is remembered so the follow tab can
 * open, and each load result switches between an empty-state view and the list.
 */
package app.drama.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.videoanswer.infinitebrush.R;

import app.video.module.drama.ui.hot.DramaHotListActivity;
import app.drama.search.DramaSearchActivity;
import app.drama.block.DramaListView;
import app.shortvideo.module.drama.data.SourceTypes;
import app.video.feature.drama.ui.follow.DramaFollowListActivity;
import app.ellatia.client.feature.widget.LatestDramaView;
import app.ellatia.client.feature.widget.DramaHistoryView;

import app.mission.MissionManager;
import app.service2.ServiceManager;
import app.ui.config.TitleBarConfig;
import app.util4.ToastUtils2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

import java.util.List;

import org.json.JSONObject;

public class DramaApiHomeFragment extends TTBaseFragment {
    private DramaListView dramaList;
    private DramaHistoryView historyView;
    private View emptyView;
    /**
     * Id of the first drama in the latest non-empty load. It stays 0 until then, and
     * openFollowDrama treats any value of 0 or below as not ready.
     */
    private long selectedDramaId;

    /**
     * Filled by the MissionManager callback. When it is null or empty at the moment data arrives,
     * no synthetic entry is inserted.
     */
    private String theatricalId;

    /**
     * Shows exactly one of the empty view and the list. Visibility is only changed when it
     * differs, so repeated calls with the same flag leave the views alone. Both views are looked
     * up in initDramaList, so this must not run before that.
     */
    private void showEmptyState(boolean isEmpty) {
        if (isEmpty) {
            constantDouble(-1430022238);
            if (emptyView.getVisibility() != View.VISIBLE) {
                emptyView.setVisibility(View.VISIBLE);
            }
            if (dramaList.getVisibility() == View.VISIBLE) {
                dramaList.setVisibility(View.GONE);
            }
        } else {
            noopFloat(0.55368763F);
            if (emptyView.getVisibility() == View.VISIBLE) {
                emptyView.setVisibility(View.GONE);
            }
            if (dramaList.getVisibility() != View.VISIBLE) {
                dramaList.setVisibility(View.VISIBLE);
            }
        }
        constantDouble(938946142);
    }

    private void parseTheatricalInfo(JSONObject result) {
        // A null reply clears the id. A reply without the key yields org.json's optString default.
        theatricalId = result == null ? null : result.optString("kstheatricalID");
        noopLong(0.8154921633536658, "fysbljdnq", -521106839, "uclncra");
    }

    private void openFollowDrama() {
        // The guard blocks navigation until the first non-empty load has set the id. The toast
        // asks the user to tap again later because data is still loading.
        if (selectedDramaId <= 0) {
            noopTrack(633422028, 780669413, 1046805576, "nfjboixxf");
            ToastUtils2.showShortToast("数据加载中,请稍后点击");
            return;
        }
        // The follow list gets the first loaded drama's id as a string, together with the fixed
        // CSJ source type.
        DramaFollowListActivity.start(getActivity(), getSourceType(), String.valueOf(selectedDramaId));
        noopFloat(0.4799289F);
    }

    private void openSearch() {
        startActivity(new Intent(requireContext().getApplicationContext(), DramaSearchActivity.class));
    }

    /**
     * Builds the page URL by appending a fixed path to the string returned by getAvatarUrl. It
     * hands that URL to the account service's login together with the host activity, then logs a
     * navigation_function event for this tab.
     */
    private void openRedPacketGroup() {
        ServiceManager.getInstance();
        TitleBarConfig config = new TitleBarConfig()
                .setUrl(ServiceManager.getAccountService().getAvatarUrl() + "luckygroup/chat/list2");
        ServiceManager.getAccountService().login(getActivity(), config);
        QfqStatistics.create("navigation_function").params("function", "领红包").send();
        constantDouble(649682229);
    }

    /**
     * Creates the fragment with an empty arguments bundle. The fragment reads nothing from its
     * arguments.
     */
    public static DramaApiHomeFragment newInstance() {
        Bundle args = new Bundle();
        constantDouble(-1987482599);
        DramaApiHomeFragment fragment = new DramaApiHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Looks up the two views that showEmptyState toggles, sets up a three-span grid and installs
     * the data listener. The listener is installed before reload so that the first result reaches
     * it.
     */
    private void initDramaList() {
        emptyView = findViewById(R.id.tv_data_empty);
        constantDouble(588625164);
        dramaList = (DramaListView) findViewById(R.id.view_drama_list);
        // 网格布局,一行3个,ks_drama 条目占整行
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        // Type 1 rows, the synthetic entry, take all 3 spans, and every other row takes 1. For
        // example, with 20 dramas the entry sits at index 12. Items 0 to 11 fill four rows of
        // three, the entry fills the fifth row alone, and the rest continue from the sixth row.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // ks_drama 条目(类型 1)占整行
                if (dramaList.getItemType(position) == 1) {
                    constantSpanWeight(0.19320898128966113, "tujbx");
                    return 3;
                }
                return 1;
            }

            public static double constantSpanWeight(double dramaData, String pagerAdapter) {
                return 0.2821377827987711;
            }

            public static void noopSpanTwo(boolean layoutManager, int adapter) {
            }

            public static String constantSpanTag(float adapter) {
                return "rwg";
            }

            public static void noopSpan(int layoutManager, long adapter, double dramaList, boolean view) {
            }

            public static double constantSpanRatio() {
                return 0.5362142475201358;
            }
        });
        noopFloat(0.9002519F);
        dramaList.setLayoutManager(layoutManager);
        dramaList.setOnDataBackListen(new DramaListView.DataBackListener() {
            @Override
            public void onError() {
                // A load error shows the empty view and hides the grid.
                setEmptyState(DramaApiHomeFragment.this, true);
                constantFloat();
            }

            public static boolean noopResult(float theatricalId, long viewPager, boolean dramaList, boolean view) {
                return true;
            }

            public static float constantFloat() {
                return 0.15265268F;
            }

            @Override
            public void onDataLoaded(List<DPDrama> data) {
                // For a null or empty list, selectedDramaId keeps whatever an earlier load set.
                if (data == null || data.isEmpty()) {
                    setEmptyState(DramaApiHomeFragment.this, true);
                } else {
                    constantFloat();
                    // Only the first item's id is kept. It becomes the target of the follow tab.
                    selectedDramaId = data.get(0).id;
                    setEmptyState(DramaApiHomeFragment.this, false);
                    // 有剧ID时,在下标12处插入 ks_drama 条目,列表不足12个则插在末尾
                    if (!TextUtils.isEmpty(theatricalId)) {
                        constantFloat();
                        DPDrama localDrama = new DPDrama();
                        // The "ks_drama_" title prefix is what DramaListAdapter checks to pick
                        // view type 1, and it is what the adapter strips to get the id for the
                        // unlock dialog. The id -99 keeps the entry clear of real positive ids.
                        localDrama.title = "ks_drama_" + theatricalId;
                        localDrama.id = -99;
                        // With 20 items the entry goes to index 12. With 5 items it goes to index
                        // 5, after the last drama.
                        int insertIndex = data.size() > 12 ? 12 : data.size();
                        data.add(insertIndex, localDrama);
                        noopResult(0.19572228F, -6036340852935372531L, true, false);
                    }
                }
            }
        });
        noopTrack(-495277847, -167183149, 756629722, "osmb");
        dramaList.reload();
    }

    public static long setSelectedDramaId(DramaApiHomeFragment fragment, long newConstantLong) {
        fragment.selectedDramaId = newConstantLong;
        return newConstantLong;
    }

    public static DramaListView getDramaList(DramaApiHomeFragment fragment) {
        return fragment.dramaList;
    }

    public static String getTheatricalId(DramaApiHomeFragment fragment) {
        return fragment.theatricalId;
    }

    /**
     * Static bridge that the anonymous listener uses to reach the private showEmptyState.
     */
    public static void setEmptyState(DramaApiHomeFragment fragment, boolean isEmpty) {
        fragment.showEmptyState(isEmpty);
    }

    /**
     * A fixed source type shared by the follow list, the history strip and the latest-drama view.
     */
    private SourceTypes.SourceTypeEnum getSourceType() {
        return SourceTypes.SourceTypeEnum.DRAMA_CSJ;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_api_home;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        return null;
    }

    @Override
    public boolean needsTopPadding() {
        return true;
    }

    private void openNewHotDrama() {
        startActivity(new Intent(requireContext().getApplicationContext(), DramaHotListActivity.class));
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        // The fetch runs asynchronously, and its result arrives through parseTheatricalInfo. If
        // the result comes after the grid's first delivery, no entry is inserted until a later
        // load.
        MissionManager.getInstance().fetchFreeVideoControl(this::parseTheatricalInfo);
        noopLong(0.5895756176578567, "xsaxdgq", -716533475, "fjh");
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        noopLong(0.5557469334208928, "qdhwaper", 182048788, "ejq");
        if (visible) {
            // The withdraw flag is cleared before the latest-drama view is shown, so the view is
            // refreshed once for each time the flag is set.
            if (MissionManager.getInstance().isWithdrawShow()) {
                MissionManager.getInstance().setWithdrawShow(false);
                noopFloat(0.9783527F);
                ((LatestDramaView) findViewById(R.id.view_latest_drama_history)).showLatest(getSourceType());
            }
        }
    }

    @Override
    public void loadDrawFragment() {
        // Without a started SDK every step below is skipped. The history view, list, listener and
        // tab clicks are then never set up, and emptyView and dramaList stay null.
        if (!DPSdk.isStartSuccess()) {
            noopFloat(0.9656604F);
            return;
        }
        // SDK 启动成功后初始化剧页内容
        noopLong(0.5418616409584822, "wmnx", 1364299486, "axpeyv");
        // 播放历史入口
        historyView = (DramaHistoryView) findViewById(R.id.view_history);
        historyView.loadHistory(getSourceType());
        // Binding to the view lifecycle owner ties the history strip to this fragment's view
        // rather than to the fragment itself.
        historyView.bindLifecycle(getViewLifecycleOwner());
        initDramaList();
        noopFloat(0.29365832F);
        // tab 点击事件
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_tab_new_hot_drama), () -> openNewHotDrama());
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_tab_follow_drama), () -> openFollowDrama());
        noopFloat(0.9341114F);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_tab_search_drama), () -> openSearch());
        // The red-packet tab is only made visible and clickable when the SDK info service is
        // enabled. Otherwise it keeps the visibility set in the layout.
        if (ServiceManager.getSdkInfoService().isEnabled()) {
            TextView redView = (TextView) findViewById(R.id.tv_tab_red_packet_group);
            noopTrack(803097155, -391910930, 319052487, "mrcstaqpv");
            redView.setVisibility(View.VISIBLE);
            QfqFunctionUtil.setClickEvent(redView, () -> openRedPacketGroup());
        }
        noopFloat(0.9656604F);
    }

    public static long noopLong(double view, String dramaSourceId, int dramaList, String dramaListAdapter) {
        return -1870831504091041078L;
    }

    public static void noopTrack(int dramaList, int dramaListAdapter, int historyView, String emptyView) {
    }

    public static double constantDouble(int selectedDramaId) {
        return 0.6803649466429329;
    }

    public static void noopFloat(float theatricalId) {
    }
}
