/*
 * Each test opens one verify tab or screen against a local MockWebServer whose dispatcher answers
 * by path. "/list" gets one label with two shows, "/search" gets two search words and two shows,
 * and any other path must carry a labelId and gets a two-label list plus two shows built from that
 * id. Views fill asynchronously, so each test waits with DialerTabs.until and measures and lays
 * out lists where it needs child views. It then checks the request paths the server recorded.
 * tearDown closes the server and restores the shared base URL that serve overwrote.
 */
package com.videoanswer.infinitebrush.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.ApiClient;
import app.dialer.callshow.ui.label.SearchActivity;
import cn.app_dialer.library.R;
import com.telderix.dialer.ui.dial.activity.CustomDialerActivity;
import com.telderix.dialer.ui.dial.activity.LabelGroupActivity;
import okhttp3.mockwebserver.MockWebServer;

/**
 * The label screens of the verify tabs, each with the server's answer: jobs 2 (v3 label tabs and the local-video
 * banner), 4 and 5 (search words, then the results of one), 6 (v4, the "明星" feed), 7 and 10 (v5 label list, then
 * one label's page) and 9 (v7, label 1 as a feed).
 */
@RunWith(RobolectricTestRunner.class)
public class LabelScreensTest {

    /**
     * base keeps the base URL from before serve overwrites it, so tearDown can put it back for
     * later tests.
     */
    private final String base = ApiClient.baseUrl;
    private MockWebServer server;
    private AppCompatActivity activity;

    /**
     * Show ids are made by appending 1 and 2 to the label id as text, so label 3 gives shows 31
     * and 32; each answer therefore holds two shows.
     */
    private static String shows(int labelId) {
        return "[{\"id\":" + labelId + "1,\"title\":\"a\"},{\"id\":" + labelId + "2,\"title\":\"b\"}]";
    }

    @Before
    public void setUp() throws Exception {
        server = DialerTabs.serve(path -> {
            if (path.contains("/list")) {
                return "{\"data\":{\"list\":[{\"label\":\"影视\",\"labelid\":3,\"list\":" + shows(3) + "}]}}";
            }
            if (path.contains("/search")) {
                return "{\"data\":{\"nextPage\":false,\"searchkeys\":[\"猫\",\"海\"],\"show\":" + shows(8) + "}}";
            }
            // Any other path must contain labelId followed by digits, for example
            // "/callshow/index?labelId=5&page=1" gives 5; otherwise replaceAll leaves the whole
            // path and parseInt throws.
            int labelId = Integer.parseInt(path.replaceAll(".*labelId=(\\d+).*", "$1"));
            return "{\"data\":{\"label\":[{\"id\":1,\"text\":\"影视\"},{\"id\":5,\"text\":\"明星\"}],\"show\":" + shows(labelId) + "}}";
        });
        activity = DialerTabs.host();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
        ApiClient.baseUrl = base;
    }

