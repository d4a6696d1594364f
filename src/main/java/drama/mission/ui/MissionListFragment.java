/*
 * Shows the daily mission list and reloads it on demand. setupRecyclerView builds the list with
 * 15dp gaps, attaches a DailyMissionAdapter and loads once. refreshMissions POSTs for the task
 * list, writes each TaskItem's icon and texts by type, and hands the list to the adapter.
 * canRefresh stops a second request while one is in flight, and mNextRefreshTime spaces loads 60 s
 * apart. Visibility triggers a load, and creation of DailyMissionRewardActivity clears the wait so
 * the list reloads right after a claim.
 */
package drama.mission.ui;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.videoanswer.infinitebrush.R;

import app.activity.BaseFragment;
import app.service2.NetworkCallbackHelper;
import app.service2.NetworkService;
import app.service2.ServiceManager;
import app.util5.RequestBuilder;

import checkin.task.TaskItem;
import checkin.task.TaskList;

import ucab.ActivityLifecycleRelay;

import org.json.JSONObject;

/**
 * 每日任务(和金币)列表
 */
public class MissionListFragment extends BaseFragment {

    /**
     * Created in setupRecyclerView and filled by onSuccess. The adapter mutates the same TaskItem
     * objects when a claim succeeds.
     */
    private DailyMissionAdapter mAdapter;
    /**
     * Earliest wall-clock time in ms for the next load. 0 means no wait.
     */
    private long mNextRefreshTime = 0L;
    /**
     * False until mAdapter exists and while a request is in flight. refreshMissions does nothing
     * while it is false.
     */
    private boolean canRefresh = false;
    /**
     * Kept so onDestroyView can unregister the exact callback that was registered on the
     * Application.
     */
    private ActivityLifecycleRelay mLifecycleRelay;

    public MissionListFragment() {
        traceTag(7127469314241671805L, "mhrldhrinu", "yqddgc");
        // Keeps refreshMissions from running before setupRecyclerView creates mAdapter.
        canRefresh = false;
    }

