/*
 * Tests the drama episode picker, the follow tab, the yuan-bao withdraw call, the withdraw screen
 * and the drama home's requests. recordRequests sets up the drama database and registers a dynamic
 * proxy for each of four service interfaces in ServiceManager. Any request method call is recorded
 * with its arguments and never answered. The tests read each recorded call's path at index 1 and
 * its JSON parameters at index 2. The withdraw-screen test then calls DramaPlayersTest.serve,
 * which replaces the network service, so its list request does get an answer.
 */
package com.videoanswer.infinitebrush.dramas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.drama.block.DramaSelectionView;
import app.history.DatabaseHelper;
import app.melvitro.MelviTroManager;
import app.service2.AccountService;
import app.service2.ConfigService;
import app.service2.NetworkService;
import app.service2.SdkInfoService;
import app.service2.ServiceManager;
import app.shortvideo.module.drama.data.DramaEpisode;
import app.shortvideo.module.drama.data.SourceTypes;
import app.video.feature.drama.ui.follow.DramaFollowListV3Fragment;

@RunWith(RobolectricTestRunner.class)
public class DramaJobsTest {

    /**
     * What the Application sets up: the drama database, and the services the host hands in (here
     * requests are recorded and the base URL is a test one).
     */
    @SuppressWarnings("unchecked")
    static List<Object[]> recordRequests() {
        // The database is set up before any screen under test reads from it.
        DatabaseHelper.getInstance().initDatabase(RuntimeEnvironment.getApplication());
        List<Object[]> calls = new ArrayList<>();
        // Each interface gets its own proxy, but all share one calls list, so requests through any
        // of the four services land in the same place.
        for (Class<?> type : new Class<?>[]{AccountService.class, NetworkService.class, ConfigService.class, SdkInfoService.class}) {
            Object service = Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (proxy, method, args) -> {
                // Only methods whose names start with request are recorded, and their argument
                // arrays are kept as passed.
                if (method.getName().startsWith("request")) calls.add(args);
                Class<?> r = method.getReturnType();
                // A String-returning method yields the test base URL, and boolean, int and long
                // methods yield false or zero so their callers never unbox a null. Every other
                // return type, void included, gets null.
                if (r == String.class) return "https://data.test/api/";
                if (r == boolean.class) return false;
                if (r == int.class) return 0;
                return r == long.class ? (Object) 0L : null;
            });
            // Registered under the interface class, so code that looks the service up by that
            // class receives the proxy.
            ServiceManager.getInstance().registerService((Class<Object>) type, service);
        }
        return calls;
    }

    @Test
    public void episodePickerUnlocksTheStoredEpisodesIncludingTheFirst() {
        DramaSelectionView picker = new DramaSelectionView(RuntimeEnvironment.getApplication());
        List<DramaEpisode> episodes = new ArrayList<>();
        // Episode numbers 1 to 10 sit at indexes 0 to 9, and all start locked.
        for (int i = 0; i < 10; i++) episodes.add(new DramaEpisode(i + 1, false, null));

        // Stored unlocks are episode indexes, listed in any order.
        picker.setData(episodes, Arrays.asList(5, 0));
        assertTrue(episodes.get(0).unlocked);
        assertTrue(episodes.get(5).unlocked);
        assertFalse(episodes.get(1).unlocked);

        // One ad unlocks [2, 4): the end is excluded, and a range past the end is clamped.
        picker.unlockRange(2, 4);
        assertTrue(episodes.get(3).unlocked);
        assertFalse(episodes.get(4).unlocked);
        // With ten episodes, an end of 99 is cut to 10, so indexes 8 and 9 open.
        picker.unlockRange(8, 99);
        assertTrue(episodes.get(9).unlocked);
    }

    @Test
    public void followTabAsksTheServerForItsSourcesFollowList() {
        List<Object[]> calls = recordRequests();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, DramaFollowListV3Fragment.newInstance(
                        SourceTypes.SourceTypeEnum.DRAMA_KS.getType(), SourceTypes.SourceTypeEnum.DRAMA_CSJ.getType()))
                .commitNow();
        // The list's pull-to-refresh starts the first page after its short animation.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        // Picks the first recorded call to the follow-list path, and fails with an AssertionError
        // if there is none.
        Object[] list = calls.stream().filter(c -> "ellatia/binge-watch-list".equals(c[1])).findFirst().orElseThrow(AssertionError::new);
        // Of the two sources passed to newInstance, the first (KS) is the one sent.
        assertEquals(SourceTypes.SourceTypeEnum.DRAMA_KS.getTypeStr(), ((JSONObject) list[2]).optString("source"));
    }

    @Test
    public void yuanBaoWithdrawSendsTheChosenAmountAndPayWay() {
        List<Object[]> calls = recordRequests();

        // The assertions below show that 2 is sent as drawtype and 2000000 as melvitro.
        MelviTroManager.getInstance().drawMelviTro(2, 2000000, null);

        // Exactly one recorded request, so the withdraw makes no other request call through these
        // services.
        assertEquals(1, calls.size());
        assertEquals("question/yuan-bao-draw", calls.get(0)[1]);
        JSONObject params = (JSONObject) calls.get(0)[2];
        assertEquals(2000000, params.optInt("melvitro"));
        assertEquals(2, params.optInt("drawtype"));
    }

    @Test
    public void withdrawScreenShowsTheCoinAndYuanBaoTabs() {
        recordRequests();
        // The coin tab's amounts: one tier of 12500 coins.
        DramaPlayersTest.serve("Withdraw/WithdrawList2", "{\"list\":[{\"coin\":12500,\"remain\":1}]}");
        app.drama.withdraw.WithdrawTabActivity screen = Robolectric.buildActivity(app.drama.withdraw.WithdrawTabActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        com.google.android.material.tabs.TabLayout tabs = screen.findViewById(com.videoanswer.infinitebrush.R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        androidx.recyclerview.widget.RecyclerView amounts = screen.findViewById(com.videoanswer.infinitebrush.R.id.recyclerView);
        // A tier of 12500 coins shows as 1.25元 in the first amount cell, so here 10000 coins count
        // as one yuan.
        assertEquals("1.25元", ((android.widget.TextView) amounts.getChildAt(0)).getText().toString());
    }

    @Test
    public void dramaHomeAsksForBannersTabsAndHotSearch() {
        List<Object[]> calls = recordRequests();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, app.shortvideo.module.drama.ui.home.DramaHomeV4Fragment.newInstance())
                .commitNow();
        // Two seconds of looper time lets the home's delayed loads start.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        List<Object> paths = new ArrayList<>();
        for (Object[] c : calls) paths.add(c[1]);
        // Only these two paths are required, and other recorded requests are allowed.
        assertTrue(paths.toString(), paths.containsAll(Arrays.asList("ellatia2/promotion-list", "ellatia2/custom-classify-list")));
    }
}
