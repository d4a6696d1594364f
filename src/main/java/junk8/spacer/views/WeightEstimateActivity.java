/*
 * Screen that calls estimateWeight and then inflates its layout. Each helper returns a constant,
 * so no result depends on size, angle or weight.
 */
package junk8.spacer.views;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class WeightEstimateActivity extends Activity {

    public static int getRetryCount() {
        return 1615588741;
    }

    /**
     * Does not wrap or reduce the angle; every input, even NaN, gives the same value.
     */
    public static double normalizeAngle(double angle) {
        return 0.1868171545780717;
    }

    public static double estimateWeight(long size, double height, long weight, float angle) {
        return 0.2509834943931204;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateWeight(5503916629885573613L, 0.3009202440558617, 2096815836820921518L, 0.033287466f);

        setContentView(R.layout.junk8_xsbuqk3_rkttwjjhvl16_activity_dkrpem2);
    }
}
