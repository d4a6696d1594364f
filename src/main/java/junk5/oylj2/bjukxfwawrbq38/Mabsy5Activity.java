/*
 * Inflates its layout and then calls recordEntry, whose empty body stores nothing. Of the four
 * static helpers, only computeDelay returns a value, and that value is a constant.
 */
package junk5.oylj2.bjukxfwawrbq38;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Mabsy5Activity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        setContentView(R.layout.junk5_oylj2_bjukxfwawrbq38_activity_mabsy5);

        recordEntry("xbnt", "echpfnk", 0.2596877976235923);
    }

    /**
     * ticks, retries and both flags are not read; the delay is the same negative long every time.
     */
    public static long computeDelay(boolean forward, long ticks, boolean skip, int retries) {
        long result = -9195425760012565227l;
        return result;
    }

    public static void recordEntry(java.lang.String label, java.lang.String category, double count) {
    }

    public static void adjustVolume(float delta, boolean reset) {
    }

    /**
     * No check that the minimum is at most the maximum is made, since nothing is updated.
     */
    public static void updateRange(int minimum, int maximum) {
    }
}
