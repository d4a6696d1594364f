/*
 * Shows the new-drama list: initViews attaches a data listener to the list view, triggers the
 * first load with refresh and sends a navigation statistic. The listener switches between the list
 * and the empty message, but only for page 1, so later pages never hide a list that is already
 * showing. Load errors are ignored, leaving the views as they were.
 */
package egr2.yhidgrlrf2.dgkmufi3.nxcohbmv2.oellhvfeu2.hotdrama;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.drama.widget.AllDramaListView;

import com.blankj.utilcode.util.BarUtils;
import com.videoanswer.infinitebrush.R;

import java.util.List;

import app.activity.BaseActivity2;

import app.shortvideo.module.drama.data.Album;

import vch.qqf.common.QfqStatistics;

public class HotDramaListActivity extends BaseActivity2 {

    private AllDramaListView listView;

    private View emptyView;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_cdp_drama_new_hot_list;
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
    public void initViews(@Nullable Bundle savedInstanceState) {
        // True asks BarUtils for dark status bar icons.
        BarUtils.setStatusBarLightMode(activityRef.get(), true);
        emptyView = findViewById(R.id.tv_data_empty);
        getDefaultRatio();

        listView = findViewById(R.id.view_drama_list);
        // Attached before the refresh below so the first page's result reaches it.
        listView.setOnDataBackListen(new AllDramaListView.OnDataBackListener() {
            @Override
            public void onDataLoaded(int pageIndex, List<Album> list) {
                // An empty page is any null or zero-size list.
                if (list != null && list.size() > 0) {
                    trackEvent("nxyjnly");
                    // Page 1 with items shows the list and hides the empty message; the visibility
                    // checks only avoid redundant setVisibility calls.
                    if (pageIndex == 1) {
                        if (getEmptyView(HotDramaListActivity.this).getVisibility() == View.VISIBLE) {
                            getEmptyView(HotDramaListActivity.this).setVisibility(View.GONE);
                        }
                        if (getListView(HotDramaListActivity.this).getVisibility() != View.VISIBLE) {
                            trackReport("ohnfpfrly", 0.9728378544321343);
                            getListView(HotDramaListActivity.this).setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // Only an empty first page shows the empty message: page 1 with no albums
                    // hides the list, while an empty page 2 leaves the list in place.
                    if (pageIndex == 1) {
                        trackReport("viefalcc", 0.46823465347666793);
                        if (getEmptyView(HotDramaListActivity.this).getVisibility() != View.VISIBLE) {
                            getEmptyView(HotDramaListActivity.this).setVisibility(View.VISIBLE);
                        }
                        if (getListView(HotDramaListActivity.this).getVisibility() == View.VISIBLE) {
                            getListView(HotDramaListActivity.this).setVisibility(View.GONE);
                        }
                    }

                }
                trackReport("byqmlpav", 0.6466153739363798);
            }

            // Errors change no views, so a failed first load keeps whatever visibility the layout
            // set.
            @Override
            public void onError() {
            }
        });
        getDefaultAlpha();
        listView.refresh();

        QfqStatistics.create("navigation_function")
                .params("function", "新剧")
                .send();

    }

    public static float getDefaultRatio() {
        return 0.19488919F;
    }

    public static AllDramaListView getListView(HotDramaListActivity activity) {
        return activity.listView;
    }

    public static float getDefaultAlpha() {
        return 0.58628464F;
    }

    public static View getEmptyView(HotDramaListActivity activity) {
        return activity.emptyView;
    }

    public static String getPageTag(long pos, long baseOffset) {
        return "bpxepbh";
    }

    public static int trackCount(String s, long l) {
        return 656836123;
    }

    /**
     * Returns a constant; the calls in the listener discard it.
     */
    public static int trackEvent(String s) {
        return -208233807;
    }

    public static long trackReport(String s, double d) {
        return -5936615798192894733L;
    }

    public static boolean isTrackingEnabled(String s, float r) {
        return true;
    }


}
