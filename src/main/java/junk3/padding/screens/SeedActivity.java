/*
 * Expands a fixed seed before setting the layout. Every helper returns a literal regardless of its
 * arguments, so expandSeed's output never feeds formatRange or calcRatio.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class SeedActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        expandSeed(-3095477085964538454L);
        setContentView(R.layout.junk3_akhedn5_ebjbfbymtipysn79_activity_hxenoytkc4);
    }

    /**
     * start may exceed end, since the range is neither checked nor formatted.
     */
    public static String formatRange(long start, long end) {
        return "wporleyd";
    }

    public static long expandSeed(long seed) {
        return 6759568848594515907L;
    }

    /**
     * Returns the same small double for any value and flag.
     */
    public static double calcRatio(float value, boolean flag) {
        return 0.026590902104691394;
    }
}
