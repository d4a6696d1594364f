/*
 * Base activity that prepares the window and orientation before handing layout and view setup to
 * subclasses. In onCreate it sets the status bar to the theme color, optionally overrides the
 * transition, and applies the target orientation, all before super.onCreate. It then creates the
 * weak reference and the main-thread handler, inflates getLayoutId() and calls initViews in that
 * order. On API 26 with a translucent or floating window theme, orientation changes are suppressed
 * instead. onDestroy clears whatever the handler still has queued.
 */
package com.app.main.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import com.videoanswer.infinitebrush.R;

import app.util4.StatusBarUtil;


/**
 * 基类Activity
 */

public abstract class BaseActivity2 extends AppCompatActivity {

    /**
     * Bound to the main looper in onCreate; everything still queued on it is removed in onDestroy,
     * so posted work cannot run after destruction.
     */
    public Handler handler;
    public WeakReference<BaseActivity2> reference;

    /**
     * Inflated by onCreate after super.onCreate, so subclasses must return a valid layout
     * resource.
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * Runs last in onCreate, once the content view is set, so findViewById already finds this
     * layout's views here.
     */
    public abstract void initViews(@Nullable Bundle savedInstanceState);

    /**
     * Applied in onCreate only when it differs from the current requested orientation, and never
     * on API 26 translucent windows.
     */
    public int getTargetOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarColor(this, getThemeColor());
        //过渡动画
        if (this.isTransitionEnabled()) {
            overridePendingTransition(0, 0);
        }
        // 解决 8.0 问题
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent()) {
            this.unlockOrientation();
        } else {
            // 设置屏幕方向
            if (this.getRequestedOrientation() != this.getTargetOrientation()) {
                this.setRequestedOrientation(this.getTargetOrientation());
            }
        }
        super.onCreate(savedInstanceState);
        // Created after super.onCreate so subclasses can post to the handler from initViews.
        reference = new WeakReference<>(this);
        handler = new Handler(getMainLooper());
        setContentView(this.getLayoutId());
        initViews(savedInstanceState);
    }

    /**
     * True as soon as finish() has been called, not only after destruction, so queued callbacks
     * can skip stale UI.
     */
    public boolean isActivityDead() {
        return this.isFinishing() || this.isDestroyed();
    }

    /**
     * Returns the TextView so callers can configure it further.
     */
    public TextView setTextById(@IdRes int id, CharSequence text) {
        TextView rlTitle = this.findViewById(id);
        rlTitle.setText(text);
        return rlTitle;
    }

    /**
     * 是否启用过渡动画
     *
     * @return true启用
     */
    public boolean isTransitionEnabled() {
        return false;
    }

    /**
     * 解锁 Activity 的方向
     *
     * @return unlocked True 表示解锁，False 表示未解锁
     */
    private boolean unlockOrientation() {
        boolean unlocked;
        try {
            // Reaches the framework's private activity info through reflection; any failure is
            // printed and yields false.
            Field f = Activity.class.getDeclaredField("mActivityInfo");
            f.setAccessible(true);
            ActivityInfo mActivityInfo = (ActivityInfo) f.get(this);
            mActivityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            f.setAccessible(false);
            unlocked = true;
        } catch (Exception e) {
            e.printStackTrace();
            unlocked = false;
        }
        return unlocked;
    }

    @Override
    public void finish() {
        super.finish();
        //过渡动画
        if (this.isTransitionEnabled()) {
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Android 8.0 上的透明 Activity 不更改屏幕方向
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucent()) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    private boolean isTranslucent() {
        boolean translucent = false;
        try {
            // Reads the framework's Window style attributes from this activity's theme and asks
            // ActivityInfo.isTranslucentOrFloating through reflection; any exception leaves the
            // result false.
            Class<?> clazzR = Class.forName("com.android.internal.R$styleable");
            Field field = clazzR.getField("Window");
            int[] windowId = (int[]) field.get(null);
            TypedArray typedArray = this.obtainStyledAttributes(windowId);
            Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            method.setAccessible(true);
            translucent = (boolean) method.invoke(null, typedArray);
            // The TypedArray is recycled only when the invoke succeeds.
            typedArray.recycle();
            method.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return translucent;
    }

    /**
     * 获取主题色
     *
     * @return color
     */
    public int getThemeColor() {
        return this.getResources().getColor(R.color.main_theme_color);
    }
}
