/*
 * Exercises drama widgets and small screens: the follow button, the upload tool's code check, the
 * bell guide's two tabs and the history strip of the review home layout. Network answers and
 * recorded request params come from serve() and PARAMS of DramaPlayersTest, and toasts are checked
 * with toasted() from DramaRightsTest. The follow and history tests clear the shared cache table
 * first, and the follow test reads its result back through stored().
 */
package com.videoanswer.infinitebrush.dramas;

import static com.videoanswer.infinitebrush.dramas.DramaPlayersTest.PARAMS;
import static com.videoanswer.infinitebrush.dramas.DramaPlayersTest.serve;
import static com.videoanswer.infinitebrush.dramas.DramaRightsTest.toasted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.videoanswer.infinitebrush.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.cache2.CacheEntry;
import app.ellatia.client.feature.widget.DramaFollowView;
import app.history.DatabaseHelper;
import app.obsarex.ui.UploadMainActivity;
import app.shortvideo.module.drama.data.SourceTypes.SourceTypeEnum;

@RunWith(RobolectricTestRunner.class)
public class DramaWidgetsTest {

    /**
     * Returns the cached row whose drama id equals id, or null when there is none.
     */
    private static CacheEntry stored(String id) {
        return DatabaseHelper.getInstance().getDaoSession().getCacheEntryDao().queryBuilder()
                .where(com.zenvovia.app.core.data.dao.DramaHistoryDao.Properties.dramaId.eq(id)).unique();
    }

    @Test
    public void followButtonStoresTheFollowOnlyOnceTheServerTookIt() {
        // Before binge-watch is given a success answer, the first click sends isfocus 1 but is
        // expected to toast a failure and store nothing.
        serve();
        DatabaseHelper.getInstance().getDaoSession().getCacheEntryDao().deleteAll();
        Activity player = Robolectric.buildActivity(Activity.class).setup().get();
        DramaFollowView follow = new DramaFollowView(player);
        player.setContentView(follow);
        CacheEntry drama = new CacheEntry();
        drama.setKey("8");
        drama.setFlags(SourceTypeEnum.DRAMA_CSJ.getType());
        // Binds a CSJ drama with key 8 that has no stored row yet.
        follow.bind(player, drama);

        follow.findViewById(R.id.tv_follow).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, PARAMS.get("ellatia/binge-watch").optInt("isfocus"));
        assertTrue(toasted("操作失败"));
        assertNull(stored("8"));

        // Once binge-watch answers success and two seconds of delayed work have run, a second
        // click marks the view followed and stores row 8 with page count 1, the follow flag.
        serve("ellatia/binge-watch", "{\"message\":\"success\"}");
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        follow.findViewById(R.id.tv_follow).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(follow.isFollowed());
        assertEquals(1, stored("8").getPageCount());
    }

    @Test
    public void uploadToolOpensNoToolWithoutTheRightCode() {
        serve();
        UploadMainActivity tool = Robolectric.buildActivity(UploadMainActivity.class).setup().get();
        ((EditText) tool.findViewById(R.id.et_validate)).setText("1234");
        tool.findViewById(R.id.btn_upload_csj).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(toasted("校验错误"));
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void wechatBellGuideShowsItsTwoRingTabsInTurn() {
        serve();
        // The guide starts on the wechatBell fragment. Checking the exclusive radio button shows
        // wechatExclusiveBell and hides wechatBell, which findFragmentByTag still finds.
        egr2.waft7.wbw8.reaebswbd7.showdetail.WechatBellGuideActivity guide =
                Robolectric.buildActivity(egr2.waft7.wbw8.reaebswbd7.showdetail.WechatBellGuideActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        androidx.fragment.app.FragmentManager pages = guide.getSupportFragmentManager();
        assertTrue(pages.findFragmentByTag("wechatBell").isVisible());

        ((android.widget.RadioGroup) guide.findViewById(cn.app_dialer.library.R.id.radio_group)).check(cn.app_dialer.library.R.id.rb_wechat_exclusive_bell);
        ShadowLooper.idleMainLooper();
        assertTrue(pages.findFragmentByTag("wechatExclusiveBell").isVisible());
        assertTrue(pages.findFragmentByTag("wechatBell").isHidden());
    }

    @Test
    public void historyStripShowsTheFiveLatestDramasOfItsSourceAndOpensTheFullHistory() {
        serve();
        DatabaseHelper.getInstance().getDaoSession().getCacheEntryDao().deleteAll();
        // A bare Activity holds the layout, so the strip is driven without its home fragment.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // The strip as the review home's layout holds it.
        home.setContentView(R.layout.fragment_drama_home_4_verify);
        // DramaHomeFragment2 casts the latest-drama card of this layout.
        assertTrue(home.findViewById(R.id.view_latest_drama_history) instanceof app.ellatia.client.feature.widget.LatestDramaView);
        app.ellatia.client.feature.widget.DramaHistoryView strip = home.findViewById(R.id.view_history);
        // With the table empty the strip hides itself.
        strip.loadHistory(SourceTypeEnum.DRAMA_CSJ);
        assertEquals(android.view.View.GONE, strip.getVisibility());

        // Ids 0 to 5 are DRAMA_CSJ and id 6 is DRAMA_KS, each with an expiry equal to its id.
        // Loading CSJ finds six rows, but the strip becomes visible with only five.
        for (int i = 0; i < 7; i++) {
            CacheEntry drama = new CacheEntry();
            drama.setKey(String.valueOf(i));
            drama.setFlags((i == 6 ? SourceTypeEnum.DRAMA_KS : SourceTypeEnum.DRAMA_CSJ).getType());
            drama.setExpiry(i);
            DatabaseHelper.getInstance().getDaoSession().getCacheEntryDao().insert(drama);
        }
        strip.loadHistory(SourceTypeEnum.DRAMA_CSJ);
        assertEquals(android.view.View.VISIBLE, strip.getVisibility());
        assertEquals(5, ((androidx.recyclerview.widget.RecyclerView) strip.findViewById(R.id.rv_history)).getAdapter().getItemCount());

        // The more link opens the full history screen with the strip's source as the serializable
        // source extra.
        strip.findViewById(R.id.tv_history_more).performClick();
        android.content.Intent more = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(app.video.feature.drama.ui.history.DramaHistoryActivity.class.getName(), more.getComponent().getClassName());
        assertEquals(SourceTypeEnum.DRAMA_CSJ, more.getSerializableExtra("source"));
    }
}
