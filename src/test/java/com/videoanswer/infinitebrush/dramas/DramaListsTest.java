/*
 * Tests the follow-list and new-release screens, the hot-drama guide and the older detail players.
 * Each test sets answers with serve, lets the app's code start an activity from a plain home
 * activity, then uses started to build that activity from the recorded intent and idle the looper.
 * rows counts the adapter items of a screen's recyclerView. The last tests expect screens whose
 * content cannot be loaded to finish, polled through await.
 */
package com.videoanswer.infinitebrush.dramas;

import static com.videoanswer.infinitebrush.dramas.DramaPlayersTest.PARAMS;
import static com.videoanswer.infinitebrush.dramas.DramaPlayersTest.await;
import static com.videoanswer.infinitebrush.dramas.DramaPlayersTest.serve;
import static com.videoanswer.infinitebrush.dramas.DramaPlayersTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.videoanswer.infinitebrush.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.shortvideo.module.drama.data.SourceTypes.SourceTypeEnum;
import app.video.feature.drama.ui.follow.DramaFollowListActivity2;
import app.video.module.drama.ui.list.NewReleaseActivity;
import ui.refresh.LoadingRefreshLayout;

@RunWith(RobolectricTestRunner.class)
public class DramaListsTest {

    private static int rows(Activity screen) {
        // Reads the adapter's item count rather than the laid-out children, so the rows need not
        // be on screen.
        return ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    /** The home screen whose button opens the list. */
    private static Activity home() {
        // A bare activity is enough as the start context, because the started screen is only
        // recorded, not launched.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void followListScreenShowsTheServersFollowedDramas() {
        List<String> paths = serve("ellatia/binge-watch-list", "{\"list\":[{\"compilationsId\":\"1\"},{\"compilationsId\":\"2\"}]}");
        DramaFollowListActivity2.start(home(), SourceTypeEnum.DRAMA_KS);
        DramaFollowListActivity2 screen = started(DramaFollowListActivity2.class);

        assertTrue(paths.toString(), paths.contains("ellatia/binge-watch-list"));
        // Two dramas in the answer give two rows.
        assertEquals(2, rows(screen));
        // The list is the pull-to-refresh's content, so pulling and load-more reach it.
        assertSame(screen.findViewById(R.id.refreshLayout), screen.findViewById(R.id.recyclerView).getParent());
    }

    @Test
    public void followListLoadsTheNextPageAfterAFailedRefresh() {
        // Twelve identical entries make one page, so after a failed refresh the load-more must
        // still ask for page 2 and append, reaching 24 rows.
        String page = "{\"list\":[" + String.join(",", java.util.Collections.nCopies(12, "{\"compilationsId\":\"1\"}")) + "]}";
        serve("ellatia/binge-watch-list", page);
        DramaFollowListActivity2.start(home(), SourceTypeEnum.DRAMA_KS);
        DramaFollowListActivity2 screen = started(DramaFollowListActivity2.class);
        LoadingRefreshLayout pull = screen.findViewById(R.id.refreshLayout);

        // serve with no paths makes every request fail, so this refresh ends in an error.
        serve();
        pull.autoRefresh();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // The follow-list answer is restored before the next page is loaded.
        serve("ellatia/binge-watch-list", page);
        pull.autoLoadMore();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        // pn is the page number sent, and it is 2 after one page even though the refresh in
        // between failed.
        assertEquals(2, PARAMS.get("ellatia/binge-watch-list").optInt("pn"));
        // 12 rows kept from the first load plus 12 from page 2, so the failed refresh cleared
        // nothing.
        assertEquals(24, rows(screen));
    }

    @Test
    public void newReleasesShowOnePlaceholderWhenRefreshedEmpty() {
        serve("ellatia/choiceness", "{\"list\":[]}");
        NewReleaseActivity.start(home(), SourceTypeEnum.DRAMA_CSJ);
        NewReleaseActivity screen = started(NewReleaseActivity.class);
        ((LoadingRefreshLayout) screen.findViewById(R.id.refreshLayout)).autoRefresh();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        // An empty answer yields one placeholder row instead of zero rows.
        assertEquals(1, rows(screen));
    }

    @Test
    public void newReleasesListTheNewDramasOfTheirSource() {
        List<String> paths = serve("ellatia/choiceness", "{\"list\":[{\"compilationsId\":\"1\"},{\"compilationsId\":\"2\"},{\"compilationsId\":\"3\"}]}");
        NewReleaseActivity.start(home(), SourceTypeEnum.DRAMA_CSJ);
        NewReleaseActivity screen = started(NewReleaseActivity.class);

        assertTrue(paths.toString(), paths.contains("ellatia/choiceness"));
        assertEquals(3, rows(screen));
    }

    @Test
    public void contentSdkHotDramaGuideClosesWhenTheSdkHasNoDrama() {
        serve();
        // HomeActivity's start-up popup for the TT_DRAMA_HOME_V1 home.
        app.drama.guide.HotDramaGuideActivity guide = Robolectric.buildActivity(app.drama.guide.HotDramaGuideActivity.class).setup().get();
        // One idle lets the guide's start-up check run and close the screen.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertTrue(guide.isFinishing());
    }

    @Test
    public void deprecatedPlayerIgnoresPlayBeforeItsEpisodesLoad() {
        serve();
        drama.detail.ui.DramaDetailActivity.start(12L);
        drama.detail.ui.DramaDetailActivity csj = started(drama.detail.ui.DramaDetailActivity.class);
        // The content SDK never starts here, so the unlock panel is never set up.
        csj.findViewById(R.id.iv_play).performClick();
        // The play button stays visible, so the tap had no effect.
        assertEquals(android.view.View.VISIBLE, csj.findViewById(R.id.iv_play).getVisibility());
    }

    @Test
    public void deprecatedPlayersCloseWhereTheirContentCannotBeHad() throws Exception {
        serve();
        drama.detail.ui.DramaDetailActivity.start(12L);
        drama.detail.ui.DramaDetailActivity csj = started(drama.detail.ui.DramaDetailActivity.class);
        // Each old player is checked in turn and must finish on its own once its loads fail.
        await(csj::isFinishing);
        // The second player takes a string id through its own static starter.
        app.drama.detail.DramaDetailActivity.startDramaDetail("12");
        app.drama.detail.DramaDetailActivity cdp = started(app.drama.detail.DramaDetailActivity.class);
        await(cdp::isFinishing);
    }
}
