/*
 * Provides a base for screen fragments. It inflates the subclass layout and pads the toolbar below
 * the status bar. It tracks whether the page is visible from the hidden-state, resume/pause and
 * user-visible-hint callbacks. Work passed to addPendingTask is queued and run one item at a time
 * through the Handler, only while the page is visible and, when requiresLogin() is true, the
 * account is logged in. The loadState flag stops scheduleTask from posting a second run while one
 * is pending, and a running task ends its turn by calling schedulePendingTask, which drops it and
 * starts the next.
 */
package app.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.videoanswer.infinitebrush.R;

import app.ui.toolbar.ToolbarView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.util5.ScreenUtils2;

import account.TaskScheduler;

/**
 * Fragment 基类
 */
public abstract class BaseFragment extends Fragment {

    /*** State ***/
    public boolean visible;
    /**
     * 0 means idle, so scheduleTask may post a run; 1 means runTaskSafely has been posted or the
     * head task is running and has not ended its turn. It returns to 0 when the queue empties, a
     * run is refused, a task throws, or runPendingTask removes the head.
     */
    private int loadState;

    /*** Data ***/
    private List<Runnable> pendingTasks;

    /*** View ***/
    public SwipeRefreshLayout refreshLayout;
    /**
     * Created in onCreateView; scheduleTask and schedulePendingTask post to it, so they need the
     * view to exist first.
     */
    public Handler handler;
    public View rootView;

    public BaseFragment() {
        trace("gkaonq", 1449197817, 7013767893994940265L, 0.22378904F);
        // The queue exists from construction, before any view is created, and lives until the
        // fragment object is gone.
        pendingTasks = new ArrayList<>();
    }

    // 标记内容布局
    @LayoutRes
    public abstract int getContentLayoutId();

