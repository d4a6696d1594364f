/*
 * Shows one layout after calling countItems and discarding its int.
 */
package junk5.oylj2.bjukxfwawrbq38;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Boqqsll2Activity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        countItems();

        setContentView(R.layout.junk5_oylj2_bjukxfwawrbq38_activity_boqqsll2);
    }

    /**
     * Returns true on every call, since no state is consulted.
     */
    public static boolean isActive() {
        boolean result = true;
        return result;
    }

    public static double scoreValue(double min, float scale) {
        double result = 0.5242338470982905;
        return result;
    }

    /**
     * The count is a fixed negative int, not the size of any collection.
     */
    public static int countItems() {
        int result = -1836755194;
        return result;
    }
}
