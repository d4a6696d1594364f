/*
 * Tests the drama rights screens: the limited-free ad offer, the membership package list, the
 * check-in strip, the unlock block and the membership card. Each test registers answers with
 * serve, builds the screen or view directly under Robolectric, idles the main looper, then checks
 * views, the latest toast through toasted and MMKV values. The unlock test also seeds the
 * cache-record table and the daily ad count before binding. The membership-card test restores a
 * non-member state in a finally block because VipManager is a shared singleton.
 */
package com.videoanswer.infinitebrush.dramas;

import static com.videoanswer.infinitebrush.dramas.DramaPlayersTest.serve;
import static com.videoanswer.infinitebrush.dramas.DramaPlayersTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.cache2.CacheEntry;
import app.cache2.CacheRecord;
import app.ellatia.client.feature.widget.UnlockBlockView;
import app.history.DatabaseHelper;
import app.shortvideo.drama.mission.ui.MissionRewardResultActivity;
import app.shortvideo.drama.mission.widget.CheckInMissionView;
import app.shortvideo.module.drama.data.SourceTypes.SourceTypeEnum;
import app.util5.DateUtils2;
import app.video.drama.main.ui.rights.LimitedFreeAdActivity;
import app.video.drama.module.ui.membership.MembershipPackageListActivity;
import com.zenvovia.app.core.data.model.vip.VipProduct;

@RunWith(RobolectricTestRunner.class)
public class DramaRightsTest {

