/*
 * Base activity that configures an edge-to-edge window, orientation, background, status-bar top
 * inset and toolbar back button in onCreate, then hands off to the subclass through getLayoutResId
 * and initViews. It also runs a serial queue of Runnables on the main-thread handler. enqueueTask
 * posts a run of the head task after 300 ms, but only while resumed. The head stays queued until
 * scheduleDrain removes it 100 ms later and schedules the next one. Overridable hooks let
 * subclasses change each step, and getResources pins the font scale to 1 unless
 * isFontScaleFixEnabled returns false.
 */
package app.activity;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.core.client.R;
import app.ui.toolbar.ToolbarView;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.util5.GradientFactory;
import app.util5.ScreenUtils2;

/**
 * 所有 Activity 的基类
 */
public abstract class BaseActivity2 extends AppCompatActivity {
    /**
     * Created in onCreate, so the queue methods need onCreate to have run first; onDestroy removes
     * everything posted on it.
     */
    public Handler handler;
    /**
     * 兼容老的 activity 实例
     */
    @Deprecated
    public WeakReference<BaseActivity2> legacyActivityRef;
    /**
     * Set before setContentView because applyTopInset reads it to measure the status bar.
     */
    public WeakReference<BaseActivity2> activityRef;
    /**
     * Starts true, so tasks enqueued before the first onResume wait; onResume clears it and
     * restarts the queue.
     */
    public boolean paused = true;//暂停状态

    /**
     * 任务队列
     */
    private List<Runnable> pendingTasks = new ArrayList<>();
    /**
     * 任务队列状态（0 初始化状态，1 执行中）
     */
    private int queueState;

    /**
     * Runs the head task without removing it, leaving queueState at 1; something must then call
     * scheduleDrain to pop the task and move on. If the task throws, queueState returns to 0 while
     * the task stays at the head, so the next scheduleNextTask runs it again.
     */
    private void runNextTask() {
        if (!canRunPendingTask()) {
            return;
        }
        try {
            Runnable task = pendingTasks.get(0);
            task.run();
        } catch (Exception e) {
            // 异常丢弃
            queueState = 0;
        }
    }

    /**
     * Resetting queueState here lets onResume or a later enqueueTask schedule again after a run
     * was skipped because the activity was paused.
     */
    private boolean canRunPendingTask() {
        if (paused || pendingTasks.size() <= 0) {
            queueState = 0;
            return false;
        }
        return true;
    }

    /**
     * Pops the head only when queueState is 1, then resets it to 0 and schedules the next task, so
     * each drain advances the queue by one; with state 0 it does nothing.
     */
    private void drainPendingTasks() {
        if (queueState != 1) {
            return;
        }
        try {
            if (pendingTasks.size() > 0) {
                pendingTasks.remove(0);
            }
        } catch (Exception e) {
            // 异常
        }
        queueState = 0;
        scheduleNextTask();
    }

    public void scheduleDrain() {
        handler.postDelayed(() -> drainPendingTasks(), 100L);
    }

    /**
     * The state-0 check keeps at most one run posted: enqueuing three tasks back to back posts one
     * run, and the other two follow one at a time through scheduleDrain.
     */
    public void scheduleNextTask() {
        if (pendingTasks.isEmpty()) {
            queueState = 0;
            return;
        }
        if (queueState == 0) {
            queueState = 1;
            // 延迟执行
            handler.postDelayed(() -> runNextTask(), 300L);
        }
    }

    /**
     * 加入任务队列
     */
    public void enqueueTask(Runnable runnable) {
        pendingTasks.add(runnable);
        scheduleNextTask();
    }

    //--------------------

    /**
     * 是否支持 toolbar
     */
    public boolean hasToolbar() {
        return true;
    }