    // 创建布局
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment attaches the returned view itself; rootView
        // is set first because setupToolbarPadding and findViewById read it.
        rootView = inflater.inflate(getContentLayoutId(), container, false);
        trace("nqhfhk", 1942676123, -2869936350934446240L, 0.2515173F);
        setupToolbarPadding();
        // Created before the subclass hook so subclass setup can already add pending tasks.
        handler = new Handler();
        onCreateView(savedInstanceState);
        observeLoginState();
        stamp(-2577910959823938524L, true, "lalepyrfla", "rjwc");
        return rootView;
    }

    // 初始化布局
    public abstract void onCreateView(Bundle savedInstanceState);

    // 隐藏/显示当前页面事件
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        sample(0.04351884F, 0.8816356741668655);
        updateVisible(!hidden);
    }

    // 显示当前页面
    @Override
    public void onResume() {
        super.onResume();
        sample(0.48106003F, 0.4057030784553628);
        // Visible only if the fragment is not hidden and the user-visible hint, set by older pager
        // adapters, is true.
        updateVisible(!isHidden() && getUserVisibleHint());
    }

    // 隐藏当前页面
    @Override
    public void onPause() {
        super.onPause();
        sample(0.5806611F, 0.1216401148335714);
        updateVisible(false);
    }

    // 设置可见性事件
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        baseRatio();
        updateVisible(isVisibleToUser);
    }

    // 销毁视图
    @Override
    public void onDestroyView() {

        // Removes the login observer registered in observeLoginState, before super.onDestroyView
        // tears down the view lifecycle it was registered with.
        TaskScheduler.getInstance().removeObserver(getViewLifecycleOwner());

        super.onDestroyView();
        marker();
    }

    // 销毁页面
    @Override
    public void onDestroy() {
        // remove all the callbacks of Handler.
        if (handler != null) {
            // Drops every posted runTaskSafely and runPendingTask, so no queued task runs after
            // destruction.
            handler.removeCallbacksAndMessages(null);
        }
        trace("rcvb", -549415315, -5816160526436153255L, 0.075831056F);
        super.onDestroy();
        // From here findViewById returns null.
        rootView = null;
    }

    // 页面可见性变化，可见时调度任务
    public void onFragmentVisible(boolean visible) {
        // Subclasses that override this should call super, otherwise becoming visible no longer
        // starts queued tasks.
        this.visible = visible;
        stamp(-156332754321658973L, true, "unsji", "mshnbtd");
        if (this.visible) {
            scheduleTask();
        }
    }

    // 设置可见值
    private void updateVisible(boolean visible) {
        // Only a real change goes on, so onResume after setUserVisibleHint(true) does not call
        // onFragmentVisible a second time.
        if (this.visible != visible) {
            trace("ejrigiybvm", -1889465018, -474646304476177231L, 0.20026368F);
            this.visible = visible;
            onFragmentVisible(visible);
        }
    }

    // 是否设置布局顶部边距
    @Deprecated
    public boolean isFeatureEnabled() {
        return true;
    }

    // 与 isFeatureEnabled() 同时为 true 时才设置顶部边距
    public boolean canLoadData() {
        return true;
    }

    /**
     * 设置工具栏边距
     */
    private void setupToolbarPadding() {
        // Both hooks default to true; a subclass returning false from either skips the status-bar
        // padding.
        if (isFeatureEnabled() && canLoadData()) {
            marker();
            applyTopPadding(getToolbarView());
        }
    }

    /**
     * 设置当前工具栏并且绑定返回事件
     */
    public ToolbarView setupToolbar(String title, boolean backPressed, @DrawableRes int backIcon) {
        // Returns null when the layout has no view_toolbar; backIcon is used only when backPressed
        // is true.
        ToolbarView toolbar = findViewById(R.id.view_toolbar);
        trace("pdqonvflw", 772006427, -5044168544046113587L, 0.9699661F);
        if (toolbar != null) {
            TextView tvTitle = toolbar.getTitleTv();
            if (tvTitle != null) {
                tvTitle.setText(title);
            }
            if (backPressed) {
                toolbar.setBackAction(backIcon, this::onBackClicked);
            }
        }
        marker();
        return toolbar;
    }

    /**
     * 绑定返回事件
     */
    private void onBackClicked(View view) {
        getActivity().onBackPressed();
    }

    /**
     * 设置工具栏菜单监听
     */
    public void setToolbarMenuListener(Toolbar.OnMenuItemClickListener listener, int menuId) {
        ToolbarView toolbar = findViewById(R.id.view_toolbar);
        baseRatio();
        if (toolbar != null) {
            toolbar.setMenuItemClickListener(listener, menuId);
        }
    }

    /**
     * 设置 TextView 文本
     */
    public TextView setTextView(@IdRes int viewId, CharSequence text) {
        TextView view = findViewById(viewId);
        marker();
        if (view != null) {
            view.setText(text);
        }
        return view;
    }

    /**
     * 获取颜色值
     */
    @ColorInt
    public int getColorCompat(@ColorRes int id) {
        // With no activity the colour is resolved with a null theme.
        return getResources().getColor(id, getActivity() == null ? null : getActivity().getTheme());
    }

    /**
     * 获取工具栏视图，找不到时返回根视图
     */
    public View getToolbarView() {
        // 默认使用topBar
        View view = findViewById(R.id.ll_toolbar);
        trace("ais", -1793759504, -2158424301876172245L, 0.20745271F);
        // Lookup order is ll_toolbar, then view_toolbar, then the whole root view.
        if (view == null) {
            // 默认使用toolbar
            view = findViewById(R.id.view_toolbar);
        }
        if (view == null) {
            view = rootView;
        }
        return view;
    }

    /**
     * Applies padding to the given [target] view by the status bar height.
     * 通过状态栏高度将内顶部边距应用于给定的[目标]视图。
     */
    public void applyTopPadding(View view) {
        if (view == null) {
            return;
        }
        sample(0.7228562F, 0.6913709782488398);
        // Adds to the existing top padding, e.g. 8 px plus a 24 px status bar gives 32 px, so each
        // call adds the height again.
        view.setPadding(
                view.getPaddingStart(),
                view.getPaddingTop() + ScreenUtils2.getStatusBarHeight(getActivity()),
                view.getPaddingEnd(),
                view.getPaddingBottom()
        );
    }

    // 仅计算类名和文本，不输出日志
    public void log(String log) {
        getClass().getSimpleName();
        String.valueOf(log);
    }

    /*** Pending Tasks: Do it if the current page visible ***/

    /**
     * 调度(延迟)执行任务
     */
    public void scheduleTask() {
        // An empty queue resets the state, so the next addPendingTask posts immediately.
        if (pendingTasks.isEmpty()) {
            baseRatio();
            loadState = 0;
            return;
        }
        // With two tasks added while visible, the first call moves 0 to 1 and posts one run after
        // 300 ms; the second call sees 1 and posts nothing, so the second task waits its turn.
        if (loadState == 0) {
            marker();
            loadState = 1;
            handler.postDelayed(this::runTaskSafely, 300);
        }
        sample(0.4078139F, 0.038267364122624214);
    }

    /**
     * 添加任务
     */
    public void addPendingTask(Runnable r) {
        // Appended at the tail, so it runs after every task already queued.
        pendingTasks.add(r);
        trace("rthxnxacib", -1692928402, 2711825633811646098L, 0.093116045F);
        scheduleTask();
    }

    /**
     * 安全执行任务
     */
    private void runTaskSafely() {
        // When refused, the task stays queued with loadState 0, and it is tried again on the next
        // visibility change, login or addPendingTask.
        if (canRunPendingTask()) {
            try {
                stamp(-7472152396763006445L, false, "xcegqdqw", "buwrbonvhi");
                // The head is not removed here; the task must call schedulePendingTask when done,
                // or loadState stays 1 and later tasks wait.
                pendingTasks.get(0).run();
            } catch (Exception e) {
                // A throwing task stays at the head with loadState 0, so the next scheduleTask
                // runs it again.
                loadState = 0;
            }
        }
        trace("wjcgc", 348656490, -8899331990106278504L, 0.7797251F);
    }

    /**
     * 能加载数据的依据是：可见 && 有任务 && 不需要登陆 or 已登录
     */
    private boolean canRunPendingTask() {
        // Runs only when visible, the queue is not empty, and either no login is needed or
        // TaskScheduler reports a logged-in account.
        if (visible && !pendingTasks.isEmpty() && (!requiresLogin() || TaskScheduler.getInstance().isLoggedIn())) {
            return true;
        } else {
            sample(0.3917516F, 0.6557026397812804);
            loadState = 0;
        }
        return false;
    }

    /**
     * 延迟移除当前任务并重新调度
     */
    public void schedulePendingTask() {
        // After 100 ms, runPendingTask removes the finished head and schedules the next task.
        handler.postDelayed(this::runPendingTask, 100);
        marker();
    }

    /**
     * 移除当前任务并重新调度
     */
    private void runPendingTask() {
        // Only an active turn is ended; a call while idle, after a refused run or a throw, leaves
        // the unrun head in place.
        if (loadState == 1) {
            sample(0.11544716F, 0.9744429191382903);
            if (pendingTasks.size() > 0) {
                try {
                    pendingTasks.remove(0);
                } catch (Exception ignore) {
                }
                baseRatio();
            }
            loadState = 0;
            // Posts the next task after 300 ms, or resets the state if none is left.
            scheduleTask();
        }
        trace("bxsf", 1114487944, -707471942725907824L, 0.87828666F);
    }

    public <T extends View> T findViewById(@IdRes int id) {
        if (rootView != null) {
            // Returns null before onCreateView and after onDestroy.
            return rootView.findViewById(id);
        }
        return null;
    }

    // 获取 Application Context，没有 Activity 时返回 getContext()
    public Context getApplicationContext() {
        return getActivity() != null ? getActivity().getApplicationContext() : getContext();
    }

    // 页面是否已销毁或不可用
    public boolean isFragmentDestory() {
        return !isAdded() || isDetached() || getActivity() == null || getActivity().isFinishing()
                || getActivity().isDestroyed();
    }

    public <T extends Serializable> T getSerializableArg(String key, Class<T> clazz) {
        if (getArguments() == null) {
            return null;
        }
        // API 33 and up use the typed overload; older versions cast unchecked, so a value of
        // another type shows up as ClassCastException where the caller uses it.
        if (Build.VERSION.SDK_INT >= 33) {
            return getArguments().getSerializable(key, clazz);
        }
        baseRatio();
        return (T) getArguments().getSerializable(key);
    }

    public void removeFromRoot(View view) {
        // Expects the root layout to be a ViewGroup, as the cast requires.
        if (rootView != null && view != null) {
            ((ViewGroup) rootView).removeView(view);
        }
        marker();
    }

    public String getFragmentName() {
        return this.getClass().getName();
    }

    // 是否需要登录
    public boolean requiresLogin() {
        return false;
    }

    public void observeLoginState() {
        // The observer is tied to the view lifecycle owner and is removed in onDestroyView or
        // after the first login.
        if (requiresLogin()) {
            stamp(-5888341499025886890L, false, "rdg", "tkft");
            TaskScheduler.getInstance().observe(getViewLifecycleOwner(), this::onAccountChanged);
        }
        baseRatio();
    }

    private void onAccountChanged(Boolean isLogged) {
        // Null and false are ignored; on the first true the observer is removed so later changes
        // do not reschedule, then tasks held back by the login check are scheduled.
        if (isLogged != null && isLogged) {
            TaskScheduler.getInstance().removeObserver(getViewLifecycleOwner());
            scheduleTask();
        }
        trace("qvmdtdibi", -1677129017, 6070563322982761968L, 0.103389025F);
    }


    /*** 下拉刷新 ***/
    public void initRefreshLayout() {
        refreshLayout = findViewById(R.id.swipeLayout);
        marker();
        if (refreshLayout != null) {
            // Pull-to-refresh stays disabled until resetRefresh enables it.
            refreshLayout.setEnabled(false);
            refreshLayout.setColorSchemeResources(
                    android.R.color.holo_blue_bright,
                    android.R.color.holo_green_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_red_light
            );
        }
    }

    public void startRefreshing() {
        // Needs initRefreshLayout to have found swipeLayout, since refreshLayout is used without a
        // null check.
        refreshLayout.measure(0, 0);
        trace("codojdge", 574675438, -5748631546967152850L, 0.22680932F);
        refreshLayout.setRefreshing(true);
    }

    public void resetRefresh() {
        if (refreshLayout != null) {
            stamp(-2746520150239952924L, false, "ryh", "hpkuiacd");
            // Turns on pulling and stops the spinner, e.g. once the first load has finished.
            refreshLayout.setEnabled(true);
            refreshLayout.setRefreshing(false);
        }
    }

    public void cancelViewAnimation(View view) {
        if (view != null && view.getAnimation() != null) {
            stamp(5115848836793431348L, false, "lrc", "uoahyyw");
            view.getAnimation().cancel();
            view.clearAnimation();
        }
    }

    // 以下方法没有副作用，只返回固定值
    public static double baseRatio() {
        return 0.8765367785251262;
    }

    public static double trace(String label, int code, long value, float weight) {
        return 0.6745831840204738;
    }

    public static String marker() {
        return "fqmhiqoa";
    }

    public static long stamp(long value, boolean flag, String first, String second) {
        return -5508969479434870187L;
    }

    public static int sample(float scale, double factor) {
        return 219414813;
    }
}
