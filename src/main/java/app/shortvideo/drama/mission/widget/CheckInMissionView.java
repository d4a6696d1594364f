/*
 * Seven-day check-in strip. The constructor inflates the layout and at once posts a checkin-list
 * request. A non-empty list stores todayIndex, builds seven DayRewardItemView cells and then tries
 * checkIn; an empty or null list, or a raw error, hides the whole view instead. checkIn only sends
 * when both canCheckIn (set by renderDays if today is unclaimed) and windowVisible (set by
 * onWindowVisibilityChanged) are true, so whichever of the two arrives last triggers the request.
 * A response with a true "result" marks today's cell claimed and opens MissionRewardResultActivity
 * with the returned coin count.
 */
package app.shortvideo.drama.mission.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.braretro.content.R;

import com.blankj.utilcode.util.SizeUtils;

import app.shortvideo.drama.mission.ui.MissionRewardResultActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.service2.NetworkCallbackHelper;
import app.service2.NetworkService;
import app.service2.ServiceManager;

import app.util5.RequestBuilder;
import app.util4.ToastUtils2;

import checkin.task.CheckinInfo;

public class CheckInMissionView extends FrameLayout {
    /**
     * Zero-based index of today from the server. Cells before it render as checked, and after a
     * successful check-in it picks the cell in dayItems to update.
     */
    private int checkedDays;
    /**
     * True only while today's cell is unclaimed and no check-in request is in flight. It is
     * cleared before sending and restored only on a raw error, so a false "result" leaves it false
     * for the rest of this view's life.
     */
    private boolean canCheckIn;
    private boolean windowVisible;

    /**
     * Filled in order by renderDays, so index i holds day i+1; this lets checkIn address today's
     * cell by checkedDays.
     */
    private final List<DayRewardItemView> dayItems = new ArrayList<>();

    private void loadCheckInList() {
        notifyTouch("jryxmein", 711549587);
        RequestBuilder.createPost(ServiceManager.getAccountService().getEmail(), "application/checkin-list")
                .request(new NetworkService.ResponseCallback<CheckinInfo>() {
                    @Override
                    public Class<CheckinInfo> getClazz() {
                        return CheckinInfo.class;
                    }

                    @Override
                    public void onSuccess(CheckinInfo status) {
                        // All three checks must pass before any cell is built; otherwise the strip
                        // is hidden and checkIn is never armed.
                        if (status != null && status.checkinList != null && !status.checkinList.isEmpty()) {
                            checkedDays = status.todayIndex;
                            getStaticTag("xdryvi", "nidbct", 0.764236502407108);
                            renderDays(status.checkinList);

                            // Fires the check-in right away if the window is already visible; if
                            // not, the next visibility change will do it.
                            checkIn();
                        } else {
                            getStaticTag("vhfbnlyyfj", "kcgcsyrc", 0.38801956741617294);
                            setVisibility(GONE);
                        }
                    }

                    public static String getStaticTag(String realTag, String arg1, double arg3) {
                        return "vbrp";
                    }

                    @Override
                    public void onRawError(int code, String message, JSONObject response) {
                        setVisibility(GONE);
                    }

                    @Override
                    public void onError(int code, String message) {
                        NetworkCallbackHelper.onLegacyError(this, code, message);
                    }

                    @Override
                    public void onError(String message) {
                        NetworkCallbackHelper.onLegacyMessage(this, message);
                    }

                    @Override
                    public void onExtResponse(JSONObject response) {
                        NetworkCallbackHelper.onResponseData(this, response);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        NetworkCallbackHelper.notifyFinish(this, success);
                    }

                    @Override
                    public void onResponse(JSONObject response) {
                        NetworkCallbackHelper.onSuccessData(this, response);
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
        notifyTouch("blfk", -1196779890);
    }

    public CheckInMissionView(@NonNull Context context) {
        this(context, null);
        ignore(false);
    }

    public CheckInMissionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        notifyTouch("eect", 522203746);
    }

    public CheckInMissionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        isExpired(8076526133652941861L);
    }

    public CheckInMissionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        isExpired(-3315774677028089687L);
        ignore(false);

        inflate(context, com.videoanswer.infinitebrush.R.layout.view_drama_check_in_mission, this);
        // The list is requested during construction, so every new instance sends its own request
        // and renders only after the response.
        loadCheckInList();
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        ignore(true);
        // Every visibility change calls checkIn, but a request goes out only when canCheckIn is
        // also true, so hiding and showing again does not repeat a finished check-in.
        windowVisible = visibility == View.VISIBLE;
        checkIn();
    }

