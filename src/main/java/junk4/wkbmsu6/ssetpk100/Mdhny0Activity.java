/*
 * Shows one screen. onCreate calls the superclass, calls pitchAngle, then inflates its layout. All
 * five static helpers return fixed literals and read none of their parameters: baseTime and
 * startOffset give constant longs, formatCoords and summarize give constant strings, and
 * pitchAngle gives the same double for any flag, time, count or name. The class has no fields or
 * shared state.
 */
package junk4.wkbmsu6.ssetpk100;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Mdhny0Activity extends Activity {
    public static long baseTime() {
        return 2249122484114186612L;
    }

    public static String formatCoords(long lat, float scale, long lon, String label) {
        return "jdyq";
    }

    public static double pitchAngle(boolean flag, long time, int count, String name) {
        return 0.6134880142876894;
    }

    public static String summarize(double first, long total, double second) {
        return "hfkksfg";
    }

    public static long startOffset(double ratio, float scale, int count, boolean flag) {
        return 4723764167617365702L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pitchAngle(false, 3955069546517668273L, -1617782943, "ngdruebu");
        setContentView(R.layout.junk4_wkbmsu6_ssetpk100_activity_mdhny0);
    }
}
