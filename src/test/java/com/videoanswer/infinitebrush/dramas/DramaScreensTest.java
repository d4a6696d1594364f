/*
 * Drives drama list, ranking, membership, mission and guide screens under Robolectric and checks
 * what they request and what they show. The stored-drama screens read rows that store() writes
 * straight into the shared cache table. The network-backed screens get their data from
 * answerAll(), which swaps the registered NetworkService for a proxy that answers synchronously
 * and records the arguments of each request call. Tests read those arguments back with params().
 * They render rows either through list(), which forces a layout so child views exist, or through
 * row(), which binds a holder directly. Idling the main looper after setup lets delayed work post
 * its results before the assertions run.
 */
package com.videoanswer.infinitebrush.dramas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.videoanswer.infinitebrush.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.cache2.CacheEntry;
import app.drama.DramaMissionListModule;
import app.drama.core.feature.ui.detail.DramaDetailActivity3;
import app.drama.guide2.HotDramaGuideActivity;
import app.history.DatabaseHelper;
import app.service2.NetworkService;
import app.service2.ServiceManager;
import app.shortvideo.module.drama.data.SourceTypes.SourceTypeEnum;
import app.video.drama.module.ui.membership.MemberChargeHistoryActivity;
import app.video.drama.module.ui.membership.MemberTheaterActivity;
import app.video.feature.drama.ui.follow.DramaFollowListActivity;
import app.video.feature.drama.ui.history.DramaHistoryActivity;
import app.video.module.drama.ui.list.RankingListActivity;

@RunWith(RobolectricTestRunner.class)
public class DramaScreensTest {

    /**
     * Writes one cached drama row. The follow value goes in as the page count, the source type as
     * the flags and the update time as the expiry, which are the values the history and follow
     * screens filter and sort on.
     */
    private static void store(String id, SourceTypeEnum source, int follow, long updateTime) {
        CacheEntry entry = new CacheEntry();
        entry.setKey(id);
        entry.setTitle("drama " + id);
        entry.setPageCount(follow);
        entry.setFlags(source.getType());
        entry.setExpiry(updateTime);
        DatabaseHelper.getInstance().getDaoSession().getCacheEntryDao().insertOrReplace(entry);
    }

