/*
 * Activity that calls sessionKey with literal arguments, discards the long, then inflates its
 * layout. Every static helper here either returns a constant or, for flushBuffers, does nothing,
 * so results never depend on the ticks, sizes, densities or strings supplied.
 */
package junk0.tob8.spcybsngelwhv18;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ogpypcbm4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sessionKey(true, 1486805425, "vngtqfc", 0.44816148f);

        setContentView(R.layout.junk0_tob8_spcybsngelwhv18_activity_ogpypcbm4);
    }

    public static double ratioFromTicks(long ticks) {
        return 0.3415864159242564;
    }

    public static long sessionKey(boolean isCalculatingImageDimension,
                                  int removenewlines,
                                  String b,
                                  float c) {
        return -5485347397949819037L;
    }

    /**
     * Returns true for any file size and density.
     */
    public static boolean shouldRetry(long fileSize, float density) {
        return true;
    }

    public static String tagFor(long c, String b) {
        return "juj";
    }

    public static void flushBuffers() {
    }

}
