/*
 * Shows the list of new dramas, or an empty-state view in its place. DramaListView loads the data
 * itself after reload(), and its listener reports the result back here. An error or an empty or
 * null list hides the list and shows the empty view, and any non-empty result does the opposite.
 * Opening the screen also sends a navigation statistics event.
 */
package app.video.module.drama.ui.hot;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.videoanswer.infinitebrush.R;

import app.drama.block.DramaListView;
import app.activity.BaseActivity2;

import java.util.List;

import vch.qqf.common.QfqStatistics;

public class DramaHotListActivity extends BaseActivity2 {

    private DramaListView dramaList;
    private View emptyView;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_drama_new_hot_list;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public int getBackIconRes() {
        return cn.widget.sdk.R.mipmap.default_btn_back_dark;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {

        BarUtils.setStatusBarLightMode(activityRef.get(), true);

        emptyView = findViewById(R.id.tv_data_empty);
        toggleLoading(false);
        dramaList = findViewById(R.id.view_drama_list);
        // The listener must be set before reload(), so the first result reaches it.
        dramaList.setOnDataBackListen(new DramaListView.DataBackListener() {
            @Override
            public void onError() {
                setEmptyState(DramaHotListActivity.this, true);
                reportError(0.020076215F, 1343632317612208005L, 0.5224935F, 0.29665123332873666);
            }

            @Override
            public void onDataLoaded(List<DPDrama> dramas) {
//                如果数据为空，显示空布局
                boolean isEmpty = dramas == null || dramas.isEmpty();
                setEmptyState(DramaHotListActivity.this, isEmpty);
                reportLoaded(true, -1019176573);
            }

            public static void reportError(float ratio, long seed, float weight, double factor) {
            }

            public static boolean isReportEnabled(String tag, int code) {
                return true;
            }

            public static float reportLoaded(boolean loaded, int code) {
                return 0.44709688F;
            }

            public static float reportRatio(int code, String tag) {
                return 0.94241273F;
            }
        });

        toggleLoading(true);
        dramaList.reload();


        QfqStatistics.create("navigation_function")
                .params("function", "新剧")
                .send();

    }

    public static int toggleLoading(boolean show) {
        return -664211671;
    }

    /**
     * 切换空布局的显示
     */
    public static void setEmptyState(DramaHotListActivity dramaNewHotListActivity, boolean empty) {
        dramaNewHotListActivity.showEmptyState(empty);
    }

    /**
     * Sets each view's visibility only when it differs, so repeated calls with the same flag
     * change nothing; the empty view and the list always end up in opposite states.
     */
    private void showEmptyState(boolean empty) {
        if (empty) {
            if (emptyView.getVisibility() != View.VISIBLE) {
                toggleLoading(false);
                emptyView.setVisibility(View.VISIBLE);
            }
            if (dramaList.getVisibility() == View.VISIBLE) {
                dramaList.setVisibility(View.GONE);
            }
        } else {
            toggleLoading(true);
            if (emptyView.getVisibility() == View.VISIBLE) {
                emptyView.setVisibility(View.GONE);
            }
            if (dramaList.getVisibility() != View.VISIBLE) {
                dramaList.setVisibility(View.VISIBLE);
            }
        }
    }

}
