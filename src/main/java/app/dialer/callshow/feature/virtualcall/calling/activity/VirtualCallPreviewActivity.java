/*
 * Shows a simulated call screen in one of two modes chosen by the isPreview extra, which defaults
 * to preview. In preview the back button shows, there is no ring or vibration, and the hang-up and
 * answer buttons on the ringing panel do nothing. In live mode the device rings with the default
 * ringtone and vibrates as the call data asks. Answering swaps the ringing panel for the in-call
 * panel, stops the ringing and starts a once-a-second call timer. Visibility changes go through a
 * ConstraintSet cloned from the parent layout in bindViews, so bindViews must run before init and
 * before any button tap.
 */
package app.dialer.callshow.feature.virtualcall.calling.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.VibrateUtils;

import app.dialer.main.data.bean.VirtualData;
import app.dialer.main.data.bean.OperationItem;
import app.dialer.callshow.ui.home.adapter.VirtualCallingToolAdapter;
import app.dialer.main.widget.decoration.GridEdgeItemDecoration;

import app.activity.BaseActivity2;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;


import vch.qqf.common.utils.QfqFunctionUtil;

public class VirtualCallPreviewActivity extends BaseActivity2 {
    public static void start(Context context, boolean isPreview, VirtualData callInfo) {
        // A null context is ignored. callInfo is sent as an extra and read back in initViews with
        // getSerializableExtra.
        if(context == null) {
            return;
        }
        Intent intent = new Intent(context, VirtualCallPreviewActivity.class);
        intent.putExtra("isPreview", isPreview);
        intent.putExtra("data",callInfo);
        context.startActivity(intent);
    }

    private ConstraintSet constraintSet;
    private ConstraintLayout parentLayout;
    private TextView timeText,locationText,phoneNumberText,nameText;
    private ConstraintLayout preview1Layout,preview2Layout;
    private ImageView hangUpButton,answerButton,hangUpButton2,backButton;
    private boolean isPreview = true;
    private VirtualData callInfo;
    private RecyclerView toolList;
    private List<OperationItem> tools;
    private Ringtone ringtone;

    /**
     * This array runs parallel to labelIds: entry i of each makes tool item i, so both must keep
     * the same length and order.
     */
    private int[] iconIds = new int[]{
            R.drawable.pub_call_show_record_icon,
            R.drawable.pub_call_show_pause_icon,
            R.drawable.pub_call_show_add_call_icon,
            R.drawable.pub_call_show_memo_icon,
            R.drawable.pub_call_show_mute_icon,
            R.drawable.pub_call_show_contacts_icon_2
    };
    private int[] labelIds = new int[]{
            R.string.pub_call_show_record,
            R.string.pub_call_show_wait,
            R.string.pub_call_show_add_call,
            R.string.pub_call_show_memo,
            R.string.pub_call_show_mute,
            R.string.pub_call_show_contacts,
    };

    private void init() {
        // ConstraintSet changes take effect only after applyTo. In live mode the back button is
        // INVISIBLE, so it still keeps its space.
        constraintSet.setVisibility(backButton.getId(), isPreview ? View.VISIBLE : View.INVISIBLE);
        constraintSet.applyTo(parentLayout);

        // Without call data the text views keep their layout text, and no ring or vibration
        // starts.
        if (callInfo != null) {
            locationText.setText(callInfo.getLocation());
            nameText.setText(callInfo.getUserName());
            phoneNumberText.setText(callInfo.getPhoneNumber());
        }

        if (tools == null) {
            tools = new ArrayList<>();
        }
        // The list is cleared before it is refilled, so it holds exactly six tools.
        tools.clear();
        for (int i = 0; i < iconIds.length; i++) {
            // The loop index is passed as the item's third value.
            OperationItem item = new OperationItem(iconIds[i], getString(labelIds[i]), i);
            tools.add(item);
        }

        toolList.setLayoutManager(new GridLayoutManager(this, 3));
        toolList.addItemDecoration(new GridEdgeItemDecoration(SizeUtils.dp2px(28), 3, false));
        toolList.setAdapter(new VirtualCallingToolAdapter(tools));

        // 预览模式下不响铃、不振动
        if(isPreview) {
            return;
        }
        if (callInfo != null) {
            if (callInfo.isOpenVibrate()) {
                // The pattern waits 500 ms, vibrates 500 ms and pauses 500 ms, repeating from
                // index 0 until stopRinging cancels it.
                VibrateUtils.vibrate(new long[]{500, 500, 500}, 0);
            }
            if (callInfo.isOpenBell()) {
                ringtone = RingtoneManager.getRingtone(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
                if (ringtone != null) {
                    // Uses the same looping approach as elsewhere: reflection on all versions,
                    // plus the public setters from API 28.
                    enableLooping(ringtone);
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                        ringtone.setLooping(true);
                        ringtone.setVolume(1.0f);
                    }
                    ringtone.play();
                }
            }
        }
    }