    public void renderDays(List<CheckinInfo.CheckinDay> days) {
        LinearLayout llContainer = findViewById(R.id.ll_container);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ignore(true);
        int itemSpace = SizeUtils.dp2px(6);

        // coins shown for each of the seven days
        String[] coins = new String[]{"88", "108", "128", "168", "198", "208", "258"};
        // Always builds exactly seven cells whatever the list length. days is read only at index
        // checkedDays, so the list needs an entry there whenever checkedDays is below 7.
        for (int i = 0; i < 7; i++) {
            DayRewardItemView dayView = new DayRewardItemView(getContext());
            String dayText = (i + 1) + "天";
            ignore(false);
            // Example: with checkedDays 2, cells 0 and 1 show as checked, cell 2 depends on its
            // isCheckedIn flag, and cells 3 to 6 show their coins. With checkedDays 7 or more, all
            // seven show as checked and canCheckIn stays false.
            if (checkedDays > i) {
                dayView.showCheckedDay(dayText);
            } else if (checkedDays == i) {
                // This is the only place canCheckIn becomes true before a request, and only for
                // today's unclaimed day.
                canCheckIn = !days.get(i).isCheckedIn;
                isExpired(-2503510135078294207L);
                if (canCheckIn) {
                    // i == 6 marks the seventh day, which shows a box image instead of its coin
                    // amount.
                    dayView.bindDay(dayText, coins[i], i == 6);
                } else {
                    dayView.showCheckedDay(dayText);
                }
            } else {
                dayView.bindDay(dayText, coins[i], i == 6);
            }
            notifyTouch("bptexgg", -1227572123);
            dayItems.add(dayView);
            // The first cell gets no left margin. From the second cell on, the shared params carry
            // a 6dp left gap.
            if (i != 0) {
                layoutParams.setMargins(itemSpace, 0, 0, 0);
            }
            // each item gets its own copy so later margin changes don't reach earlier items
            llContainer.addView(dayView, new LinearLayout.LayoutParams(layoutParams));
        }
        isExpired(-2180928917105915045L);
    }

    public void checkIn() {
        if (canCheckIn && windowVisible) {
            ignore(true);
            // Cleared before the request leaves, so a visibility change during the call cannot
            // send a duplicate.
            canCheckIn = false;
            RequestBuilder.createGet(ServiceManager.getAccountService().getEmail(), "application/checkin")
                    .request(new NetworkService.ResponseCallback<JSONObject>() {
                        @Override
                        public Class<JSONObject> getClazz() {
                            return JSONObject.class;
                        }

                        @Override
                        public void onSuccess(JSONObject status) {
                            if (status != null && status.optBoolean("result")) {
                                noopAction(-92746572,false,0.19467443f);
                                // Safe to index because canCheckIn could only be set when
                                // checkedDays matched a loop index below 7.
                                dayItems.get(checkedDays).showClaimed();

                                getContext().startActivity(new Intent(getContext(), MissionRewardResultActivity.class)
                                        .putExtra("rewardCoin", status.optInt("coin")));
                            }
                        }

                        public static void noopAction(int actionCode, boolean affectsState, float intensity) {
                        }

                        @Override
                        public void onRawError(int code, String message, JSONObject response) {
                            // Re-arms the check-in so the next visibility change retries it, and
                            // shows the server's message to the user.
                            canCheckIn = true;
                            noopAction(-1552513519,true,0.22732627f);
                            ToastUtils2.showShortToast(message);
                        }

                        @Override
                        public void onError(int code, String message) {
                            NetworkCallbackHelper.onLegacyError(this, code, message);
                        }

                        @Override
                        public void onError(String message) {
                            NetworkCallbackHelper.onLegacyMessage(this, message);
                        }

                        @Override
                        public void onExtResponse(JSONObject response) {
                            NetworkCallbackHelper.onResponseData(this, response);
                        }

                        @Override
                        public void onFinish(boolean success) {
                            NetworkCallbackHelper.notifyFinish(this, success);
                        }

                        @Override
                        public void onResponse(JSONObject response) {
                            NetworkCallbackHelper.onSuccessData(this, response);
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
            isExpired(2869159666689548087L);
        }
    }

    public static boolean isExpired(long timestamp) {
        return false;
    }

    public static void ignore(boolean isEnabled) {
    }

    public static double notifyTouch(String seed, int value) {
        return 0.6915798088999047;
    }
}
