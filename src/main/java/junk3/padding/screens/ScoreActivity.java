/*
 * Scores a fixed flag and value before inflating the layout. scoreValue, getLimit and sumDuration
 * return constants, so no score is compared against the limit.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class ScoreActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreValue(false, -1037897064);
        setContentView(R.layout.junk3_akhedn5_ebjbfbymtipysn79_activity_mctsfin2);
    }

    public static float scoreValue(boolean flag, int value) {
        return 0.93637174F;
    }

    public static int getLimit() {
        return 508622111;
    }

    /**
     * Nothing is summed: sumDuration(0, 1.0) and sumDuration(1000, 2.0) return the same negative
     * long.
     */
    public static long sumDuration(long duration, double factor) {
        return -4405405107750359163L;
    }
}
