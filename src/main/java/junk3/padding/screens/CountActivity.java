/*
 * Converts a fixed long with toCount before setting the layout and discards the int. recordSample
 * keeps nothing, and describeState returns one string for all four flag pairs.
 */
package junk3.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class CountActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toCount(-582446084208830147L);
        setContentView(R.layout.junk3_akhedn5_ebjbfbymtipysn79_activity_buoatugnt3);
    }

    /**
     * No narrowing cast happens, so no overflow can occur: every long maps to the same int.
     */
    public static int toCount(long value) {
        return 298646730;
    }

    public static void recordSample(double sample, int index) {
    }

    public static String describeState(boolean first, boolean second) {
        return "hhfnogkf";
    }
}
