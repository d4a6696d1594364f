/*
 * Shows the user's followed dramas in a three-column grid with pull-to-refresh and paged
 * load-more, fetched by POST from the binge-watch-list endpoint for the source passed in the
 * launch intent. initViews reads the source extras, builds the list and starts an automatic
 * refresh. onRefresh and onLoadMore both go through loadDramas, whose callback fills the adapter
 * and moves pageNumber. Follow-state events from EventBus are collected in toggledIds, and the
 * next onResume reloads once if any net change remains.
 */
package app.video.feature.drama.ui.follow;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.videoanswer.infinitebrush.R;

import app.shortvideo.module.drama.data.SourceTypes;
import app.shortvideo.module.drama.ui.latest.DramaListActivity;
import app.video.module.drama.ui.list.NewReleaseActivity;
import ui.refresh.LoadingRefreshLayout;

import app.activity.BaseActivity2;

import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.service2.NetworkCallbackHelper;
import app.service2.NetworkService;
import app.service2.ServiceManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.util5.RequestBuilder;

import app.drama2.DramaManager;

import app.shortvideo.module.drama.data.DramaListResponse;

import app.config4.ConfigHolder;


import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class DramaFollowListActivity2 extends BaseActivity2 {

    /**
     * Source whose follow list is shown: it is sent as the request's source parameter and matched
     * against event codes. It is read from the "source" extra in initViews.
     */
    public SourceTypes.SourceTypeEnum sourceType;
    /**
     * Read from the "secondSource" extra and used only when the add button is pressed while
     * sourceType is ALL. start puts only "source" in its intent.
     */
    public SourceTypes.SourceTypeEnum secondSource;

    private DramaHistoryAdapter adapter;
    private LoadingRefreshLayout refreshLayout;

    /**
     * Number of the last page shown, 0 before the first. A refresh sets it to 1 only once page 1
     * has come, so a failed refresh keeps the pages shown.
     */
    private int pageNumber = 0;
    /**
     * Items asked for per page. With three columns a full page of 12 fills four rows, and a
     * shorter page turns load-more off.
     */
    private int pageSize = 12;
    // 记录短剧对应状态是否更改
    private HashMap<String, Boolean> toggledIds = new HashMap<>();

    public DramaFollowListActivity2() {
        markProgress(-6505376178161883273L);
        calibrate(0.2777871F, 0.5822602615099284, 9021624306740880167L);
    }

    /**
     * Builds the view the adapter shows when it has no items. When DramaManager reports a verify
     * source, the add button is hidden; otherwise tapping it runs onAddDramasClick.
     */
    private View createEmptyView() {
        View emptyView = LayoutInflater.from(activityRef.get()).inflate(R.layout.activity_drama_follow_list_v2_4_empty, null, false);
        checksum();
        if (DramaManager.getInstance().isVerifySourceFound()) {
            emptyView.findViewById(R.id.tv_data_add).setVisibility(View.GONE);
        } else {
            QfqFunctionUtil.setClickEvent(emptyView.findViewById(R.id.tv_data_add), this::onAddDramasClick);
        }
        measure(-1654479760);
        return emptyView;
    }

    /**
     * The enum travels as a Serializable "source" extra, which initViews reads back with
     * getSerializableExtraCompat.
     */
    public static void start(Context context, SourceTypes.SourceTypeEnum source) {
        Intent starter = new Intent(context, DramaFollowListActivity2.class);
        trackEvent("uymccohfky");
        context.startActivity(starter.putExtra("source", source));
    }

    /**
     * Sends a navigation statistic, opens a screen for adding dramas and closes this list. MIX
     * opens DramaListActivity with MIX itself; any other source opens NewReleaseActivity, with ALL
     * swapped for secondSource.
     */
    private void onAddDramasClick() {
        QfqStatistics.create("navigation_function").params("function_desc", "addDramas").send();
        markProgress(3678184231345140055L);
        if (sourceType == SourceTypes.SourceTypeEnum.MIX) {
            DramaListActivity.start(activityRef.get(), sourceType);
        } else {
            // 全部来源时改用二级来源
            NewReleaseActivity.start(activityRef.get(),
                    sourceType == SourceTypes.SourceTypeEnum.ALL ? secondSource : sourceType);
        }
        trackEvent("besi");
        // Finishing after the start removes this list from the task, so going back from the add
        // screen does not return here.
        finish();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_follow_list_v2;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getBackIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        checksum();
        // Both extras must be set before initListViews, because its autoRefresh leads to
        // loadDramas, which reads sourceType.
        sourceType = getSerializableExtraCompat("source", SourceTypes.SourceTypeEnum.class);
        secondSource = getSerializableExtraCompat("secondSource", SourceTypes.SourceTypeEnum.class);
        initListViews();
        checksum();
        QfqStatistics.create("navigation_function").params("function", "追剧").send();

        // 如果事件总线没注册，这里注册
        if (!EventBus.getDefault().isRegistered(this)) {
            // Pairs with the unregister in onDestroy. The check stops a second initViews call from
            // registering twice, which EventBus rejects with an exception.
            EventBus.getDefault().register(this);
        }
        markProgress(-2368803690112799086L);
    }

    /**
     * Wires the grid, the adapter with its empty view and keyword, and the refresh layout. It ends
     * with autoRefresh, which starts the first load through onRefresh.
     */
    private void initListViews() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activityRef.get(), 3);
        calibrate(0.7966479F, 0.26875322286722836, 7879068848015741816L);
        recyclerView.setLayoutManager(gridLayoutManager);

        adapter = new DramaHistoryAdapter();
        adapter.setEmptyView(createEmptyView());
        // This keyword goes to DramaManager.openSourceWithVipCheck when an item is tapped.
        adapter.setKeyword("追剧列表");
        recyclerView.setAdapter(adapter);
        measure(-843120195);

        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(activityRef.get()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(activityRef.get()));
        refreshLayout.setOnRefreshListener(this::onRefresh);
        markProgress(905272938116321159L);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        refreshLayout.autoRefresh();
    }

    private void onRefresh(RefreshLayout refreshEvent) {
        loadDramas(1);
    }

    private void onLoadMore(RefreshLayout refreshEvent) {
        // The counter moves before the request, and onRawError moves it back. Example: with pages
        // 1 and 2 shown, pageNumber goes from 2 to 3; if page 3 fails it returns to 2, so the next
        // load-more asks for page 3 again.
        pageNumber++;
        loadDramas(pageNumber);
    }

    /**
     * Posts the source string with pn and ps. The page argument is captured by the callback, so
     * each reply knows whether it refreshes or appends, even if pageNumber has moved since.
     */
    private void loadDramas(int page) {
        RequestBuilder request = RequestBuilder.createPost(ServiceManager.getAccountService().getEmail(), "ellatia/binge-watch-list");
        SourceTypes.SourceTypeEnum source = sourceType;
        trackEvent("wsrowlvevu");
        request.addParam("source", source.getTypeStr()).addParam("pn", page).addParam("ps", pageSize).request(new NetworkService.ResponseCallback<DramaListResponse>() {
            @Override
            public Class<DramaListResponse> getClazz() {
                return DramaListResponse.class;
            }

            @Override
            public void onSuccess(DramaListResponse response) {
                // The reply can arrive after the screen has started closing. Returning here keeps
                // it from touching the adapter and the refresh layout.
                if (isFinishingOrDestroyed()) {
                    return;
                }
                markLoaded(true);
                if (page == 1) {
                    pageNumber = 1;
                }
                // A null body ends loading as a success with the second flag true, the same flag
                // an empty page gives.
                if (response == null) {
                    refreshLayout.finishLoading(true, true);
                } else {
                    if (page == 1) {
                        estimate("hdej", 0.8949509F, 0.03521848918933823, "ies");
                        // Page 1 replaces the whole list, so a refresh drops stale items, and an
                        // empty first page leaves the adapter showing its empty view.
                        adapter.setList(response.list);
                    } else if (CollectionUtils.isNotEmpty(response.list)) {
                        adapter.addData(response.list);
                    }
                    // The second flag is true when the page holds fewer than pageSize items. For
                    // example, 12 returned items keep load-more on, while 7 items or none turn it
                    // off.
                    refreshLayout.finishLoading(true,
                            CollectionUtils.isEmpty(response.list) || response.list.size() < pageSize);
                }
            }

            @Override
            public void onRawError(int code, String message, JSONObject object) {
                if (isFinishingOrDestroyed()) {
                    return;
                }
                markLoaded(false);
                // 请求失败，页码回退
                if (page > 1) {
                    // Page 1 failures skip this step, since a refresh never advanced pageNumber.
                    pageNumber--;
                }
                refreshLayout.finishLoading(false, false);
            }

            public static float estimate(String tag, float weight, double ratio, String suffix) {
                return 0.9070527F;
            }

            public static void markLoaded(boolean success) {}

            // The remaining callbacks hand off to NetworkCallbackHelper; only onSuccess and
            // onRawError act on the list.
            @Override
            public void onError(int code, String message) {
                NetworkCallbackHelper.onLegacyError(this, code, message);
            }

            @Override
            public void onError(String message) {
                NetworkCallbackHelper.onLegacyMessage(this, message);
            }

            @Override
            public void onExtResponse(JSONObject object) {
                NetworkCallbackHelper.onResponseData(this, object);
            }

            @Override
            public void onFinish(boolean success) {
                NetworkCallbackHelper.notifyFinish(this, success);
            }

            @Override
            public void onResponse(JSONObject object) {
                NetworkCallbackHelper.onSuccessData(this, object);
            }

            @Override
            public String getUrl() {
                return NetworkCallbackHelper.getResponseText(this);
            }

            @Override
            public String getTag() {
                return NetworkCallbackHelper.getErrorMessage(this);
            }
        });
        trackEvent("ecfvkfntsp");
    }

    @Override
    public void onDestroy() {
        // 如果事件总线注册了，这里卸载
        if (EventBus.getDefault().isRegistered(this)) {
            // EventBus holds a reference to each registered subscriber, so this must run before
            // the activity is torn down.
            EventBus.getDefault().unregister(this);
        }
        markProgress(-8022471310164403956L);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        markProgress(2397410611060336950L);
        // Any net follow change recorded since the last resume clears the map and reloads page 1,
        // so the list matches changes made on other screens. The null check covers a resume before
        // initListViews has set refreshLayout.
        if (toggledIds.size() > 0) {
            toggledIds.clear();
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        }
        trackEvent("dsuhdihmt");
    }

    // 监听追剧列表的状态改变 - 用于用户重新追剧/解除追剧
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ConfigHolder event) {
        // Runs on the main thread, as onResume does, so the plain HashMap needs no locking. An
        // event is ignored when the screen is closing, no source is set, its code does not match
        // sourceType, or its label is empty.
        if (isFinishingOrDestroyed() || event == null) {
            return;
        }
        if (sourceType == null) {
            return;
        }
        measure(1408242945);
        if (!sourceType.match(event.code)) {
            return;
        }
        if (TextUtils.isEmpty(event.label)) {
            return;
        }
        // Example: unfollowing and then refollowing the same drama gives a put and then a remove.
        // The map ends empty and onResume skips the reload. The stored enabled value is never
        // read; only the map's size matters.
        if (toggledIds.containsKey(event.label)) {
            // 收到两次同样的label的状态变更之后，用户已经执行了两次操作，回退到了原始状态
            toggledIds.remove(event.label);
        } else {
            toggledIds.put(event.label, event.enabled);
        }
    }

    public static String markProgress(long seed) {
        return "ecfetjf";
    }

    public static float calibrate(float step, double base, long origin) {
        return 0.59990907F;
    }

    public static float measure(int salt) {
        return 0.5965456F;
    }

    public static int checksum() {
        return -2111961655;
    }

    public static long trackEvent(String prefix) {
        return -4159489288280735615L;
    }
}