    /**
     * 是否忽略系统字体缩放
     */
    public boolean isFontScaleFixEnabled() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (hasExitAnimation()) {
            overridePendingTransition(0, 0);
        }
        // Window setup comes before super.onCreate; the layout flags let content draw under the
        // status bar, which applyTopInset later offsets.
        Window mWindow = getWindow();
        if (mWindow != null) {
            View decorView = mWindow.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            mWindow.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            mWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            mWindow.setStatusBarColor(getStatusBarColor());
        }
        //8.0 透明主题 固定屏幕方向 会导致 Only fullscreen activities can request orientation 异常
        if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.O && isTranslucentWindow()) {
            unlockScreenOrientation();
        } else {
            if (getRequestedOrientation() != getDefaultOrientation()) {
                setRequestedOrientation(getDefaultOrientation());
            }
        }
        super.onCreate(savedInstanceState);
        // 初始化兼容的 Activity
        legacyActivityRef = new WeakReference(this);
        activityRef = new WeakReference(this);
        handler = new Handler();
        // setContentView must precede the next three steps, which all look up views in the
        // inflated layout; initViews runs last, so subclasses see the background, inset and back
        // button already applied.
        setContentView(getLayoutResId());// 布局
        applyBackground();// 背景
        applyTopInset();// 留出状态栏高度的空白
        setupToolbarBackButton();// 返回按钮
        initViews(savedInstanceState);
    }

    @LayoutRes
    public abstract int getLayoutResId();

    /**
     * 初始化视图
     */
    public abstract void initViews(@Nullable Bundle savedInstanceState);

    /**
     * 背景颜色（单色时同时用作状态栏颜色）
     */
    public int[] getStatusBarColors() {
        return null;
    }

    /**
     * 应用背景颜色
     */
    public void applyBackground() {
        // Null or empty keeps the theme background and the status bar color set in onCreate. A
        // single color fills both the content and the status bar. With two or more colors the
        // content gets a gradient and the status bar is set to 0, fully transparent, so the
        // gradient shows beneath it.
        int[] statusBarColors = getStatusBarColors();
        if (statusBarColors == null || statusBarColors.length <= 0) {
            return;
        }

        View container = findViewById(android.R.id.content);
        if (statusBarColors.length == 1) {
            container.setBackgroundColor(statusBarColors[0]);
        } else {
            container.setBackground(GradientFactory.createGradient(statusBarColors));
        }

        if (getWindow() != null) {
            getWindow().setStatusBarColor(statusBarColors.length == 1 ? statusBarColors[0] : 0);
        }

    }

    /**
     * 默认的状态栏颜色
     */
    public int getStatusBarColor() {
        return getResources().getColor(R.color.main_theme_color);
    }

    /**
     * 内容顶部内凹
     */
    private void applyTopInset() {
        // Adds to the container's existing top padding, so a second call would add the status bar
        // height again; onCreate calls it once.
        if (shouldRestoreState() == false) {
            return;
        }
        // 内容顶部内凹
        if (shouldShowToolbar()) {
            // Lookup order is ll_toolbar, then view_toolbar, then the content view's first child
            // if that child is a ViewGroup; a plain View child or an empty content view leaves
            // nothing to pad.
            View toolbarContainer = findToolbarContainer();
            // 未搜索到 toolbar容器，使用 content 作为容器(如果是分页布局，需要指定toolbar容器)
            if (toolbarContainer == null) {
                ViewGroup topContent = (ViewGroup) findViewById(android.R.id.content);
                if (topContent.getChildCount() > 0) {
                    View firstView = topContent.getChildAt(0);
                    toolbarContainer = firstView instanceof ViewGroup ? firstView : toolbarContainer;
                }
            }
            if (toolbarContainer == null) {
                return;
            }
            // Example: a top padding of 8 px and a 63 px status bar give 71 px, which keeps the
            // toolbar below the bar that the fullscreen layout draws over.
            toolbarContainer.setPadding(
                    toolbarContainer.getPaddingStart(),
                    toolbarContainer.getPaddingTop() + ScreenUtils2.getStatusBarHeight(this.activityRef.get()),
                    toolbarContainer.getPaddingEnd(),
                    toolbarContainer.getPaddingBottom());
        }
    }

    /**
     * 移除所有待执行的回调
     */
    @Override
    public void onDestroy() {
        if (handler != null) {
            // A null token removes every posted run and drain, so none fires after destruction;
            // the pendingTasks list itself is left as it is.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        scheduleNextTask();
    }

    /**
     * 返回
     */
    @Override
    public void onBackPressed() {
        if (allowBackPress() == false) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key when allowBackPress refuses; onBackPressed checks
        // the same hook for other back sources.
        if (KeyEvent.KEYCODE_BACK == keyCode && !allowBackPress()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 是否允许返回
     */
    public boolean allowBackPress() {
        return true;
    }

    /**
     * 关闭动画
     */
    @Override
    public void finish() {
        // The override must follow super.finish so that it replaces the pending close transition
        // with none.
        super.finish();
        if (hasExitAnimation()) {
            // 移除结束动画
            overridePendingTransition(0, 0);
        }
    }

    /**
     * 是否有结束动画
     */
    public boolean hasExitAnimation() {
        return false;
    }


    /**
     * 原生 Toolbar 返回按钮
     */
    private void onToolbarNavPressed(View v) {
        onBackPressed();
    }

    /**
     * Toolbar View 返回按钮
     */
    private void onToolbarBackPressed(View v) {
        onBackPressed();
    }

    private void onNavBackPressed(View v) {
        onBackPressed();
    }

    /**
     * 统一处理对字体进行重新解析
     */
    @Override
    public Resources getResources() {
        // Example: with fontScale 1.3, this builds a configuration of defaults, whose fontScale is
        // 1, and returns a new context's resources. Each call made while the font is scaled
        // creates a new context.
        Resources resource = super.getResources();
        if (isFontScaleFixEnabled() == false) {
            return resource;
        }
        // 判断缩放是否正常，不正常则自动进行修复
        Configuration c = resource.getConfiguration();
        if (c.fontScale != 1) {
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();
            Context context = createConfigurationContext(newConfig);
            resource = context.getResources();
        }
        return resource;
    }

    //-------------------------设备屏蔽方向----------------------------

    public int getDefaultOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // Drops every orientation request on Android 8.0 when the window is translucent or
        // floating, matching the onCreate path that clears the manifest orientation instead.
        if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.O && isTranslucentWindow()) {
            return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    /**
     * Through reflection, reads the platform's internal Window attribute array and passes this
     * activity's styled attributes to ActivityInfo.isTranslucentOrFloating. Any exception prints
     * its stack trace and yields false.
     */
    private boolean isTranslucentWindow() {
        boolean isTranslucentWindow = false;
        try {
            // 获取 android R 文件下 class styleable中 Window 属性数组
            // 即 int[] Window= styleable.Windows;
            Class styleableClass = Class.forName("com.android.internal.R$styleable");
            Field windowField = styleableClass.getField("Window");
            int[] windows = (int[]) windowField.get(null);
            // 获得 ActivityInfo 的 isTranslucentOrFloating 方法
            Method isTranslucentOrFloatingMethod = ActivityInfo.class.getMethod("isTranslucentOrFloating",
                    TypedArray.class);
            isTranslucentOrFloatingMethod.setAccessible(true);
            TypedArray styledAttributes = obtainStyledAttributes(windows);
            try {
                isTranslucentWindow = (boolean) isTranslucentOrFloatingMethod.invoke(
                        null, styledAttributes);
            } finally {
                styledAttributes.recycle();
            }
            isTranslucentOrFloatingMethod.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentWindow;
    }

    /**
     * Through reflection, sets the screenOrientation of the private mActivityInfo to unspecified,
     * so the manifest orientation stops applying. Returns false if the field cannot be accessed;
     * onCreate ignores the result.
     */
    private boolean unlockScreenOrientation() {
        try {
            Field activityInfoField = Activity.class
                    .getDeclaredField("mActivityInfo");
            activityInfoField.setAccessible(true);
            ActivityInfo info = (ActivityInfo) activityInfoField.get(this);
            info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            activityInfoField.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Deprecated
    public boolean isFinishedOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    @Deprecated
    public boolean shouldRestoreState() {
        return true;
    }

    /**
     * 兼容的 Title
     */
    @Deprecated
    public String getLegacyTitle() {
        return null;
    }


    /**
     * 是否为 toolbar 留出状态栏高度
     */
    public boolean shouldShowToolbar() {
        return true;
    }


    /**
     * 获取 Activity 类名
     */
    public String getActivityName() {
        return this.getClass().getName();
    }

    /**
     * 获取 toolbar 容器
     */
    public View findToolbarContainer() {
        // Prefers ll_toolbar, so a wrapper around the ToolbarView receives the inset padding;
        // returns null when neither id is in the layout.
        View container = findViewById(R.id.ll_toolbar);
        return container == null ? findViewById(R.id.view_toolbar) : container;
    }

    public int getBackIconRes() {
        return R.mipmap.default_btn_back_white;
    }

    /**
     * Returns null when the layout has no view_toolbar; when hasToolbar is false it returns the
     * view without setting a back action.
     */
    public ToolbarView setupToolbarBackButton() {
        ToolbarView view_toolbar = findViewById(R.id.view_toolbar);
        if (view_toolbar == null) {
            return null;
        }
        if (hasToolbar()) {
            view_toolbar.setBackAction(getBackIconRes(), (v) -> onToolbarBackPressed(v));
        }
        return view_toolbar;
    }

    /**
     * Stops after the custom ToolbarView and touches the AndroidX Toolbar only when no
     * view_toolbar exists.
     */
    public void resetToolbarNavigation() {
        ToolbarView toolbarView = findViewById(R.id.view_toolbar);
        if (toolbarView != null) {
            toolbarView.clearBackAction();
            return;
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationIcon((Drawable) null);
            toolbar.setNavigationOnClickListener(null);
        }
    }

    /**
     * Uses the same lookup order as resetToolbarNavigation; both branches route taps to
     * onBackPressed, so allowBackPress still applies.
     */
    public void bindToolbarBackButton() {
        ToolbarView view_toolbar = findViewById(R.id.view_toolbar);
        if (view_toolbar != null) {
            view_toolbar.setBackAction(getBackIconRes(), (v) -> onNavBackPressed(v));
            return;
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationIcon(getBackIconRes());
            toolbar.setNavigationOnClickListener((v) -> onToolbarNavPressed(v));
        }
    }

    public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener listener, int menuRes) {
        ToolbarView toolbar = findViewById(R.id.view_toolbar);
        if (toolbar != null) {
            toolbar.setMenuItemClickListener(listener, menuRes);
        }
    }

    public boolean isFinishingOrDestroyed() {
        return isFinishing() || isDestroyed();
    }

    /**
     * 根据 id 设置文本
     *
     * @param resId
     * @param text
     */
    public TextView setTextById(@IdRes int resId, CharSequence text) {
        TextView textView = findViewById(resId);
        if (textView != null) {
            textView.setText(text);
        }
        return textView;
    }

    /**
     * 更新状态栏样式的
     *
     * @param isLight true 设置 黑色主题 , false 设置 白色主题
     */
    public void setLightStatusBar(boolean isLight) {
        // Each call replaces all system UI flags, so the layout flags from onCreate are repeated
        // here to keep content under the status bar; the light flag draws dark status bar icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window mWindow = getWindow();
            if (isLight == true) {
                mWindow.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else {
                mWindow.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
    }

    /**
     * 停止 View 动画
     *
     * @param view
     */
    public void cancelViewAnimation(View view) {
        if (view != null && view.getAnimation() != null) {
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    /**
     * 兼容的序列化方式
     *
     * @param key
     * @param clz
     * @param <T>
     */
    public <T extends Serializable> T getSerializableExtraCompat(String key, Class<T> clz) {
        // Returns null when there is no intent or no value for the key. From API 33 the typed
        // overload checks the class; below that the unchecked cast means a value of the wrong type
        // fails only where the caller uses it as T.
        if (getIntent() == null) {
            return null;
        }
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            return getIntent().getSerializableExtra(key, clz);
        } else {
            return (T) getIntent().getSerializableExtra(key);
        }
    }


    /**
     * Returns a fixed value whatever its arguments; maybeTrace and computeCode below likewise
     * ignore theirs.
     */
    public static int markStep(long l, boolean u, String label) {
        return 671028476;
    }

    public static boolean maybeTrace(boolean x, boolean extra) {
        return true;
    }

    public static int computeCode(int input, float factor, String tag, double seed) {
        return 953082466;
    }
}
