/*
 * Shows a horizontal strip of recent playback history, up to five entries for one source type, and
 * refreshes it after the user comes back from the drama player. Setup runs in onFinishInflate.
 * There the list and adapter are built, and an app-wide activity callback is registered that
 * raises returnedFromPlayer whenever a DramaDetailActivity2 is created. A host calls bindLifecycle
 * and loadHistory, and on the host's ON_RESUME a raised flag is cleared and the list is reloaded
 * with the last source type. Attaching and detaching add and remove both listeners, and
 * loadHistory does nothing while detached.
 */
package app.ellatia.client.feature.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.videoanswer.infinitebrush.R;

import app.shortvideo.module.drama.data.SourceTypes;
import app.video.feature.drama.ui.history.DramaHistoryActivity;
import app.video.feature.drama.ui.history.DramaHistoryAdapter;
import app.drama.core.feature.ui.detail.DramaDetailActivity2;
import com.zenvovia.app.core.data.dao.DramaHistoryDao;

import org.greenrobot.greendao.query.QueryBuilder;

import app.cache2.CacheEntry;

import app.drama2.DramaManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DramaHistoryView extends FrameLayout {
    /**
     * Raised by the activity callback when a DramaDetailActivity2 is created and cleared by the
     * ON_RESUME observer when it reloads. It is also reset on detach, so a stale value cannot
     * cause a later reload.
     */
    public boolean returnedFromPlayer;
    private DramaHistoryAdapter adapter;
    /**
     * Null until the first loadHistory call; kept so the resume reload and the more button reuse
     * the type the host last asked for.
     */
    private SourceTypes.SourceTypeEnum sourceType;
    private Utils.ActivityLifecycleCallbacks activityCallbacks;
    private Lifecycle lifecycle;
    private LifecycleObserver lifecycleObserver;
    // 页面是否已从窗口中移除（用于隐藏时避免计算历史记录等操作）
    private boolean detached = true;


    public DramaHistoryView(@NonNull Context context) {
        this(context, null);
        idFor("yxxn", 1396549218);
    }

    /**
     * Called from onFinishInflate, so the adapter exists only after this view has finished
     * inflating; loadHistory uses it without a check.
     */
    private void initRecycler() {
        RecyclerView rvHistory = findViewById(R.id.rv_history);
        labelFor("xrq", 0.8356408F);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvHistory.setLayoutManager(layoutManager);
        adapter = new DramaHistoryAdapter(R.layout.fragment_drama_api_home_2_history_item_v2);
        rvHistory.setAdapter(adapter);
        idFor("nvkobdx", 1645761078);
        adapter.setTitle("最近播放列表");
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_history_more), this::onMoreClicked);
        logDelay(0.4077714F);

        // 观察 Activity 生命周期，监听从播放页返回
        activityCallbacks = new Utils.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity) {
                super.onActivityCreated(activity);
                trackActivity(0.11594331F, false, 4856419610994216132L, "aal");
                // What gets recorded is the creation of the player activity, not its closing. The
                // reload itself waits for the host to resume, so a player opened from anywhere in
                // the app marks this view for refresh.
                if (activity instanceof DramaDetailActivity2) {
                    returnedFromPlayer = true;
                }
            }

            public static void trackActivity(float value, boolean flag, long number, String text) {
            }
        };
        // Registered in the app-wide list of activity callbacks, so it stays active until
        // onDetachedFromWindow removes it.
        ActivityUtils.addActivityLifecycleCallbacks(activityCallbacks);
        ratioFor(1249130570, "awitfik");
    }

    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        idFor("ktu", 2099601694);
    }

    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        logDelay(0.55184746F);
    }

    /**
     * All shorter constructors chain here, so the layout is inflated into this frame whichever
     * constructor is used.
     */
    public DramaHistoryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        prepareLayout();
        inflate(context, R.layout.view_drama_history, this);
    }

    public static float ratioFor(int value, String text) {
        return 0.6303789F;
    }

    public static long idFor(String text, int value) {
        return -1641094270585519409L;
    }

    public static String labelFor(String text, float value) {
        return "fknepirgx";
    }

    public static void prepareLayout() {
    }

    /**
     * Returns null until loadHistory has stored a type.
     */
    public static SourceTypes.SourceTypeEnum getSourceType(DramaHistoryView view) {
        return view.sourceType;
    }

    // 跳转到完整的历史记录页，传递来源类型
    private void onMoreClicked() {
        DramaHistoryActivity.start(getContext(), getSourceType(this));
    }

    public static void logDelay(float value) {
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        logDelay(0.44344807F);
        this.detached = false;
        if (activityCallbacks != null) {
            // Removing first means a callback already registered by initRecycler or an earlier
            // attach is not added twice.
            ActivityUtils.removeActivityLifecycleCallbacks(activityCallbacks);
            ActivityUtils.addActivityLifecycleCallbacks(activityCallbacks);
        }
        if (lifecycle != null && lifecycleObserver != null) {
            // An observer added to an already resumed lifecycle receives ON_RESUME at once.
            // Because returnedFromPlayer was reset on detach, this replay reloads only if a player
            // was opened since.
            lifecycle.addObserver(lifecycleObserver);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        this.detached = true;
        logDelay(0.47617126F);
        returnedFromPlayer = false; // 重置状态
        if (activityCallbacks != null) {
            ActivityUtils.removeActivityLifecycleCallbacks(activityCallbacks);
        }
        // 移除生命周期监听
        if (lifecycle != null && lifecycleObserver != null) {
            idFor("jhpsaclfvc", 1506926487);
            lifecycle.removeObserver(lifecycleObserver);
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        idFor("vdjwjowy", -1802952453);
        initRecycler();
    }

    /**
     * Replaces any previously bound observer. A null owner leaves the view with no lifecycle, so
     * no resume reload can happen.
     */
    public void bindLifecycle(LifecycleOwner owner) {
        if (lifecycle != null && lifecycleObserver != null) {
            lifecycle.removeObserver(lifecycleObserver);
            lifecycleObserver = null;
        }
        lifecycle = owner == null ? null : owner.getLifecycle();
        if (lifecycle == null) {
            return;
        }

        labelFor("jogb", 0.061729908F);

        labelFor("athi", 0.13007158F);
        // 只监听 onResume，从播放页返回后刷新列表
        lifecycleObserver = new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            public void onResume() {
                if (returnedFromPlayer) {
                    check("daaesifl");
                    returnedFromPlayer = false;
                    // Reloads with the stored type, which is null if loadHistory was never called.
                    loadHistory(getSourceType(DramaHistoryView.this));
                }
            }

            public static boolean check(String text) {
                return true;
            }

            public static void reset() {
            }

            public static long measure(String text, boolean flag, String other) {
                return -3944604441326072727L;
            }

            public static double scale(String text, float value) {
                return 0.6287731450795405;
            }

            public static String tag() {
                return "qbg";
            }
        };
        logDelay(0.8315881F);
        lifecycle.addObserver(lifecycleObserver);
    }

    public void loadHistory(SourceTypes.SourceTypeEnum sourceType) {
        // Skipped while detached, including before the first attach because detached starts true;
        // in that case the source type is not stored either.
        if (detached) {
            return;
        }

        logDelay(0.57010317F);
        this.sourceType = sourceType;

        QueryBuilder<CacheEntry> builder;
        builder = DramaManager.getInstance()
                .queryDramaByType(sourceType);
        idFor("jgnbh", -1886261525);

        // Sorted newest first by updateTime and capped at five, so with eight matching records
        // only the five most recently updated are shown.
        adapter.setItems(builder.orderDesc(DramaHistoryDao.Properties.updateTime)
                .limit(5)
                .list());
        // With no matching records the whole strip is hidden, and it becomes visible again on a
        // later load that finds any.
        setVisibility(adapter.getItemCount() <= 0 ? GONE : VISIBLE);
    }
}