    /**
     * Returns 0 when the list is not found or has no adapter yet, so it can be polled while the
     * screen is still loading.
     */
    private static int count(View root, int listId) {
        RecyclerView list = root.findViewById(listId);
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void labelTabsWithAGridPerLabelAndTheLocalVideoBanner() throws Exception {
        Fragment tab = DialerTabs.open("verify_4_dialer_show_v3", activity);
        ViewPager2 pages = tab.getView().findViewById(R.id.vp2);
        // Exact 1080x1920 specs are built once; the tab is measured and laid out again on each
        // poll so the ViewPager2 creates its current page, whose rv_content count then finds.
        int width = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), height = View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY);
        DialerTabs.until(() -> {
            tab.getView().measure(width, height);
            tab.getView().layout(0, 0, 1080, 1920);
            return pages.getAdapter() != null && count(pages, R.id.rv_content) == 2;
        });
        assertEquals(2, pages.getAdapter().getItemCount());
        TabLayout tabs = tab.getView().findViewById(R.id.tab_layout);
        assertEquals("明星", ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.tv_label)).getText().toString());
        // The pages must be taller than half the screen, which fails if the pager is squeezed
        // under the tabs.
        assertTrue("the pages take the screen under the tabs", pages.getHeight() > 1920 / 2);

        // The video permission is granted just before the banner click, so the click is checked
        // with the permission held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        tab.getView().findViewById(R.id.banner).performClick();
        assertEquals(CustomDialerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void searchWordsOpenTheirResults() throws Exception {
        Fragment tab = DialerTabs.open("verify_4_dialer_show_v2", activity);
        RecyclerView words = tab.getView().findViewById(R.id.rv_recommend_word);
        DialerTabs.until(() -> count(tab.getView(), R.id.rv_recommend_word) == 2);
        words.measure(1080, 1920);
        words.layout(0, 0, 1080, 1920);
        // Child 1 is the second word, "海", from the /search answer.
        words.getChildAt(1).performClick();
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals("海", search.getStringExtra("BUNDLE_SEARCH_KEY"));

        SearchActivity results = Robolectric.buildActivity(SearchActivity.class, search).setup().get();
        DialerTabs.until(() -> count(results.getWindow().getDecorView(), R.id.rv_search_result) >= 2);
        // The first recorded request is skipped; the second must be the results screen's query,
        // with the word percent-encoded as UTF-8.
        server.takeRequest();
        assertEquals("/callshow/search?key=%E6%B5%B7&page=1", server.takeRequest().getPath());
    }

    @Test
    public void searchAsksForAFailedPageAgain() throws Exception {
        // A new server replaces the one from setUp; its answer always reports a next page, so
        // load-more may ask for more.
        server.close();
        server = DialerTabs.serve(path -> "{\"data\":{\"nextPage\":true,\"show\":" + shows(8) + "}}");
        SearchActivity results = Robolectric.buildActivity(SearchActivity.class, new Intent().putExtra("BUNDLE_SEARCH_KEY", "海")).setup().get();
        View grid = results.getWindow().getDecorView();
        DialerTabs.until(() -> count(grid, R.id.rv_search_result) == 2);
        String address = ApiClient.baseUrl;
        // A base URL that is not an address makes the page-2 request fail; the real address is
        // then restored and load-more called again, and the grid growing from 2 to 4 items with a
        // recorded request for page 2 shows that the failed page was asked for again rather than
        // skipped to 3.
        ApiClient.baseUrl = "no server";
        results.onLoadMore(results.findViewById(R.id.smart_refresh));
        shadowOf(Looper.getMainLooper()).idle();
        ApiClient.baseUrl = address;
        results.onLoadMore(results.findViewById(R.id.smart_refresh));
        DialerTabs.until(() -> count(grid, R.id.rv_search_result) == 4);
        server.takeRequest();
        assertEquals("/callshow/search?key=%E6%B5%B7&page=2", server.takeRequest().getPath());
    }

    @Test
    public void starLabelAsAFeed() throws Exception {
        Fragment tab = DialerTabs.open("verify_4_dialer_show_v4", activity);
        DialerTabs.until(() -> count(tab.getView(), R.id.detail_recyclerview) == 2);
        // The first recorded request is skipped; the feed's request must be for labelId 5, which
        // the server's label list pairs with the star label.
        server.takeRequest();
        assertEquals("/callshow/index?labelId=5&page=1", server.takeRequest().getPath());
    }

    @Test
    public void labelOneAsAFeed() throws Exception {
        Fragment tab = DialerTabs.open("verify_4_dialer_show_v7", activity);
        DialerTabs.until(() -> count(tab.getView(), R.id.detail_recyclerview) == 2);
        // Here the first recorded request must already be the feed request for label 1.
        assertEquals("/callshow/index?labelId=1&page=1", server.takeRequest().getPath());
    }

    @Test
    public void labelListOpensOneLabelsPage() throws Exception {
        Fragment tab = DialerTabs.open("verify_4_dialer_show_v5", activity);
        RecyclerView labels = tab.getView().findViewById(R.id.rv_content);
        // The /list answer holds one label, so the list has one row; that row's nested rv_content
        // should show the label's two shows.
        DialerTabs.until(() -> count(tab.getView(), R.id.rv_content) == 1);
        labels.measure(1080, 1920);
        labels.layout(0, 0, 1080, 1920);
        assertEquals(2, count(labels.getChildAt(0), R.id.rv_content));
        // Clicking the label name must start LabelGroupActivity, which is then built from the
        // captured Intent.
        labels.getChildAt(0).findViewById(R.id.tv_label).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(LabelGroupActivity.class.getName(), open.getComponent().getClassName());

        LabelGroupActivity group = Robolectric.buildActivity(LabelGroupActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View page = group.findViewById(R.id.container);
        DialerTabs.until(() -> count(page, R.id.rv_content) == 2);
        // The list must be a direct child of the refresh layout, so the pull-to-refresh wraps the
        // list itself.
        assertSame(page.findViewById(R.id.smart_refresh), page.findViewById(R.id.rv_content).getParent());
        server.takeRequest();
        // Label 3 from the /list answer is the one the group page requests.
        assertEquals("/callshow/index?labelId=3&page=1", server.takeRequest().getPath());
    }
}
