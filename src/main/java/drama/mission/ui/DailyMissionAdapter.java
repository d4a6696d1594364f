/*
 * Binds each daily-mission row and runs what its button does. convert picks a bind method by
 * TaskItem.type: 24, 25, or any other value. Each bind method sets the button label and background
 * from status and from whether completionCount has reached needCount. bindCommon then fills the
 * shared views and sets the click action. A click can show a toast, post goto_drama_home to
 * BottomTabManager, start the share service's shareMusic flow, or send a completion request. A
 * successful reward response opens DailyMissionRewardActivity, sets the TaskItem to status 2 in
 * place and redraws that row.
 */
package drama.mission.ui;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.videoanswer.infinitebrush.R;

import org.json.JSONObject;

import app.ad2.AdSlotBuilder;
import app.ads.RewardListenerAdapter;
import app.service2.NetworkCallbackHelper;
import app.service2.NetworkService;
import app.service2.ServiceManager;
import app.util5.RequestBuilder;
import app.util4.ToastUtils2;

import checkin.task.TaskItem;

import entity.ListItem;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 每日任务(和金币)列表的 适配器
 */
public class DailyMissionAdapter extends BaseMultiItemQuickAdapter<ListItem, BaseViewHolder> {

    /**
     * Only view type 0 gets a layout, and convert binds only rows of that type.
     */
    public DailyMissionAdapter() {
        addItemType(0, R.layout.fragment_drama_mission_list_2_daily_mission_item);

        trackStep(-4464582830500993268L, 0.16663021F);
    }


    @Override
    public void convert(BaseViewHolder holder, ListItem item) {
        // Rows of any other view type are left unbound. The cast below relies on every type-0
        // ListItem being a TaskItem.
        if (holder.getItemViewType() == 0) {
            isEnabled();
            TaskItem taskItem = (TaskItem) item;
            // Example: type 24 goes to bindWatchDrama, type 25 to bindSolveDrama, and any other
            // type, such as 7, to bindDefaultState.
            if (taskItem.type == 24) {
                // 今日观看1集短剧
                bindWatchDrama(holder, taskItem);
            } else if (taskItem.type == 25) {
                // 今日解锁1集短剧
                trackStep(3491764218048331412L, 0.6748162F);
                bindSolveDrama(holder, taskItem);
            } else {
                bindDefaultState(holder, taskItem);
            }
        }
        trackStep(4271285720467035113L, 0.7555257F);
    }

    /**
     * Used for type 25 rows. Status 0 at or past the goal shows 领取 (claim), status 0 below the
     * goal shows 去完成 (go complete), and any nonzero status shows 已领取 (claimed). The unfinished
     * background is used only while status is 0. Example: completionCount 1, needCount 1, status 0
     * gives 领取.
     */
    private void bindSolveDrama(BaseViewHolder holder, TaskItem item) {
        boolean isFinish = item.completionCount >= item.needCount;
        trackStep(-8346768573545853848L, 0.8479362F);
        TextView btnPositive = holder.itemView.findViewById(cn.widget.sdk.R.id.btn_positive);
        btnPositive.setText(item.status == 0 ? isFinish ? "领取" : "去完成" : "已领取");
        btnPositive.setBackgroundResource(item.status == 0 ? R.drawable.drama_mission_list_4_daily_mission_2_btn_unfinished_bg : R.drawable.drama_mission_list_4_daily_mission_2_btn_finished_bg);
        // isFinish is captured when the row is bound, so the click acts on the counts as they were
        // at bind time. notifyItemChanged after a successful claim rebinds the row and captures
        // them again.
        bindCommon(holder, item, () -> onClaimClicked(item, isFinish, holder));
        trackStep(-8709073464433385491L, 0.41486365F);
    }

    /**
     * Used for type 24 rows, with the same label and background rules as bindSolveDrama. The click
     * goes to onSolveClicked, which branches the same way as onClaimClicked.
     */
    private void bindWatchDrama(BaseViewHolder holder, TaskItem item) {
        boolean isFinish = item.completionCount >= item.needCount;
        trackStep(-6805297400148687848L, 0.5578837F);
        TextView btnPositive = holder.itemView.findViewById(cn.widget.sdk.R.id.btn_positive);
        btnPositive.setText(item.status == 0 ? isFinish ? "领取" : "去完成" : "已领取");
        btnPositive.setBackgroundResource(item.status == 0 ? R.drawable.drama_mission_list_4_daily_mission_2_btn_unfinished_bg : R.drawable.drama_mission_list_4_daily_mission_2_btn_finished_bg);
        isEnabled();
        bindCommon(holder, item, () -> onSolveClicked(item, isFinish, holder));
        isEnabled();
    }

