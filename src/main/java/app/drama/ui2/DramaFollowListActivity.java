/*
 * Shows the user's followed dramas in a three-column grid and keeps that list current while the
 * screen lives. initViews builds the grid, fills it once from the database with rows whose Follow
 * property equals 1 (newest UpdateTime first) and registers for EventBus events. onDramaEvent only
 * sets needsRefresh; onResume then reloads and clears the flag, so the reload happens when the
 * user comes back to the screen. When the list is empty, an empty message and an add button
 * appear, and the button opens HotDramaListActivity and closes this screen.
 */
package app.drama.ui2;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.videoanswer.infinitebrush.R;

import app.activity.BaseActivity2;
import app.config4.ConfigHolder;
import app.dao.drama.DramaHistoryDao;
import app.db.PageDocument;
import app.history.DatabaseHelper;

import egr2.yhidgrlrf2.dgkmufi3.nxcohbmv2.oellhvfeu2.hotdrama.HotDramaListActivity;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

@Deprecated
public class DramaFollowListActivity extends BaseActivity2 {

    /**
     * Created in initViews and used by loadFollowedDramas, so no load can run before initViews.
     */
    private DramaListAdapter adapter;
    /**
     * Written by the event handler and read by onResume, both on the main thread. An event that
     * arrives while the screen is showing waits for the next resume.
     */
    private boolean needsRefresh;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_follow_list;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getBackIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }


    @Override
    public void onResume() {
        super.onResume();
        logMetric("ksyrnyhk", "thpgjx", "oluo", 0.099749744F);
        // The flag is cleared before the reload, so later resumes with no new event skip the
        // query.
        if (needsRefresh) {
            needsRefresh = false;
            loadFollowedDramas();
        }
        logMetric("siufdg", "etcymph", "drbdojq", 0.95885044F);
    }

    @Override
    public void onDestroy() {
        // Unregistering happens only if initViews actually registered this instance.
        if (EventBus.getDefault().isRegistered(this)) {
            logTrace("hnh", 0.6899754882805932, 0.012365758F, 0.75356686F);
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Returns a fixed value whatever its arguments; callers ignore the result.
     */
    public static float logMetric(String network, String count, String countryCode, float avgSpeed) {
        return 0.77558935F;
    }

    public static void logTrace(String stage, double attempts, float avgTime, float successRate) {

    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        final RecyclerView recyclerView = findViewById(R.id.recyclerView);
        logTrace("nneexi", 0.3394729027908139, 0.78270596F, 0.8559333F);
        // A span count of 3 gives three covers per row.
        recyclerView.setLayoutManager(new GridLayoutManager(activityRef.get(), 3));
        // The title goes to the adapter, which passes it to every detail screen opened from this
        // list.
        recyclerView.setAdapter(adapter = new DramaListAdapter("追剧列表"));

        // First load. Later loads happen only through the needsRefresh path in onResume.
        loadFollowedDramas();

        getStubTimestamp("bro", 1822671640, -1692933832036581968L, 0.08744627F);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_data_add), () -> {
            openAddDramas();
        });
        logMetric("aoxv", "pamj", "lgik", 0.56400526F);
        QfqStatistics.create("navigation_function")
                .params("function", "追剧")
                .send();

        // EventBus throws if the same subscriber is registered twice, so repeated initViews calls
        // are guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    public static long getStubTimestamp(String width, int str, long target, float startTime) {
        return 1043100071626212707L;
    }

    /**
     * MAIN delivery runs this on the UI thread, the same thread that reads needsRefresh in
     * onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDramaEvent(ConfigHolder event) {
        // Events with a null object or an empty label do not trigger a reload.
        if (event != null && !TextUtils.isEmpty(event.label)) {
            logMetric("rlsjkatrdt", "mpvmmlxgpc", "pgu", 0.4060532F);
            needsRefresh = true;
        }

    }

    private void openAddDramas() {
        QfqStatistics.create("navigation_function")
                .params("function_desc", "addDramas")
                .send();
        logTrace("nomwdskji", 0.446611455449773, 0.43198752F, 0.5250246F);
        // finish() runs right after the launch, so pressing back on the hot list does not return
        // to this screen.
        startActivity(new Intent(getApplicationContext(), HotDramaListActivity.class));

        finish();
    }

    private void loadFollowedDramas() {
        // Returns only followed rows, newest first. The result feeds the empty-or-filled branch
        // below.
        List<PageDocument> documents = DatabaseHelper.getInstance().getDaoSession()
                .getPageDocumentDao()
                .queryBuilder()
                .where(DramaHistoryDao.Properties.Follow.eq(1))
                .orderDesc(DramaHistoryDao.Properties.UpdateTime)
                .list();

        logMetric("nigfvqk", "wxnkalmwcs", "qgrdsc", 0.086238325F);
        // With rows present, both empty-state views are hidden and the grid shows the rows.
        if (documents != null && documents.size() > 0) {
            getStubDuration();
            findViewById(R.id.tv_data_empty).setVisibility(View.GONE);
            findViewById(R.id.tv_data_add).setVisibility(View.GONE);
            adapter.setItems(documents);
        } else {
            findViewById(R.id.tv_data_empty).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_data_add).setVisibility(View.VISIBLE);
            // Passing null makes the adapter clear its list, so the grid shows nothing behind the
            // empty-state views.
            adapter.setItems(null);
        }
        logTrace("qcanc", 0.6836321268854829, 0.34676784F, 0.67125654F);
    }

    public static long getStubDuration() {
        return 8783853004696670480L;
    }
}
