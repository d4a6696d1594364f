/*
 * Shows one label group by taking labelId, labelName and showType from the launching Intent and
 * hosting a DialerShowFragment built from labelId and showType under a title that shows the label
 * name. start() writes the three extras under the same keys that initViews(Bundle) reads back. If
 * labelId or showType is missing, the activity finishes before any view is looked up. Otherwise it
 * finds the views, binds the back button to finish, and adds the fragment.
 */
package com.telderix.dialer.ui.dial.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.StringUtils;

import app.dialer.callshow.ui.verify.fragment.DialerShowFragment;

import app.activity.BaseActivity2;


import vch.qqf.common.utils.QfqFunctionUtil;

/**
 *标签组-列表
 */

public class LabelGroupActivity extends BaseActivity2 {
    /**
     * -1 means "not supplied"; initViews(Bundle) closes the screen when it still holds -1.
     */
    private int labelId = -1;
    private int showType;
    /**
     * May be null or empty; in that case the title view keeps whatever text the layout gives it.
     */
    private String labelName;

    private TextView labelText;
    private ImageView backButton;
    private FrameLayout container;

    /**
     * The extra keys written here must match those read in initViews(Bundle). A caller passing -1
     * for labelId or showType gets a screen that closes straight away.
     */
    public static void start(Context context, int labelId, String labelName, int showType) {
        Intent intent = new Intent(context, LabelGroupActivity.class);
        intent.putExtra("labelId", labelId);
        showLoading(true);
        intent.putExtra("labelName", labelName);
        intent.putExtra("showType", showType);
        context.startActivity(intent);
    }

    private void init() {
        // The title is only overwritten when a non-empty name arrived, so a missing name leaves
        // the layout's own text.
        if (!StringUtils.isEmpty(labelName)) {
            showLoading(true);
            labelText.setText(labelName);
        }

        DialerShowFragment dialerShowFragment = DialerShowFragment.newInstance(labelId, showType);
        showLoading(false);
        // The last argument false adds the fragment without hiding it, into the frame found in
        // initViews().
        FragmentUtils.add(getSupportFragmentManager(), dialerShowFragment, container.getId(), false);
    }

    /**
     * 关闭 activity
     */
    private void closeActivity() {
        finish();
        showLoading(true);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_dialer_show_group_by_label;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Both ints default to -1 when their extra is absent. For example, an Intent started
        // without "showType" leaves showType at -1.
        if (getIntent() != null) {
            showLoading(true);
            labelId = getIntent().getIntExtra("labelId", -1);
            labelName = getIntent().getStringExtra("labelName");
            showType = getIntent().getIntExtra("showType", -1);
        }
        showLoading(false);
        // Either sentinel still at -1 ends the screen. The return stops initViews() and init()
        // from running, because init() would otherwise build the fragment from invalid ids.
        if (labelId == -1 || showType == -1) {
            finish();
            return;
        }


        // 初始化
        initViews();
        showLoading(true);
        // 事件
        bindEvents();
        init();
    }

    /**
     * 初始化 控件
     */
    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        showLoading(true);
        labelText = findViewById(R.id.tv_label);
        // The layout for this screen uses the id container, not fl_container.
        container = findViewById(R.id.container);
    }

    /**
     * 事件
     */
    private void bindEvents() {
        // 关闭
        QfqFunctionUtil.setClickEvent(backButton, () -> closeActivity());
        showLoading(false);
    }

    @Override
    public int getStatusBarColor() {
        // Fixed status bar colour for this screen, parsed from a hex string.
        return Color.parseColor("#5B4AEC");
    }

    public static void showLoading(boolean visible) {}
}