    private void bindViews() {
        parentLayout = findViewById(R.id.cl_parent);
        backButton = findViewById(R.id.iv_back);
        timeText = findViewById(R.id.tv_time);
        locationText = findViewById(R.id.tv_location);
        phoneNumberText = findViewById(R.id.tv_phone_number);
        nameText = findViewById(R.id.tv_name);
        preview1Layout = findViewById(R.id.cl_preview1);
        preview2Layout = findViewById(R.id.cl_preview2);
        hangUpButton = findViewById(R.id.iv_hang_up);
        answerButton = findViewById(R.id.iv_answer);
        hangUpButton2 = findViewById(R.id.iv_hang_up2);
        toolList = findViewById(R.id.rv_tool);

        // Cloning captures the current constraints of parentLayout. Later setVisibility calls edit
        // this copy, and applyTo writes it back.
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
    }

    /**
     * Counts the seconds shown on screen. The first tick shows 00:00 one second after answering,
     * and the count then grows by one each second.
     */
    private long elapsedSeconds = 0;
    private Runnable timerTask = new Runnable() {
        @Override
        public void run() {
            // Each run shows the current count, increments it and posts itself again 1000 ms
            // later, so the timer keeps ticking as long as the posts stay queued.
            ThreadUtils.runOnUiThread(() -> {
                timeText.setText(formatTime(elapsedSeconds++));
                handler.postDelayed(timerTask, 1000);
            });
        }
    };

    private void stopRinging() {
        VibrateUtils.cancel();

        if (ringtone != null) {
            ringtone.stop();
            // Clearing the reference makes a later call skip the stop, such as the one from
            // onDestroy after answering.
            ringtone = null;
        }
    }

    /**
     * Formats seconds as mm:ss, padding each part to two digits: 75 gives 01:15 and 600 gives
     * 10:00. Minutes are not capped, so 6000 gives 100:00, and any negative value gives 00:00.
     */
    private String formatTime(long e) {
        StringBuilder s = new StringBuilder();
        if (e < 0) {
            s.append("00:00");
        } else {
            long sec = e % 60;
            long m = e / 60;
            if (m < 10) {
                s.append("0");
            }
            s.append(m + ":");
            if (sec < 10) {
                s.append("0");
            }
            s.append(sec);
        }
        return s.toString();
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::goBack);
        // The in-call panel's hang-up always closes the screen, while the ringing panel's two
        // buttons are ignored in preview.
        QfqFunctionUtil.setClickEvent(hangUpButton2, this::onHangUpSecond);
        QfqFunctionUtil.setClickEvent(hangUpButton, this::onHangUp);
        QfqFunctionUtil.setClickEvent(answerButton, this::showTimer);
    }

    private void onHangUpSecond() {
        finish();
    }

    private void onHangUp() {
        if(isPreview) {
            return;
        }
        finish();
    }

    private void goBack() {
        finish();
    }

    private void showTimer() {
        // In preview, answering leaves the screen unchanged and starts no timer.
        if(isPreview) {
            return;
        }
        constraintSet.setVisibility(timeText.getId(), View.VISIBLE);
        constraintSet.setVisibility(preview1Layout.getId(), View.INVISIBLE);
        constraintSet.setVisibility(preview2Layout.getId(), View.VISIBLE);
        constraintSet.applyTo(parentLayout);

        // Ringing stops before the first timer tick is scheduled.
        stopRinging();
        handler.postDelayed(timerTask, 1000);
    }

    // 反射设置循环播放
    private void enableLooping(Ringtone ringtone) {
        try {
            Field field = Ringtone.class.getDeclaredField("mIsLooping");
            field.setAccessible(true);
            field.setBoolean(ringtone, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopRinging();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_virtual_calling_preview;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean shouldShowToolbar() {
        return false;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        if(getIntent() != null) {
            // When the extras are missing, the screen stays in preview mode with null call data.
            isPreview = getIntent().getBooleanExtra("isPreview", true);
            callInfo = (VirtualData) getIntent().getSerializableExtra("data");
        }
        // Order matters: the extras are read first, then bindViews creates the ConstraintSet that
        // init and the click handlers use.
        bindViews();
        setClickListeners();
        init();
    }
}
