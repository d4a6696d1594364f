package com.videoanswer.infinitebrush.dialer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.GridView;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.ApiClient;
import cn.app_dialer.library.R;
import egr2.waft7.wbw8.reaebswbd7.showdetail.ShowSubFragment;
import okhttp3.mockwebserver.MockWebServer;

/**
 * Jobs 1 and 21: the call-show tab makes one page per server label, label 1 showing its videos at once; the
 * label picker popup moves to another label, whose page asks for that label's videos.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowTabTest {

    private final String base = ApiClient.baseUrl;

    @After
    public void tearDown() {
        ApiClient.baseUrl = base;
    }

    @Test
    public void labelPagesAndThePickerPopup() throws Exception {
        try (MockWebServer server = DialerTabs.serve(path -> "{\"data\":{\"label\":[{\"id\":1,\"text\":\"明星\"},{\"id\":2,\"text\":\"影视\"}],"
                + "\"show\":[{\"id\":" + (path.contains("labelId=2") ? "21" : "11,\"title\":\"a\"},{\"id\":12") + ",\"title\":\"b\"}]}}")) {
            AppCompatActivity activity = DialerTabs.host();
            Fragment tab = DialerTabs.open("DIALER", activity);
            ViewPager pager = tab.getView().findViewById(R.id.viewpager);
            DialerTabs.until(() -> pager.getAdapter() != null);
            assertEquals(2, pager.getAdapter().getCount());
            RecyclerView first = tab.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView);
            assertEquals(2, first.getAdapter().getItemCount());

            tab.getView().findViewById(R.id.tabStrPopLl).performClick();
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            GridView labels = popup.getContentView().findViewById(R.id.gridview);
            assertEquals(2, labels.getAdapter().getCount());
            labels.performItemClick(null, 1, 1);
            assertEquals(1, pager.getCurrentItem());
            ShowSubFragment second = (ShowSubFragment) tab.getChildFragmentManager().getFragments().get(1);
            DialerTabs.until(() -> second.getShowCount() == 1);
            server.takeRequest();
            assertEquals("/callshow/index?labelId=2&page=1", server.takeRequest().getPath());
        }
    }
}
