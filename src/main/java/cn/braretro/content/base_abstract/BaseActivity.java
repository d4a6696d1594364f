/*
 * Hosts a screen whose content is laid out under a status bar drawn in a chosen color. onCreate
 * requests an overlaid action bar before super.onCreate and settles the screen orientation. It
 * then sets layout-fullscreen system UI flags and the status bar color, inflates the subclass
 * layout, and only afterwards pads the top view by the status bar height, since that step looks up
 * views in the inflated layout. Subclasses supply getLayoutResId and may override
 * getStatusBarColor, getDefaultOrientation, shouldApplyStatusPadding and getToolbar, each of which
 * onCreate consults along that path.
 */
package cn.braretro.content.base_abstract;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.braretro.content.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import vch.qqf.common.utils.QfqDensityUtil;

/**
 * Activity宿主基类，自适应状态栏
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate right after super.onCreate; getStatusBarHeightPx reads it, so that
     * method is meant to be called only after onCreate.
     */
    public WeakReference<BaseActivity> activityRef;

    @LayoutRes
    public abstract int getLayoutResId();

    /**
     * 设置状态栏背景色
     *
     * @return color
     */
    @ColorInt
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        //在ContentView之前添加
        supportRequestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        super.onCreate(savedInstanceState);
        activityRef = new WeakReference<>(this);
        //Android 8.0上的透明窗口重置屏幕方向，其余情况设置默认方向
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isWindowTranslucent()) {
            // Android 8.0 rejects a fixed orientation for translucent or floating activities, so
            // there the orientation is cleared instead; elsewhere the default is requested only
            // when it differs, e.g. an activity declared landscape is switched to portrait.
            resetActivityOrientation();
        } else if (getRequestedOrientation() != getDefaultOrientation()) {
            // 设置Activity的方向
            setRequestedOrientation(getDefaultOrientation());
        }
        // 沉浸式状态栏
        Window window = getWindow();
        final View decorView = window.getDecorView();
        // LAYOUT_FULLSCREEN lets content extend under the status bar, and LAYOUT_STABLE keeps the
        // insets from changing as system bars show or hide.
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);
        // 状态栏背景色
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // FLAG_TRANSLUCENT_STATUS is cleared and system bar background drawing is enabled because
        // setStatusBarColor only takes effect when both hold.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getStatusBarColor());
        // 添加布局
        setContentView(getLayoutResId());
        // 设置状态栏padding避免被状态栏遮挡。
        applyStatusBarPadding();
    }

    /**
     * 是否为顶部view添加状态栏高度的padding。
     *
     * @return true 添加padding
     */
    public boolean shouldApplyStatusPadding() {
        return true;
    }

    /**
     * 通过反射调用 {@link ActivityInfo#isTranslucentOrFloating} 判断当前窗口是否透明或悬浮。
     *
     * @return true 为透明窗口
     */
    private boolean isWindowTranslucent() {
        // Starts false, so any reflection error leads onCreate to treat the window as opaque.
        boolean isTranslucentOrFloating = false;
        try {
            // Resolves the framework's internal Window attribute set against this activity's theme
            // and passes it to the hidden static ActivityInfo.isTranslucentOrFloating.
            int[] styleableRes = (int[]) Class.forName("com.android.internal.R$styleable")
                    .getField("Window")
                    .get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRes);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            isTranslucentOrFloating = (boolean) m.invoke(null, ta);
            ta.recycle();
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isTranslucentOrFloating;
    }

    /**
     * 通过反射将屏幕方向重置为未指定。
     *
     * @return true 重置成功
     */
    private boolean resetActivityOrientation() {
        try {
            // Writes the private ActivityInfo directly rather than calling
            // setRequestedOrientation; -1 is SCREEN_ORIENTATION_UNSPECIFIED.
            Field activityInfo = Activity.class.getDeclaredField("mActivityInfo");
            activityInfo.setAccessible(true);
            ActivityInfo info = (ActivityInfo) activityInfo.get(this);
            info.screenOrientation = -1;
            activityInfo.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * @return 默认的屏幕方向
     */
    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * 添加状态栏Padding，设置到对应view上。
     */
    private void applyStatusBarPadding() {

        if (!shouldApplyStatusPadding()) {
            return;
        }
        // The toolbar is preferred; otherwise the first child of the content frame is used, but
        // only if it is a ViewGroup, so a single plain View root gets no padding.
        View view = getToolbar();
        // 默认获取content第一个view去设置padding值
        if (view == null) {
            ViewGroup content = findViewById(android.R.id.content);
            if (content.getChildCount() > 0) {
                View contentChild = content.getChildAt(0);
                if (contentChild instanceof ViewGroup) {
                    view = contentChild;
                }
            }
        }
        if (view == null) {
            return;
        }
        // Adds to the existing top padding instead of replacing it, e.g. 8px of top padding with a
        // 63px status bar becomes 71px.
        view.setPadding(view.getPaddingStart(),
                view.getPaddingTop() + getStatusBarHeightPx(), view.getPaddingEnd(),
                view.getPaddingBottom());
    }

    /**
     * {@link View} contentView 最顶部的view。一般而言应该是标题栏,titleLayout。
     * 如果在布局中找不到对应的view,默认使用content的第一个view来设置padding。
     *
     * @return View 顶部view
     */
    public View getToolbar() {
        // Returns null when the layout has no ll_toolbar, which triggers the content-child
        // fallback.
        return findViewById(R.id.ll_toolbar);
    }

    public int getStatusBarHeightPx() {
        // A height of zero or less from the utility is replaced by 20dp converted to pixels.
        int h = QfqDensityUtil.getStatusBarHeight(activityRef.get());
        if (h <= 0) {
            h = QfqDensityUtil.dip2px(activityRef.get(), 20.0F);
        }
        return h;
    }

    /**
     * Returns null, and sets nothing, when the id is not in the current layout.
     */
    public TextView setTextViewText(@IdRes int id, CharSequence text) {
        TextView textView = findViewById(id);
        if (textView != null) {
            textView.setText(text);
        }
        return textView;
    }

    /**
     * @return true 当前Activity是否销毁
     */
    public boolean isActivityDead() {
        // True once finishing has started or after destruction, so late callbacks can skip UI
        // work.
        return isFinishing() || isDestroyed();
    }

    public void reportPage(String pageName) {
        getClass().getSimpleName();
        String.valueOf(pageName);
    }

    // 无副作用的占位方法
    public static long fillerLong(double d, long l) {
        return 3971749948382706439L;
    }

    public static void fillerVoid(int i, double d, float f) {}

    public static String fillerString(String s, String s1) {
        return "kprvqmkpdm";
    }

}
