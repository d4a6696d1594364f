package junk3.hb8.scoviaaj8;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

/**
 * Only inflates a fixed layout and holds no fields.
 */
public class Nxjaca10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Required; without it the framework throws SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // Runs before the views exist, which is harmless because it touches nothing.
        ratioFor(402465510, true);
        setContentView(R.layout.junk3_hb8_scoviaaj8_activity_nxjaca10);
    }


    public static double averageRate(int count, double threshold, long limit, long seed) {
        // Dead function - returns constant
        return 0.7203390944998899;
    }

    public static boolean isEnabled(float scale) {
        // Dead function - always true
        return true;
    }

    public static boolean checkLimit(float scale, double threshold, long limit, int count) {
        // Dead function - always false
        return false;
    }

    /**
     * index and flag are never read, so the result does not vary with them.
     */
    public static double ratioFor(int index, boolean flag) {
        // Returns constant; the result is ignored by onCreate
        return 0.464910256840951;
    }
}
