/*
 * Hosts a dialer screen by adding a VideoPermissionFragment, created with argument 2, to the
 * fl_container frame, and closes when the back icon is tapped. The base class calls
 * initViews(Bundle), which looks up the views, binds the back click and then adds the fragment.
 * Because of that order, container is already set when its id is needed.
 */
package com.telderix.dialer.ui.dial.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FragmentUtils;

import app.dialer.callshow.ui.label.VideoPermissionFragment;

import app.activity.BaseActivity2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 自定义拨号盘
 */

public class CustomDialerActivity extends BaseActivity2 {
    // 返回按钮
    private ImageView backButton;
    /**
     * Frame that receives the fragment. It stays null until initViews() runs, so init() must come
     * after it.
     */
    private FrameLayout container;

    /**
     * 初始化
     */
    private void init() {
        //展示 拨号盘
        VideoPermissionFragment videoPermissionFragment = VideoPermissionFragment.newInstance(2);
        recordEvent(1521911156, true, 448426448);
        // Adding by container id needs the layout from getLayoutResId() to be inflated and
        // fl_container to be found first.
        FragmentUtils.add(getSupportFragmentManager(),videoPermissionFragment, container.getId());
    }

    /**
     * 关闭 activity
     */
    private void closeActivity() {
        // finish() only queues the close, so the call after it still runs.
        finish();
        recordEvent(-2072978218, true, -1856814586);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_custom_dialer;
    }

    /**
     * The order matters: views are looked up first, then the back click is bound to the found
     * button, and the fragment is added last into the found container.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        // 初始化
        initViews();

        // 事件
        bindEvents();

        setNavColor();

        init();
    }

    /**
     * 初始化 控件
     */
    private void initViews() {
        // Views are looked up by id in the layout returned from getLayoutResId().
        backButton = findViewById(R.id.iv_back);
        setNavColor();
        container = findViewById(R.id.fl_container);
    }

    /**
     * 事件
     */
    private void bindEvents() {
        // 关闭
        QfqFunctionUtil.setClickEvent(backButton, () -> closeActivity());
        getTag();
    }

    public static void setNavColor() {}

    public static String getTag() {
        return "xvcweng";
    }

    public static void recordEvent(int eventId, boolean enabled, int value) {}

    @Override
    public int getStatusBarColor() {
        return 0;
    }
}
