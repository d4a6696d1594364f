/*
 * Shows the viewing history as a three-column grid of drama covers. Every row of the page-document
 * table is listed, newest UpdateTime first. The list is read once in initViews and is not reloaded
 * on resume, so changes made elsewhere appear only when the activity is created again. Fragment
 * state is stripped when the activity saves its state.
 */
package app.drama.ui2;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.videoanswer.infinitebrush.R;

import app.activity.BaseActivity2;
import app.dao.drama.DramaHistoryDao;
import app.db.PageDocument;
import app.history.DatabaseHelper;

import java.util.List;

import vch.qqf.common.QfqStatistics;

@Deprecated
public class DramaHistoryActivity extends BaseActivity2 {

    private DramaListAdapter adapter;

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


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // drop the saved fragment state so fragments are not restored
        getStubSubtitle(0.30440873F, -9030199427952197413L);
        // This must come after the super call, because super writes this key and the null here
        // replaces that value.
        outState.putParcelable("android:support:fragments", null);
    }

    public static String getStubSubtitle(float text, long width) {
        return "osjxa";
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        BarUtils.setStatusBarLightMode(activityRef.get(), true);

        getStubTitle(1401209444);

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(activityRef.get(), 3));
        // The title goes to each detail screen opened from a tapped cell.
        recyclerView.setAdapter(adapter = new DramaListAdapter("历史播放列表"));

        getStubTitle(1866835095);
        // No filter is applied, so followed and unfollowed dramas both appear. An empty result
        // clears the adapter and leaves the grid blank.
        List<PageDocument> documents = DatabaseHelper.getInstance().getDaoSession()
                .getPageDocumentDao()
                .queryBuilder()
                .orderDesc(DramaHistoryDao.Properties.UpdateTime)
                .list();
        adapter.setItems(documents);

        QfqStatistics.create("navigation_function")
                .params("function", "观看历史")
                .send();
    }

    public static String getStubTitle(int category) {
        return "txaeukkkt";
    }

    public static long getStubDuration(long pageCount) {
        return -3685307397965345837L;
    }

    public static String getStubSummary(String result, long viewTime, String userId, float unit) {
        return "kxrea";
    }

    public static float getStubRatio() {
        return 0.9112806F;
    }
}
