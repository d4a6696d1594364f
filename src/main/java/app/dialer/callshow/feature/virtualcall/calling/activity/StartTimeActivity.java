/*
 * Shows a list of preset delays in seconds and returns the one the user taps. The incoming
 * startTimePosition marks which row starts checked. The adapter reports a tap through its
 * callback, and sendResult then returns the position and seconds under result code 2001 and
 * closes. The back button closes without a result.
 */
package app.dialer.callshow.feature.virtualcall.calling.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;

import app.dialer.main.data.bean.CheckDelay;
import app.dialer.callshow.module.feature.virtualcall.adapter.StartTimeAdapter;
import app.dialer.main.widget.decoration.ListSpacingItemDecoration;

import app.activity.BaseActivity2;

import java.util.ArrayList;
import java.util.List;


import vch.qqf.common.utils.QfqFunctionUtil;

public class StartTimeActivity extends BaseActivity2 {
    private ImageView backButton;

    /**
     * These are the offered delays in seconds, and a row's position indexes into this array.
     */
    private int[] presetSeconds = new int[]{
            5, 10, 20, 30, 40
    };

    private int selectedPosition = 0;
    private List<CheckDelay> timeItems;
    private StartTimeAdapter timeAdapter;

    private void sendResult(int callbackPosition, int contentSeconds) {
        Intent intent = new Intent();
        // Both values are forwarded as the adapter reports them. In presetSeconds, position 2
        // pairs with 20 seconds.
        intent.putExtra("callbackPosition", callbackPosition);
        intent.putExtra("contentSeconds", contentSeconds);
        setResult(2001, intent);
        finish();
    }

    private void closeScreen() {
        finish();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_virtual_start_time;
    }

    @Override
    public int getStatusBarColor() {
        return getColor(R.color.pub_call_show_ff4b64e6);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        backButton = findViewById(R.id.iv_back);
        QfqFunctionUtil.setClickEvent(backButton, () -> closeScreen());

        if (getIntent() != null) {
            selectedPosition = getIntent().getIntExtra("startTimePosition", 0);
        }
        if (timeItems == null) {
            timeItems = new ArrayList<>();
        }
        if (presetSeconds != null) {
            for (int i = 0; i < presetSeconds.length; i++) {
                // A position outside 0..4 leaves every row unchecked.
                if (selectedPosition == i) {
                    timeItems.add(new CheckDelay(presetSeconds[i], true));
                } else {
                    timeItems.add(new CheckDelay(presetSeconds[i], false));
                }
            }
        }
        RecyclerView rv = findViewById(R.id.rv_content);
        rv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // Adds 12dp spacing between the rows of the single-column list.
        rv.addItemDecoration(new ListSpacingItemDecoration(SizeUtils.dp2px(12),1,false));
        // Every tap reported by the adapter ends the screen through sendResult.
        timeAdapter = new StartTimeAdapter(timeItems, this.activityRef.get(), selectedPosition, (callbackPosition, contentSeconds) -> {
            sendResult(callbackPosition, contentSeconds);
        });
        rv.setAdapter(timeAdapter);
    }
}