    /**
     * Measures the screen's recyclerView and lays it out at 1080 by 5000 pixels. Without this
     * layout pass the list has no child views, so getChildAt would return null. The tall height
     * lets every row of these small lists be laid out at once.
     */
    private static RecyclerView list(android.app.Activity screen) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        return list;
    }

    /** The host's network service, answering every request with the given JSON. */
    @SuppressWarnings("unchecked")
    private static List<Object[]> answerAll(String json) {
        // Each test is a new process: blankj's utils follow this test's application, not the last one's.
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
        // The proxy below appends to this same list, so a test reads it after the screen has sent
        // its requests.
        List<Object[]> calls = new ArrayList<>();
        // Registering replaces the NetworkService that screens look up, so this must run before
        // the screen under test is built.
        ServiceManager.getInstance().registerService(NetworkService.class, (NetworkService) Proxy.newProxyInstance(
                NetworkService.class.getClassLoader(), new Class[]{NetworkService.class}, (proxy, method, args) -> {
                    // Only methods whose names start with request are answered. Their path sits at
                    // args[1], their params at args[2] and their callback at args[3], which is how
                    // params() reads them back.
                    if (method.getName().startsWith("request")) {
                        calls.add(args);
                        NetworkService.ResponseCallback<Object> callback = (NetworkService.ResponseCallback<Object>) args[3];
                        // The callback runs on the calling thread before the request returns, with
                        // the JSON parsed into whatever type the callback reports from getClazz(),
                        // so one answer string serves every request of a test.
                        callback.onSuccess(new Gson().fromJson(json, callback.getClazz()));
                    }
                    return null;
                }));
        return calls;
    }

    /**
     * Returns the params JSONObject of the first recorded request for path. If no such request was
     * made it throws AssertionError, so a bare call also asserts that the request happened.
     */
    private static JSONObject params(List<Object[]> calls, String path) {
        return (JSONObject) calls.stream().filter(c -> path.equals(c[1])).findFirst().orElseThrow(AssertionError::new)[2];
    }

    /**
     * Creates a holder of the item's view type and binds it for position directly through the
     * adapter, which works whether or not the list has laid out that row.
     */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    @Test
    public void historyAndFollowScreensListTheirSourcesStoredDramasNewestFirst() {
        // initDatabase comes first so the DAO session exists for the deleteAll and the inserts
        // below.
        DatabaseHelper.getInstance().initDatabase(RuntimeEnvironment.getApplication());
        // The helper's session outlives a test, so rows of earlier tests are dropped first.
        DatabaseHelper.getInstance().getDaoSession().getCacheEntryDao().deleteAll();
        // Ids 1 and 2 are DRAMA_CSJ with update times 100 and 300, and id 3 is DRAMA_KS. The CSJ
        // history therefore holds 2 rows with drama 2 first (300 > 100), and the follow list keeps
        // only id 1, the CSJ row with follow 1.
        store("1", SourceTypeEnum.DRAMA_CSJ, 1, 100);
        store("2", SourceTypeEnum.DRAMA_CSJ, 0, 300);
        store("3", SourceTypeEnum.DRAMA_KS, 1, 200);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DramaHistoryActivity.class)
                .putExtra("source", SourceTypeEnum.DRAMA_CSJ);
        RecyclerView history = list(Robolectric.buildActivity(DramaHistoryActivity.class, intent).setup().get());
        assertEquals(2, history.getAdapter().getItemCount());
        assertEquals("drama 2", ((TextView) history.getChildAt(0).findViewById(R.id.tv_drama_title)).getText().toString());

        // The same intent is retargeted, so the follow list gets the same DRAMA_CSJ source extra.
        intent.setClass(RuntimeEnvironment.getApplication(), DramaFollowListActivity.class);
        RecyclerView follows = list(Robolectric.buildActivity(DramaFollowListActivity.class, intent).setup().get());
        assertEquals(1, follows.getAdapter().getItemCount());
    }

    @Test
    public void rankingAsksForTheHotListOfItsSourceAndShowsTheAnswer() {
        // Three empty objects in the answer's list are expected to become three rows.
        List<Object[]> calls = answerAll("{\"list\":[{},{},{}]}");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RankingListActivity.class)
                .putExtra("source", SourceTypeEnum.DRAMA_KS);
        RankingListActivity screen = Robolectric.buildActivity(RankingListActivity.class, intent).setup().get();
        // Two seconds of main-looper time run the work the screen posts with a delay, before its
        // request and rendering are checked.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        // The hot-list request must carry the KS source as its type string, classifyId -1 and page
        // 1.
        JSONObject params = params(calls, "ellatia2/choiceness");
        assertEquals(SourceTypeEnum.DRAMA_KS.getTypeStr(), params.optString("source"));
        assertEquals(-1, params.optInt("classifyId"));
        assertEquals(1, params.optInt("pn"));
        assertEquals(3, list(screen).getAdapter().getItemCount());
    }

    @Test
    public void chargeHistoryShowsThePayRecordsOfItsFirstPage() {
        // One record with amount 19.9 is expected back as a price label with two decimals, 19.90.
        List<Object[]> calls = answerAll("{\"records\":[{\"productName\":\"vip month\",\"amount\":19.9,\"orderId\":5}],\"hasMore\":false}");
        MemberChargeHistoryActivity screen = Robolectric.buildActivity(MemberChargeHistoryActivity.class).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        assertEquals(1, params(calls, "pay/pay-records").optInt("pn"));
        View row = list(screen).getChildAt(0);
        assertEquals("vip month", ((TextView) row.findViewById(R.id.ll_name).findViewById(cn.app_dialer.library.R.id.tv_info)).getText().toString());
        assertEquals("￥19.90", ((TextView) row.findViewById(cn.app_dialer.library.R.id.ll_money).findViewById(cn.app_dialer.library.R.id.tv_info)).getText().toString());
    }

    @Test
    public void missionTabShowsTheDailyMissionsWithTheirProgress() {
        // The first mission has completionCount 3 against needTheNumber 1 and is expected to show
        // 1/1. The second has 2 of 5 done, and its expected label carries 3, which is 5 − 2.
        List<Object[]> calls = answerAll("{\"list\":[{\"type\":24,\"coin\":300,\"completionCount\":3,\"needTheNumber\":1},"
                + "{\"type\":7,\"completionCount\":2,\"needTheNumber\":5}]}");
        // A plain FragmentActivity hosts the module's fragment, and commitNow attaches it at once
        // so the fragment's views exist before the looper idles.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new DramaMissionListModule().createFragment()).commitNow();
        ShadowLooper.idleMainLooper();

        // Used only to assert that the mission-list request was made.
        params(calls, "application/mission-list");
        RecyclerView missions = host.findViewById(R.id.rv_mission_list);
        assertEquals(2, missions.getAdapter().getItemCount());
        assertEquals("已完成1/1", ((TextView) row(missions, 0).findViewById(cn.app_dialer.library.R.id.tv_info)).getText().toString());
        assertEquals("最高300", ((TextView) row(missions, 0).findViewById(cn.app_dialer.library.R.id.tv_coin)).getText().toString());
        assertEquals("直接领零钱,今日还剩3次", ((TextView) row(missions, 1).findViewById(cn.app_dialer.library.R.id.tv_info)).getText().toString());
        // Both rows show on one screen.
        assertEquals(2, missions.getChildCount());
    }

    @Test
    public void hotDramaGuideOpensTheLastDramaOfTheFirstPage() {
        // Two items come back, and the guide is expected to open the second one, albumId 7, the
        // last of page 1.
        List<Object[]> calls = answerAll("{\"items\":[{\"albumId\":\"3\"},{\"albumId\":\"7\"}]}");
        HotDramaGuideActivity guide = Robolectric.buildActivity(HotDramaGuideActivity.class).setup().get();
        // The compilations request is checked without idling, since the proxy answers during
        // setup.
        assertEquals(1, params(calls, "compilations").optInt("pageNum"));

        // Clicking the positive button should start the detail screen with drama_id 7 and leave
        // the guide finishing.
        guide.findViewById(cn.widget.sdk.R.id.btn_positive).performClick();
        ShadowLooper.idleMainLooper();

        Intent detail = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DramaDetailActivity3.class.getName(), detail.getComponent().getClassName());
        assertEquals("7", detail.getStringExtra("drama_id"));
        assertTrue(guide.isFinishing());
    }

    @Test
    public void memberTheaterListsTheVipDramasWithEverySeventhCardFullWidth() {
        // Eight identical VIP dramas. Positions 0 and 7 share a view type and position 1 has a
        // different one, which is the every-seventh full-width pattern counted from 0.
        List<Object[]> calls = answerAll("{\"list\":[" + String.join(",", java.util.Collections.nCopies(8, "{\"compilationsId\":\"9\",\"source\":1}")) + "]}");
        DatabaseHelper.getInstance().initDatabase(RuntimeEnvironment.getApplication());
        RecyclerView theater = list(Robolectric.buildActivity(MemberTheaterActivity.class).setup().get());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        // classifyId is compared as the string -2.
        assertEquals("-2", params(calls, "ellatia/choiceness").optString("classifyId"));
        assertEquals(8, theater.getAdapter().getItemCount());
        assertEquals(theater.getAdapter().getItemViewType(0), theater.getAdapter().getItemViewType(7));
        assertTrue(theater.getAdapter().getItemViewType(0) != theater.getAdapter().getItemViewType(1));
        // Each card is as tall as its content: all eight fit on the list, not one a screen.
        assertEquals(8, theater.getChildCount());
    }
}
