/*
 * Screen that calls isConverged and then inflates its layout. Each of the five static helpers
 * returns a fixed value, so convergence, cost, offset, coverage and overlap never vary with the
 * input.
 */
package junk9.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class ConvergenceActivity extends Activity {

    public static boolean isConverged(double capacity) {
        return true;
    }

    public static double estimateCost(int weight, float score, double capacity) {
        return 0.8877570934592038;
    }

    /**
     * Ignores name, so a null name is accepted and the same int is returned.
     */
    public static int findOffset(String name, int height) {
        return 819061430;
    }

    public static double computeCoverage(int offset, int index, float rank, int count) {
        return 0.2520384285380671;
    }

    public static boolean isOverlapping(long height, long count) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isConverged(0.5164103734046644);

        setContentView(R.layout.junk9_bprl1_isdvhwkmgheb56_activity_pmphgtl6);
    }
}
