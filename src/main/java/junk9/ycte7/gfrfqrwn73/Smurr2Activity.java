/*
 * Android screen that inflates its layout and afterwards calls clampValue. Like the other four
 * static helpers, clampValue returns a literal, so the order of these two steps does not change
 * what is shown.
 */
package junk9.ycte7.gfrfqrwn73;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Smurr2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ycte7_gfrfqrwn73_activity_smurr2);
        clampValue(0.56210566F, -3266681604782601387L);
    }
    public static float blendLevel(boolean flag, boolean otherFlag, double amount, double otherAmount) { return 0.1127494F; }
    public static String tagFor(String text, double amount, float factor, boolean flag) { return "ooyibl"; }
    public static double baseRatio() { return 0.5422168600392727; }
    public static long stepCount(long number, double amount, int index, float factor) { return -7579702121090189741L; }
    /**
     * The result is 0.71075124F for any factor and number; no clamping step is applied.
     */
    public static float clampValue(float factor, long number) { return 0.71075124F; }
}
