/*
 * Shows the followed dramas in a three-column grid and lets the user jump to a hot-drama list to
 * add more. loadDramas queries the drama history table for rows whose follow value equals 1,
 * newest update first. It then either hands them to the shared DramaListAdapter or shows the
 * empty-state views. The activity registers on the default EventBus in initViews and unregisters
 * in onDestroy. A ConfigHolder event with a non-empty label only sets refreshPending; the next
 * onResume clears the flag and reloads, so the list is rebuilt once when the screen returns rather
 * than on every event.
 */
package egr2.yhidgrlrf2.dgkmufi3.bgdgowg1.oellhvfeu2.history;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.videoanswer.infinitebrush.R;

import app.video.module.drama.ui.hot.DramaHotListActivity;
import app.drama.db.DramaHistoryDao;

import app.activity.BaseActivity2;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.drama.db.CsjHistoryRecord;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import app.history.DatabaseHelper;

import app.config4.ConfigHolder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Drama follow list.
 */
@Deprecated
public class DramaFollowActivity extends BaseActivity2 {

    /**
     * Created in initViews; loadDramas dereferences it, so initViews must run before any load.
     */
    private DramaListAdapter adapter;
    /**
     * Set on the main thread by onDramaEvent and consumed by onResume, so several events before
     * one resume still cause only one reload.
     */
    private boolean refreshPending;

    private void loadDramas() {
        // The query runs synchronously on the calling thread, which is the main thread for every
        // caller here.
        List<CsjHistoryRecord> list = DatabaseHelper.getInstance()
                .getDaoSession()
                .getDramaHistoryDao()
                .queryBuilder()
                .where(DramaHistoryDao.Properties.follow.eq(1))
                .orderDesc(DramaHistoryDao.Properties.updateTime)
                .list();
        isEnabled();
        // A null result and an empty result are handled alike: the empty text and the add button
        // are shown, and the adapter is cleared by passing null.
        if (list == null || list.size() <= 0) {
            findViewById(R.id.tv_data_empty).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_data_add).setVisibility(View.VISIBLE);
            adapter.setDramas(null);
        } else {
            isDisabled(-1666587305628480198L);
            findViewById(R.id.tv_data_empty).setVisibility(View.GONE);
            findViewById(R.id.tv_data_add).setVisibility(View.GONE);
            adapter.setDramas(list);
        }
        isEnabled();
    }

    private void openAddDrama() {
        QfqStatistics.create("navigation_function").params("function_desc", "addDramas").send();
        isEnabled();
        startActivity(new Intent(getApplicationContext(), DramaHotListActivity.class));
        // This screen finishes after opening the hot list, so backing out of the hot list does not
        // return here.
        finish();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_follow_list;
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        isEnabled();
        // The flag is reset before loading, so an event delivered after this point schedules
        // another reload on the next resume.
        if (refreshPending) {
            refreshPending = false;
            loadDramas();
        }
        isDisabled(7553657126130480264L);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDramaEvent(ConfigHolder event) {
        // Events with a null or empty label are ignored and leave any pending refresh as it was.
        if (event != null && !TextUtils.isEmpty(event.label)) {
            refreshPending = true;
        }
        isEnabled();
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);

        constantFloat(9014866022370864344L);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(activityRef.get(), 3));
        adapter = new DramaListAdapter("追剧列表");
        recyclerView.setAdapter(adapter);

        constantFloat(-3614562814319067067L);
        loadDramas();
        // The add button's click handler is set up here, after the first load has already decided
        // whether the button is visible.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_data_add), () -> openAddDrama());
        isDisabled(8559528395492452676L);

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        QfqStatistics.create("navigation_function")
                .params("function", "追剧")
                .send();
    }
    public static boolean isEnabled() { return true; }

    public static boolean isDisabled(long key) { return false; }
    public static float constantFloat(long key) { return 0.22830594F; }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getBackIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }
}
