/*
 * Tests the dialer's call-show tab under Robolectric. DialerTabs starts the tab, hosts it in an
 * activity and serves it from a MockWebServer. The private tabs helper rebuilds TabManager's
 * bottom-navigation modules from a JSON list. One test pairs a dialer tab with a cash-show tab and
 * checks that no dialog-tip fragment is added and the MMKV shown flag stays false. The other walks
 * the label pages, the label picker popup and the request path for the chosen label.
 * ApiClient.baseUrl and the tab list are shared by the whole process, so tearDown puts both back
 * after each test.
 */
package com.videoanswer.infinitebrush.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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

import com.google.gson.Gson;


import ad.config.model.AdConfig2;
import api.ApiClient;
import app.tabs.TabManager;
import app.service2.ServiceManager;
import com.tencent.mmkv.MMKV;
import cn.app_dialer.library.R;
import egr2.waft7.wbw8.reaebswbd7.showdetail.ShowSubFragment;
import okhttp3.mockwebserver.MockWebServer;

/**
 * Jobs 1, 20 and 21: the call-show tab makes one page per server label, label 1 showing its videos at once; the
 * label picker popup moves to another label, whose page asks for that label's videos. The withdraw prompt (job 20)
 * needs the SDK enabled besides a cash tab on the home, which the signature check keeps off here.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowTabTest {

    /**
     * Read when the test instance is built, before the test body runs, so tearDown can restore
     * whatever base URL the test leaves behind.
     */
    private final String base = ApiClient.baseUrl;

    @After
    public void tearDown() {
        ApiClient.baseUrl = base;
        // Resets the navigation list to an empty one so a later test does not inherit the tabs
        // installed here.
        tabs("");
    }

    private static void tabs(String names) {
        // Wraps the comma-joined tab objects in the shape AdConfig2 parses. For example,
        // {"name":"DIALER"} becomes {"bottomNavigationList":{"list":[{"name":"DIALER"}]}}, and an
        // empty string gives an empty list.
        AdConfig2 config = new Gson().fromJson("{\"bottomNavigationList\":{\"list\":[" + names + "]}}", AdConfig2.class);
        TabManager.getInstance().setBottomNavigationList(config.getBottomNavigationList());
        // Modules are built from the list just stored, so setBottomNavigationList must run first.
        TabManager.getInstance().initModules(RuntimeEnvironment.getApplication());
    }

    @Test
    public void withdrawPromptWaitsForTheSdkEvenWithACashTab() throws Exception {
        DialerTabs.start();
        tabs("{\"name\":\"DIALER\"},{\"name\":\"native_cjs_show\"}");
        // Two names in and two modules out shows that both tab names were recognised before the
        // tab is opened.
        assertEquals(2, TabManager.getInstance().getModules().size());
        assertFalse("the SDK's signature and ft flag are not had here", ServiceManager.getSdkInfoService().isEnabled());
        Fragment tab = DialerTabs.open("DIALER", DialerTabs.host());
        // No dialog-tip fragment means the prompt was held back by the SDK check even though a
        // cash tab is present.
        assertNull(tab.getChildFragmentManager().findFragmentByTag("dialerWithDialogTip"));
        assertFalse(MMKV.defaultMMKV().decodeBool("withdraw_window_is_show", false));
    }

    @Test
    public void labelPagesAndThePickerPopup() throws Exception {
        // The answer depends on the path. A path with labelId=2 gets one show (id 21), and any
        // other path gets two shows (ids 11 and 12). Both answers carry the same two labels.
        try (MockWebServer server = DialerTabs.serve(path -> "{\"data\":{\"label\":[{\"id\":1,\"text\":\"明星\"},{\"id\":2,\"text\":\"影视\"}],"
                + "\"show\":[{\"id\":" + (path.contains("labelId=2") ? "21" : "11,\"title\":\"a\"},{\"id\":12") + ",\"title\":\"b\"}]}}")) {
            AppCompatActivity activity = DialerTabs.host();
            Fragment tab = DialerTabs.open("DIALER", activity);
            ViewPager pager = tab.getView().findViewById(R.id.viewpager);
            // Labels arrive asynchronously, so the adapter is polled for instead of read at once.
            DialerTabs.until(() -> pager.getAdapter() != null);
            assertEquals(2, pager.getAdapter().getCount());
            // Page 0 belongs to the first label and already holds its two shows without any tab
            // switch.
            RecyclerView first = tab.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView);
            assertEquals(2, first.getAdapter().getItemCount());

            tab.getView().findViewById(R.id.tabStrPopLl).performClick();
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            GridView labels = popup.getContentView().findViewById(R.id.gridview);
            assertEquals(2, labels.getAdapter().getCount());
            // Position 1 is the second label, and clicking it must move the pager to page 1.
            labels.performItemClick(null, 1, 1);
            assertEquals(1, pager.getCurrentItem());
            ShowSubFragment second = (ShowSubFragment) tab.getChildFragmentManager().getFragments().get(1);
            // Waits until the second page shows the single show that the labelId=2 answer carries.
            DialerTabs.until(() -> second.getShowCount() == 1);
            // The first recorded request is the tab's initial load. It is discarded so that the
            // next request can be checked as the fetch for label 2.
            server.takeRequest();
            assertEquals("/callshow/index?labelId=2&page=1", server.takeRequest().getPath());
        }
    }
}