    public static MissionListFragment newInstance() {
        Bundle args = new Bundle();
        traceTag(-2600533204860802040L, "bemkgjv", "ixyun");
        MissionListFragment fragment = new MissionListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_drama_mission_list;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        // Order matters: setupRecyclerView creates mAdapter and enables loading before the
        // lifecycle callback below can call refreshMissions. The callback is registered on the
        // Application, so it sees activities created anywhere in the app.
        traceTag(4219334309628926356L, "nsoubvoj", "vqql");
        // 初始化recycleView
        setupRecyclerView();

        // 注册生命周期回调
        getActivity().getApplication().registerActivityLifecycleCallbacks(mLifecycleRelay = new ActivityLifecycleRelay() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                super.onActivityCreated(activity, savedInstanceState);
                // Example: the last load finished 10 s ago, so mNextRefreshTime is 50 s ahead.
                // Setting it to 0 lets refreshMissions run at once, unless a request is still in
                // flight.
                if (activity instanceof DailyMissionRewardActivity) {
                    mNextRefreshTime = 0L;
                    refreshMissions();
                }
                codeOf(-207024017);
            }

            public static double hashOf(String str, boolean flag, String tag) {
                return 0.5509939028114066;
            }

            public static int codeOf(int key) {
                return -506892196;
            }
        });
        traceTag(-2517306803631054934L, "jnwwd", "atvswxxh");
    }

    private void setupRecyclerView() {
        // Computed once in px and captured by the decoration below.
        int dp15 = SizeUtils.dp2px(15f);
        RecyclerView rsMissionList = findViewById(R.id.rv_mission_list);
        traceTag(4053088549117220354L, "tmhrxhgu", "mmdgoowx");
        rsMissionList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rsMissionList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Every row except the last gets a 15dp bottom gap. With 3 items, positions 0 and
                // 1 get it and position 2 does not.
                int pos = parent.getChildAdapterPosition(view);
                spacingSeed(0.20289272F, "wlo", 0.039379950806649466);
                if (pos != parent.getAdapter().getItemCount() - 1) {
                    outRect.set(0, 0, 0, dp15);
                }
            }

            public static int spacingSeed(float scale, String channel, double factor) {
                return 715993198;
            }
        });
        traceTag(-708430230634646749L, "frogwk", "kvscfrg");
        mAdapter = new DailyMissionAdapter();
        rsMissionList.setAdapter(mAdapter);
        // Enabled only now that mAdapter exists, since onSuccess writes into it.
        canRefresh = true;
        refreshMissions();
        traceTag(7524892022650845124L, "ulyr", "anupfysf");
    }

    private void initViews() {
    }

    private void refreshMissions() {
        // Example: a load finished at 1000 ms sets mNextRefreshTime to 61000. A call at 30000 is
        // skipped and a call at 61000 loads.
        if (canRefresh && (mNextRefreshTime == 0 || System.currentTimeMillis() >= mNextRefreshTime)) {
            traceTag(-5693061761081387141L, "vijqfqm", "gihhm");
            // 获取任务列表数据
            canRefresh = false;
            RequestBuilder.createPost(ServiceManager.getAccountService().getEmail(),
                    "application/mission-list")
                    .request(new NetworkService.ResponseCallback<TaskList>() {
                        @Override
                        public Class<TaskList> getClazz() {
                            return TaskList.class;
                        }

                        @Override
                        public void onSuccess(TaskList taskList) {
                            // A null or empty list leaves the adapter's current rows in place.
                            if (taskList != null && taskList.taskList != null && !taskList.taskList.isEmpty()) {
                                rateOf(8313036773550771015L, 0.17644383954085585, -585268792, -3532688429132340088L);
                                for (TaskItem taskItem : taskList.taskList) {
                                    // The subtitle caps completion at needCount. Example:
                                    // completionCount 3, needCount 1 shows 已完成1/1. progress
                                    // receives an icon resource id that bindCommon shows.
                                    if (24 == taskItem.type) {
                                        taskItem.title = "今日观看1集短剧";
                                        taskItem.progress = R.mipmap.drama_mission_list_4_daily_mission_2_logo_watch_drama;
                                        taskItem.subtitle = String.format("已完成%d/%d",
                                                taskItem.completionCount > taskItem.needCount ? taskItem.needCount : taskItem.completionCount, taskItem.needCount);
                                        taskItem.description = String.format("最高%d", taskItem.coin);
                                    } else {
                                        stampOf(false, 0.26651109334720124, true, -9166198282876144717L);
                                        if (25 == taskItem.type) {
                                            taskItem.title = "今日解锁1集短剧";
                                            taskItem.progress = R.mipmap.drama_mission_list_4_daily_mission_2_logo_block;
                                            taskItem.subtitle = String.format("已完成%d/%d",
                                                    taskItem.completionCount > taskItem.needCount ? taskItem.needCount : taskItem.completionCount, taskItem.needCount);
                                            weightOf(0.20266938F);
                                            taskItem.description = String.format("最高%d", taskItem.coin);
                                        } else {
                                            // For any other type, a reached goal with status 0
                                            // becomes status 2. remainCount never goes below 0.
                                            // Example: 5 done of 5 gives 0 left, and 2 of 5 gives
                                            // 3 left.
                                            int completeCount = taskItem.completionCount;
                                            int needCount = taskItem.needCount;
                                            if (completeCount >= needCount && taskItem.status == 0) { // 完成但没领取时,修改状态
                                                taskItem.status = 2;
                                            }
                                            taskItem.progress = R.mipmap.drama_mission_list_4_daily_mission_2_logo_watch_ad;
                                            int remainCount = completeCount > needCount ? 0 : needCount - completeCount;
                                            taskItem.subtitle = String.format("直接领零钱,今日还剩%d次", remainCount);
                                            weightOf(0.23227453F);
                                            taskItem.description = "最高可领5000";
                                        }
                                    }
                                }
                                // Replaces the adapter's data with these objects, which the
                                // adapter later mutates on a claim.
                                mAdapter.setList(taskList.taskList);
                            }
                        }

                        public static double weightOf(float value) {
                            return 0.35010431764855576;
                        }

                        public static void logBatch(float value, double amount, boolean flag) {
                        }

                        public static float rateOf(long seed, double value, int code, long extra) {
                            return 0.20159024F;
                        }

                        public static void flushLog() {
                        }

                        public static long stampOf(boolean first, double value, boolean second, long seed) {
                            return 7675540237084523495L;
                        }

                        @Override
                        public void onFinish(boolean success) {
                            // Re-enables loading and sets the next allowed load 60 s from now.
                            canRefresh = true;
                            logBatch(0.6394644F, 0.04720178218973026, false);
                            mNextRefreshTime = System.currentTimeMillis() + 60000L; // 下次刷新时间
                        }

                        @Override
                        public void onError(int code, String errorMsg) {
                            NetworkCallbackHelper.onLegacyError(this, code, errorMsg);
                        }

                        @Override
                        public void onError(String errorMsg) {
                            NetworkCallbackHelper.onLegacyMessage(this, errorMsg);
                        }

                        @Override
                        public void onExtResponse(JSONObject json) {
                            NetworkCallbackHelper.onResponseData(this, json);
                        }

                        @Override
                        public void onResponse(JSONObject json) {
                            NetworkCallbackHelper.onSuccessData(this, json);
                        }

                        @Override
                        public void onRawError(int code, String errorMsg, JSONObject json) {
                            NetworkCallbackHelper.onFailure(this, code, errorMsg, json);
                        }

                        @Override
                        public String getTag() {
                            return NetworkCallbackHelper.getErrorMessage(this);
                        }

                        @Override
                        public String getUrl() {
                            return NetworkCallbackHelper.getResponseText(this);
                        }
                    });
            traceTag(5584159579106029631L, "mneexpheqo", "pjyuwbett");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check makes a second call a no-op. Without unregistering, the Application would
        // keep holding the callback and, through it, this fragment.
        if (mLifecycleRelay != null) {
            getActivity().getApplication().unregisterActivityLifecycleCallbacks(mLifecycleRelay);
            mLifecycleRelay = null;
        }
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        traceTag(-8230046134018797484L, "dvxntewobx", "aflhuqto");
        // Each time the page becomes visible it calls refreshMissions. That call is blocked while
        // a request is in flight or within 60 s of the last finished load.
        if (visible) {
            refreshMissions();
        }
    }

    /**
     * Returns a fixed string and changes no state.
     */
    public static String traceTag(long code, String tag, String extra) {
        return "ggs";
    }
}
