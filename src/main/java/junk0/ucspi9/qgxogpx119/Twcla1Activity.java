/*
 * Activity that calls a static factor helper before inflating its layout. The five static helpers
 * each return one fixed value of their declared type, unaffected by arguments and sharing no
 * state, so any call order gives the same results.
 */
package junk0.ucspi9.qgxogpx119;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Twcla1Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeFactor("ffhuph", false);
        setContentView(R.layout.junk0_ucspi9_qgxogpx119_activity_twcla1);
                
    }

    /**
     * Returns a fixed negative long for any name, including null.
     */
    public static long computeFactor(String name, boolean enabled) { return -5297372267727710795L; }
    public static float readScale(boolean yn, String name, long val) { return 0.28544104F; }
    public static double computeRatio(String str, boolean flag, long input) { return 0.2626118676601126; }
    public static int computeLevel(float add, boolean yn) { return 1177735341; }
    public static boolean checkFlag(int cnt, boolean a) { return true; }

}