    /** Whether the last toast says the text. */
    static boolean toasted(String text) {
        // Only the latest toast is compared, so an earlier matching toast does not count.
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void limitedFreeAdRightsCountDownAndStopWithoutAPayChannel() {
        serve();
        VipProduct product = new VipProduct();
        // Fills the fields that the recharge-index product carries when the unlock block passes it
        // on.
        product.optionType = 1;
        product.amount = 9.9;
        product.channels = new ArrayList<>(Arrays.asList("wechat"));
        // As the unlock block's cancel hands the recharge-index product on.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LimitedFreeAdActivity.class).putExtra("chargeItem", product);
        LimitedFreeAdActivity screen = Robolectric.buildActivity(LimitedFreeAdActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        // The button text is built from the product amount, so 9.9 gives "9.9元 ...".
        assertEquals("9.9元 解锁全部短剧", ((TextView) screen.findViewById(cn.widget.sdk.R.id.btn_positive)).getText().toString());
        // The timer has already started, so its label shows a minute count of 29.
        assertTrue(((TextView) screen.findViewById(cn.app_dialer.library.R.id.tv_info)).getText().toString().startsWith("限时 29:"));
        // The stored value joins today's date and the running count with an underscore.
        assertTrue(MMKV.defaultMMKV().decodeString("today_limited_free_ad_right_countdown").startsWith(DateUtils2.formatDate(new java.util.Date(), "yyyy-MM-dd") + "_17"));

        screen.findViewById(cn.widget.sdk.R.id.btn_positive).performClick();
        ShadowLooper.idleMainLooper();
        // The first tap, made before the agreement is ticked, only prompts for it.
        assertTrue(toasted("请勾选同意协议"));
        ((CheckBox) screen.findViewById(cn.app_dialer.library.R.id.cb_privacy)).setChecked(true);
        // A second tap counts after the click guard's pause.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        screen.findViewById(cn.widget.sdk.R.id.btn_positive).performClick();
        ShadowLooper.idleMainLooper();
        // The pay channels (their names are hidden strings) never load, so the product keeps none.
        assertTrue(toasted("尚未配置支付渠道"));
        // The screen stays open after the missing-channel toast.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void membershipPackagesWithoutAKnownPayChannelAreNotOffered() {
        // The only package lists wechat as its channel, but the pay channels never load, so it has
        // no known channel.
        List<String> paths = serve("ellatia/recharge-index", "{\"packages\":[{\"amount\":19.9,\"type\":1,\"channels\":[\"wechat\"]}]}");
        MembershipPackageListActivity screen = Robolectric.buildActivity(MembershipPackageListActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        assertTrue(paths.contains("ellatia/recharge-index"));
        RecyclerView packages = screen.findViewById(com.videoanswer.infinitebrush.R.id.rv_charge);
        // Zero rows means the package was filtered out instead of offered.
        assertEquals(0, packages.getAdapter().getItemCount());
    }

    @Test
    public void checkInStripShowsSevenDaysAndChecksTodayIn() {
        // Two answers: the check-in list with today at index 2 not yet checked in, and a check-in
        // call that rewards 128 coins.
        serve("application/checkin-list", "{\"todayindex\":2,\"checkinList\":[{\"ischeckin\":true},{\"ischeckin\":true},{\"ischeckin\":false}]}",
                "application/checkin", "{\"result\":true,\"coin\":128}");
        // Only created at first, so the strip can be set as content before start, resume and
        // visible attach it.
        org.robolectric.android.controller.ActivityController<Activity> home = Robolectric.buildActivity(Activity.class).create();
        CheckInMissionView strip = new CheckInMissionView(home.get());
        home.get().setContentView(strip);
        home.start().resume().visible();
        ShadowLooper.idleMainLooper();
        // The host shows the home window (Robolectric leaves it reported as gone).
        strip.dispatchWindowVisibilityChanged(android.view.View.VISIBLE);
        ShadowLooper.idleMainLooper();

        // Seven day cells, even though the server listed only three days.
        assertEquals(7, ((LinearLayout) strip.findViewById(com.videoanswer.infinitebrush.R.id.ll_container)).getChildCount());
        // Checking today in starts the reward result screen, which carries the 128 coins.
        Intent result = started(MissionRewardResultActivity.class).getIntent();
        assertEquals(128, result.getIntExtra("rewardCoin", 0));
    }

    @Test
    public void unlockBlockKeepsFreeAndStoredEpisodesOpenAndUnlocksNothingWithoutAnAd() {
        serve();
        // The table is cleared so that only the record inserted below affects the block.
        DatabaseHelper.getInstance().getDaoSession().getCacheRecordDao().deleteAll();
        CacheRecord stored = new CacheRecord();
        // The name and height match the drama's key and source type set below, which ties this
        // record to that drama.
        stored.setName("5");
        stored.setWidth(3);
        stored.setHeight(SourceTypeEnum.DRAMA_CSJ.getType());
        DatabaseHelper.getInstance().getDaoSession().getCacheRecordDao().insert(stored);
        CacheEntry drama = new CacheEntry();
        drama.setKey("5");
        drama.setFlags(SourceTypeEnum.DRAMA_CSJ.getType());
        // A count from a past date, which the final assertion shows starting over at 1.
        MMKV.defaultMMKV().encode("today_watch_ad_2_block_count", "2000-01-01_7");

        Activity player = Robolectric.buildActivity(Activity.class).setup().get();
        UnlockBlockView block = new UnlockBlockView(player);
        player.setContentView(block);
        // Two free episodes, two per ad.
        block.setBlockInfo(drama, 1, 2, 2);
        // With two free episodes, index 1 is open, index 2 is blocked and index 3 stays open,
        // matching the stored record's width of 3.
        assertFalse(block.shouldShowBlock(1));
        assertTrue(block.shouldShowBlock(2));
        assertFalse(block.shouldShowBlock(3));

        List<Boolean> results = new ArrayList<>();
        block.bind(player, 2, new UnlockBlockView.BlockCallback() {
            @Override
            public void onResult(boolean success, int from, int to) {
                results.add(success);
            }

            @Override
            public void cancel() {
            }
        });
        block.findViewById(cn.widget.sdk.R.id.btn_positive).performClick();
        ShadowLooper.idleMainLooper();

        // The callback fires once and reports failure, because no ad could be shown.
        assertEquals(Arrays.asList(false), results);
        // Index 2 is still blocked after the failed ad.
        assertTrue(block.shouldShowBlock(2));
        // Each ad shown counts for today; yesterday's count starts over.
        assertEquals(DateUtils2.formatDate(new java.util.Date(), "yyyy-MM-dd") + "_1",
                MMKV.defaultMMKV().decodeString("today_watch_ad_2_block_count"));
    }

    @Test
    public void membershipCardShowsTheMembershipOnceTheServerReportsIt() {
        serve("ellatia/member-info", "{\"vip\":true,\"days\":30,\"levelName\":\"月会员\",\"expireDate\":\"2027-01-15 10:00\"}");
        MembershipPackageListActivity screen = Robolectric.buildActivity(MembershipPackageListActivity.class).setup().get();
        android.view.View card = screen.findViewById(com.videoanswer.infinitebrush.R.id.view_membership);
        // The card stays hidden until the member info arrives.
        assertEquals(android.view.View.GONE, card.getVisibility());

        // As the payment's poll asks for the member state.
        app.drama2.VipManager.getInstance().refreshUserInfo();
        ShadowLooper.idleMainLooper();
        try {
            assertEquals(android.view.View.VISIBLE, card.getVisibility());
            assertEquals("已开通月会员", ((TextView) card.findViewById(com.videoanswer.infinitebrush.R.id.tv_membership_status)).getText().toString());
            assertEquals("2027-01-15到期", ((TextView) card.findViewById(com.videoanswer.infinitebrush.R.id.tv_membership_time)).getText().toString());
        } finally {
            // Puts a non-member answer back so the VipManager singleton does not carry membership
            // into other tests.
            serve("ellatia/member-info", "{\"vip\":false}");
            app.drama2.VipManager.getInstance().refreshUserInfo();
            ShadowLooper.idleMainLooper();
        }
    }
}
