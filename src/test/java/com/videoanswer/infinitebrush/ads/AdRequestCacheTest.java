/*
 * Drives RequestCache with a fake adapter whose load answers synchronously, so each enqueue has
 * finished by the time it returns and the asserts can read the outcome at once. enqueue preloads
 * and reports to an AdRequestListener. enqueueWithListener delivers to a target through the
 * adapter's send or fail. The static isCached and getCached read the shared cache by platform,
 * type number and ad code, so each test starts by emptying it.
 */
package com.videoanswer.infinitebrush.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import app.ads3.AdRequestManager;
import app.ads4.RequestCache;

/**
 * The ad result cache the adapters load through: a preload keeps the ad for the next show, a failed
 * load goes to the adapter's own failure branch.
 */
@RunWith(RobolectricTestRunner.class)
public class AdRequestCacheTest {

    /** An adapter whose SDK answers each load with the next of the given results (null: no fill). */
    static class FakeAdapter implements RequestCache.Loader2<String, List<String>> {
        /**
         * Consumed from the front, one per load; once it is empty, every further load gets no
         * fill.
         */
        final List<String> answers = new ArrayList<>();
        /**
         * Counts calls to load, so a test can tell a hand-out from the cache, which adds no load,
         * from a refill.
         */
        int loads;

        @Override
        public void load(RequestCache.ResultCallback<String> callback) {
            loads++;
            String answer = answers.isEmpty() ? null : answers.remove(0);
            if (answer == null) {
                // 20001 is the code the tests assert on, both through fail below and through the
                // preload listener.
                callback.error(20001, "no ad");
            } else {
                callback.onSuccess2("slot", answer);
            }
        }

        @Override
        public void send(String value, List<String> target) {
            target.add("shown " + value);
        }

        @Override
        public void fail(int errorCode, String errorMessage, List<String> target) {
            target.add("failed " + errorCode);
        }
    }

    @Before
    public void clearCache() throws Exception {
        // Clears the static entries map by reflection before each test. Without it, an ad cached
        // by one test, such as the refilled ad-2 under ("csj", 4, "reward"), would be handed out
        // in another.
        Field f = RequestCache.class.getDeclaredField("entries");
        f.setAccessible(true);
        ((Map<?, ?>) f.get(null)).clear();
    }

    @Test
    public void noFillReachesTheAdaptersFailureBranch() {
        FakeAdapter adapter = new FakeAdapter();
        List<String> shown = new ArrayList<>();
        new RequestCache<String, List<String>>("csj", 1, "splash").enqueueWithListener(adapter, shown);
        assertEquals(1, adapter.loads);
        assertEquals("[failed 20001]", shown.toString());
    }

    /**
     * Two answers are queued: ad-1 fills the preload, and ad-2 fills the refill started when ad-1
     * is handed out. That is why loads goes from 1 to 2 and the key is still cached afterwards.
     */
    @Test
    public void preloadedAdIsShownFromTheCacheAndRefilled() {
        FakeAdapter adapter = new FakeAdapter();
        adapter.answers.add("ad-1");
        adapter.answers.add("ad-2");
        RequestCache<String, List<String>> cache = new RequestCache<>("csj", 4, "reward");
        final String[] preload = new String[1];
        cache.enqueue(adapter, new AdRequestManager.AdRequestListener() {
            @Override
            public void onSuccess() {
                preload[0] = "ok";
            }

            @Override
            public void onError(int code, String msg) {
                preload[0] = "error " + code;
            }
        });
        assertEquals("ok", preload[0]);
        assertEquals(1, adapter.loads);

        List<String> shown = new ArrayList<>();
        cache.enqueueWithListener(adapter, shown);
        // the preloaded ad is handed out without a new wait, and the next one is loaded behind it
        assertEquals("[shown ad-1]", shown.toString());
        assertEquals(2, adapter.loads);
        assertTrue(RequestCache.isCached("csj", 4, "reward"));
    }

    @Test
    public void failedPreloadIsReportedAndNothingIsCached() {
        FakeAdapter adapter = new FakeAdapter();
        RequestCache<String, List<String>> cache = new RequestCache<>("topon", 3, "interstitial");
        final String[] preload = new String[1];
        cache.enqueue(adapter, new AdRequestManager.AdRequestListener() {
            @Override
            public void onSuccess() {
                preload[0] = "ok";
            }

            @Override
            public void onError(int code, String msg) {
                preload[0] = "error " + code;
            }
        });
        assertEquals("error 20001", preload[0]);
        assertTrue(!RequestCache.isCached("topon", 3, "interstitial"));
        // getCached returns a result object even for a key that holds nothing, and its isSuccess
        // is false.
        assertTrue(!RequestCache.getCached("topon", 3, "interstitial").isSuccess());
    }

    /**
     * Each thread uses its own RequestCache on the same key, so the two share only the static
     * cache. 2000 failing requests per thread must give exactly 4000 fail calls, with none lost or
     * doubled.
     */
    @Test
    public void requestsQueuedFromTwoThreadsAreEachAnswered() throws Exception {
        // A page's bridge thread and the main thread ask the same slot at once; every request gets its answer.
        AtomicInteger failed = new AtomicInteger();
        RequestCache.Loader2<String, Object> adapter = new RequestCache.Loader2<String, Object>() {
            @Override
            public void load(RequestCache.ResultCallback<String> callback) {
                callback.error(20001, "no ad");
            }

            @Override
            public void send(String value, Object target) {
            }

            @Override
            public void fail(int errorCode, String errorMessage, Object target) {
                failed.incrementAndGet();
            }
        };
        Runnable asks = () -> {
            RequestCache<String, Object> cache = new RequestCache<>("csj", 4, "reward");
            for (int i = 0; i < 2000; i++) {
                cache.enqueueWithListener(adapter, new Object());
            }
        };
        // each answer drains the next request within the same call, hence the deep stacks
        Thread bridge = new Thread(null, asks, "bridge", 1 << 26);
        // 1 << 26 bytes gives each thread a 64 MiB stack.
        Thread main = new Thread(null, asks, "main", 1 << 26);
        bridge.start();
        main.start();
        bridge.join();
        main.join();
        assertEquals(4000, failed.get());
    }
}
