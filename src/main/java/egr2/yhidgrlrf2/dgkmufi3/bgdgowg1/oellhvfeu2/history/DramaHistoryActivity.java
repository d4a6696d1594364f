/*
 * Shows every drama watch-history record, newest update first, in a three-column grid built on the
 * shared DramaListAdapter. It also logs a navigation statistic when the screen is set up. Unlike
 * the follow list, it queries once in initViews with no follow filter and never reloads. Records
 * that change while the screen is open appear only when it is recreated.
 */
package egr2.yhidgrlrf2.dgkmufi3.bgdgowg1.oellhvfeu2.history;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.videoanswer.infinitebrush.R;

import app.drama.db.DramaHistoryDao;

import app.activity.BaseActivity2;

import java.util.List;

import app.history.DatabaseHelper;

import app.drama.db.CsjHistoryRecord;

import vch.qqf.common.QfqStatistics;

/**
 * Drama watch-history list.
 */
@Deprecated
public class DramaHistoryActivity extends BaseActivity2 {

    private DramaListAdapter adapter;

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Discard the saved fragment state so fragments are not restored
        super.onSaveInstanceState(outState);
        constantInt();
        // Runs after super has filled the bundle, overwriting the support library's fragment-state
        // key with null so a recreated activity restores no fragments. Doing this before super
        // would let super write the state back.
        outState.putParcelable("android:support:fragments", null);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        constantInt();
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(activityRef.get(), 3));
        adapter = new DramaListAdapter("历史播放列表");
        recyclerView.setAdapter(adapter);

        List<CsjHistoryRecord> list = DatabaseHelper.getInstance()
                .getDaoSession()
                .getDramaHistoryDao()
                .queryBuilder()
                .orderDesc(DramaHistoryDao.Properties.updateTime)
                .list();
        // A null or empty result leaves the grid empty; this screen has no empty-state view.
        adapter.setDramas(list);

        QfqStatistics.create("navigation_function")
                .params("function", "观看历史")
                .send();
        constantInt();
    }
    public static int constantInt() { return -960705110; }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_history;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getBackIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }
}