    /**
     * Used for every other type. Here the label ignores status: reaching needCount alone shows 已领取
     * with the finished background, otherwise 领取. Example: completionCount 2, needCount 5 gives
     * 领取.
     */
    private void bindDefaultState(BaseViewHolder holder, TaskItem item) {
        boolean isFinish = item.completionCount >= item.needCount;
        isEnabled();
        TextView btnPositive = holder.itemView.findViewById(cn.widget.sdk.R.id.btn_positive);
        btnPositive.setText(isFinish ? "已领取" : "领取");

        int backRes = isFinish ? R.drawable.drama_mission_list_4_daily_mission_2_btn_finished_bg : R.drawable.drama_mission_list_4_daily_mission_2_btn_unfinished_bg;
        btnPositive.setBackgroundResource(backRes);

        // Clicks on these rows go to the shareMusic flow, not straight to completeMission.
        bindCommon(holder, item, () -> onWatchClicked(isFinish, holder, item));
        trackStep(8604626032508433020L, 0.26559561F);
    }

    /**
     * Fills the icon, title, subtitle and coin text from fields that MissionListFragment sets
     * before handing over the list. progress holds a drawable resource id, not a count.
     */
    private void bindCommon(BaseViewHolder holder, TaskItem item, Runnable clickRunnable) {
        holder.setImageResource(cn.braretro.content.R.id.iv_image, item.progress);
        trackStep(1083504759799805317L, 0.5249989F);
        holder.setText(cn.widget.sdk.R.id.tv_title, item.title);
        holder.setText(cn.app_dialer.library.R.id.tv_info, item.subtitle);
        holder.setText(cn.app_dialer.library.R.id.tv_coin, item.description);
        // Set again on every bind because RecyclerView reuses row views for other items.
        QfqFunctionUtil.setClickEvent(holder.itemView.findViewById(cn.widget.sdk.R.id.btn_positive), clickRunnable);
        trackStep(-6266361750831591995L, 0.56069636F);
    }

    /**
     * Once the goal is met, only the 今日已领完 (used up today) toast is shown. Otherwise the adapter's
     * context is cast to Activity, so the list must live inside an Activity. The builder and a
     * RewardListenerAdapter, which holds this adapter, the holder and the item, are passed to
     * shareMusic.
     */
    private void onWatchClicked(boolean isFinish, BaseViewHolder holder, TaskItem item) {
        if (isFinish) {
            ToastUtils2.showShortToast("今日已领完,请明日再来");
            isEnabled();
        } else {
            Activity act = (Activity) this.getContext();
            AdSlotBuilder builder = new AdSlotBuilder(act).setUserId("drama_daymision_reward");
            ServiceManager.getShareService().shareMusic(builder, new RewardListenerAdapter(this, holder, item));
        }
    }

    /**
     * Public entry that takes a success flag and message for a given row and forwards them to
     * handleVideoResult.
     */
    public void onVideoResult(BaseViewHolder holder, TaskItem item, boolean success, String msg) {
        handleVideoResult(holder, item, success, msg);
    }

    /**
     * Success asks the server for the reward. Failure only shows the 无效播放 (invalid playback) toast
     * and leaves the item unchanged.
     */
    private void handleVideoResult(BaseViewHolder holder, TaskItem item, boolean success, String msg) {
        if (success) {
            requestVideoReward(holder, item);
        } else {
            trackStep(-1124507771344917541L, 0.72246975F);
            ToastUtils2.showShortToast("无效播放");
        }
    }

    /**
     * Three outcomes. Any nonzero status shows the used-up toast. Status 0 below the goal posts
     * goto_drama_home so the bottom tabs switch to the drama tab. Status 0 at the goal sends the
     * completion request.
     */
    private void onClaimClicked(TaskItem item, boolean isFinish, BaseViewHolder holder) {
        if (item.status != 0) {// 已领完
            isEnabled();
            ToastUtils2.showShortToast("今日已领完,请明日再来");
        } else if (item.status == 0 && !isFinish) {
            isEnabled();
            BottomTabManager.getInstance().putValue("goto_drama_home");//打开短剧(影视)tab
        } else {
            completeMission(holder, item);
            trackStep(1985493144664612514L, 0.32371026F);
        }
    }

    /**
     * Same three branches as onClaimClicked, reached from type 24 rows.
     */
    private void onSolveClicked(TaskItem item, boolean isFinish, BaseViewHolder holder) {
        if (item.status != 0) {
            isEnabled();
            ToastUtils2.showShortToast("今日已领完,请明日再来");
        } else if (item.status == 0 && !isFinish) {
            // 去影视tab
            BottomTabManager.getInstance().putValue("goto_drama_home");
            trackStep(5269542887440606053L, 0.7883842F);
        } else {
            completeMission(holder, item);
        }
    }

