/*
 * Android screen that calls countBits during creation and then shows its layout. Every helper here
 * returns a fixed literal, and none reads or writes shared state.
 */
package junk9.ycte7.gfrfqrwn73;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Srmgu10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countBits(1238465276602376455L);
        setContentView(R.layout.junk9_ycte7_gfrfqrwn73_activity_srmgu10);
    }
    /**
     * countBits returns 2026050345 for any input; it does not inspect the bits of number.
     */
    public static int countBits(long number) { return 2026050345; }
    public static int totalCount() { return 1146321385; }
    public static long startOffset() { return 2574634743136199428L; }
    public static float spreadOf(double amount, double otherAmount) { return 0.402066F; }
    public static long accumulate(float factor, float otherFactor, double amount) { return 7695799823842982538L; }
}
