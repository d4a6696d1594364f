/*
 * Builds an AdSlot whose mediation slot carries a bidding result map. It checks what BiddingHelper
 * sends to an IBidding that collects every map it receives.
 */
package com.videoanswer.infinitebrush.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.qq.e.comm.pi.IBidding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import adapter.gdt.BiddingHelper;

/**
 * The GDT adapter reports its bid result from the mediation's bidding result: a win once, with the
 * prices truncated to whole numbers; a loss keeps the bid in the slot's result for the mediation.
 */
@RunWith(RobolectricTestRunner.class)
public class GdtBiddingTest {

    /**
     * The map is stored as the "biddingResult" extra. The test keeps its own reference to it so it
     * can read what the helper writes there.
     */
    private static AdSlot slotWith(Map<String, Object> result) {
        return new AdSlot.Builder()
                .setMediationAdSlot(new MediationAdSlot.Builder().setExtraObject("biddingResult", result).build())
                .build();
    }

    @Test
    public void aWinIsNotifiedOnceWithWholePrices() {
        Map<String, Object> result = new HashMap<>();
        result.put("winBidding", "12.9");
        result.put("lossBidding", "not a price");
        List<Map<String, Object>> sent = new ArrayList<>();
        IBidding bidding = sent::add;
        BiddingHelper helper = new BiddingHelper(slotWith(result));
        helper.reportBidding(bidding, true);
        // The second report from the same helper must send nothing.
        helper.reportBidding(bidding, true);
        assertEquals(1, sent.size());
        // "12.9" becomes 12, so the price is truncated rather than rounded, and the unparseable
        // loss price becomes 0.
        assertEquals(12, sent.get(0).get("expectCostPrice"));
        assertEquals(0, sent.get(0).get("highestLossPrice"));
    }

    @Test
    public void aLossSendsNothingAndLeavesTheBidInTheSlotsResult() {
        Map<String, Object> result = new HashMap<>();
        List<Map<String, Object>> sent = new ArrayList<>();
        IBidding bidding = sent::add;
        new BiddingHelper(slotWith(result)).reportBidding(bidding, false);
        assertTrue(sent.isEmpty());
        // The same IBidding object, not a copy, is stored under "ylh_bidding".
        assertSame(bidding, result.get("ylh_bidding"));
    }
}