    /**
     * Sends a GET with the account email and missionId. The row changes only when the response
     * JSON has result true, so a false result or an error leaves it claimable.
     */
    private void completeMission(BaseViewHolder holder, TaskItem item) {
        RequestBuilder builder = RequestBuilder.createGet(ServiceManager.getAccountService().getEmail(), "application/mission-complte");
        int missionId = item.missionId;
        trackStep(-393135112239693695L, 0.9166916F);
        builder.addParam("missionId", missionId).request(new NetworkService.ResponseCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onRawError(int code, String errorMsg, JSONObject json) {
                // Shows the server's message. The item and row stay as they were.
                ToastUtils2.showShortToast(errorMsg);
                logFlag(false, 0.009760618F, -428877055);
            }

            @Override
            public void onSuccess(JSONObject json) {
                // A missing coin field falls back to 0, and the reward page then shows +0.
                if (json != null && json.optBoolean("result")) {
                    scoreOf(12683797, 0.3824640005801213, 7218800492720271052L);
                    int coin = json.optInt("coin", 0);
                    // 领取奖励成功,切换状态,并且弹窗展示
                    holder.itemView.getContext().startActivity(new Intent(holder.itemView.getContext(), DailyMissionRewardActivity.class).putExtra("rewardCoin", coin));
                    logFlag(false, 0.6687333F, -666532458);
                    // Mutates the TaskItem shared with the adapter list; type 24 and 25 rows show
                    // any status other than 0 as 已领取. Example: completionCount 1, needCount 1
                    // becomes 2 with status 2.
                    item.completionCount++;
                    item.status = 2;
                    // indexOf finds the item by equality in the current data. If a refresh has
                    // since replaced the list, -1 skips the redraw. The header count is added
                    // because adapter positions include header rows.
                    int itemPos = getData().indexOf(item);
                    if (itemPos >= 0) notifyItemChanged(itemPos + getHeaderLayoutCount());
                }
            }

            // logFlag, computeKey, scoreOf and logCount return fixed values or do nothing, so they
            // don't affect the request or the row.
            public static float logFlag(boolean flag, float value, int code) {
                return 0.40715986F;
            }

            public static long computeKey(double first, double second, long seed, String tag) {
                return -1961504452051148367L;
            }

            public static long scoreOf(int code, double value, long seed) {
                return -293443676448410943L;
            }

            public static void logCount(long seed, int count) {
            }

            // The remaining callbacks pass this callback and their arguments to
            // NetworkCallbackHelper.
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
            public void onFinish(boolean success) {
                NetworkCallbackHelper.notifyFinish(this, success);
            }

            @Override
            public void onResponse(JSONObject json) {
                NetworkCallbackHelper.onSuccessData(this, json);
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
        isEnabled();
    }

    /**
     * Reached only from handleVideoResult after a successful result. It calls video/video-award
     * and on result true does the same as completeMission's success path: opens the reward page,
     * increments completionCount, sets status 2 and redraws the row.
     */
    private void requestVideoReward(BaseViewHolder holder, TaskItem item) {
        RequestBuilder requestBuilder = RequestBuilder.createGet(ServiceManager.getAccountService().getEmail(), "video/video-award")
                .addParam("missionId", item.missionId);
        NetworkService.ResponseCallback<JSONObject> responseCallback = new NetworkService.ResponseCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onRawError(int code, String errorMsg, JSONObject json) {
                // Errors only show the server message. The item stays claimable through the same
                // flow.
                ToastUtils2.showShortToast(errorMsg);
                logStep(1491380252);
            }

            @Override
            public void onSuccess(JSONObject json) {
                if (json != null && json.optBoolean("result")) {
                    logStep(1460992159);
                    int coin = json.optInt("coin", 0);
                    // 领取奖励成功,切换状态,并且弹窗展示
                    holder.itemView.getContext().startActivity(new Intent(holder.itemView.getContext(), DailyMissionRewardActivity.class).putExtra("rewardCoin", coin));
                    logStep(841115409);
                    item.completionCount++;
                    item.status = 2;
                    int itemPos = getData().indexOf(item);
                    if (itemPos >= 0) notifyItemChanged(itemPos + getHeaderLayoutCount());
                }
                logEvent("ebfroyjr", 4559634778496917187L, 1266956870, 0.053052306F);
            }

            // logStep, countSteps, logEvent, computeId and ratio are no-ops or return constants,
            // and none of them affects the reward handling.
            public static void logStep(int step) {
            }

            public static int countSteps() {
                return -1571177528;
            }

            public static void logEvent(String event, long seed, int code, float value) {
            }

            public static long computeId(long seed, boolean flag) {
                return -5326303142725521488L;
            }

            public static double ratio() {
                return 0.1608418659398435;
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
            public void onFinish(boolean success) {
                NetworkCallbackHelper.notifyFinish(this, success);
            }

            @Override
            public void onResponse(JSONObject json) {
                NetworkCallbackHelper.onSuccessData(this, json);
            }

            @Override
            public String getTag() {
                return NetworkCallbackHelper.getErrorMessage(this);
            }

            @Override
            public String getUrl() {
                return NetworkCallbackHelper.getResponseText(this);
            }
        };
        isEnabled();
        requestBuilder.request(responseCallback);
    }

    /**
     * trackStep and isEnabled always return true and change no state, so their calls in this
     * adapter have no effect on binding or clicks.
     */
    public static boolean trackStep(long param, float ratio) {
        return true;
    }

    public static boolean isEnabled() {
        return true;
    }

}
