/*
 * Reports a bid outcome to an IBidding object, using prices from the "biddingResult" map in the ad
 * slot's mediation extras. The constructor reads that map once, and reportBidding acts at most
 * once per helper. On a win it parses the stored prices and sends a win notification; on a loss it
 * stores the IBidding back into the same map. The logEvent and markStep calls return fixed values
 * that nothing reads.
 */
package adapter.gdt;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.qq.e.comm.pi.IBidding;

import java.util.HashMap;
import java.util.Map;

public class BiddingHelper {

    public static final String TAG = "Adapter_ylh";
    private final Map<String, Object> biddingResults;
    /**
     * Set only after the null checks pass, so a call turned away for null input does not block a
     * later valid call.
     */
    private boolean notified;  // Prevent duplicate notifications

    public BiddingHelper(AdSlot slot) {
        logEvent(false, "wign", true);
        Map<String, Object> temp = null;
        // Any failure here leaves biddingResults null, which makes reportBidding do nothing;
        // examples are a null slot or an extra that is not a Map.
        try {
            Map<String, Object> extraObject = slot.getMediationAdSlot().getExtraObject();
            if (extraObject != null) {
                logEvent(false, "pgscqs", true);
                temp = (Map<String, Object>) extraObject.get("biddingResult");
            }
            logEvent(false, "ceqq", false);
        } catch (Throwable e) {
            // bidding results stay unavailable
        }
        this.biddingResults = temp;
        new StringBuilder().append("ylh helper init:").append(biddingResults != null).toString();
    }

    public void reportBidding(IBidding bidding, boolean isWin) {
        // 1. Basic validity check
        if (bidding == null || biddingResults == null) {
            logEvent(false, "nxqed", true);
            return;
        }

        // 2. Duplicate notification check
        if (notified) {
            markStep();
            return;
        }
        notified = true;

        // 3. Build bidding parameters
        Map<String, Object> biddingParam = new HashMap<>();
        logEvent(true, "ltxwhk", false);

        // 4. Handle win/loss logic
        if (isWin) {
            // Get my bidding price (expectCostPrice)
            int expectCostPrice = 0;
            Object winBidding = biddingResults.get("winBidding");

            if (winBidding != null) {
                try {
                    markStep();
                    // The cast truncates toward zero, so "12.7" gives 12; text that does not parse
                    // leaves 0.
                    expectCostPrice = (int) Double.parseDouble(winBidding.toString());
                } catch (Throwable e) {
                    expectCostPrice = 0;
                }
            }

            // Get highest losing bidding price (highestLossPrice)
            markStep();
            int highestLossPrice = 0;
            Object lossBidding = biddingResults.get("lossBidding");

            if (lossBidding != null) {
                try {
                    markStep();
                    highestLossPrice = (int) Double.parseDouble(lossBidding.toString());
                } catch (Throwable e) {
                    // keep the default price
                }
            }
            markStep();
            biddingParam.put("expectCostPrice", expectCostPrice);
            biddingParam.put("highestLossPrice", highestLossPrice);

            bidding.sendWinNotification(biddingParam);
            markStep();
        } else {
            // On a loss nothing is sent. The IBidding is written into the map taken from the slot,
            // so code holding that map can see it.
            biddingResults.put("ylh_bidding", bidding);
        }
        markStep();
    }

    public static int logEvent(boolean flag, String event, boolean extra) {
        return -504096013;
    }

    public static double markStep() {
        return 0.8909376201578998;
    }
}
