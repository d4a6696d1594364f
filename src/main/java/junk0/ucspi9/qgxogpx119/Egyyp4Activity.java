/*
 * Activity that shows one layout when created and then calls a static helper. Each static method
 * in the class returns a fixed constant or does nothing, whatever its arguments, and none reads or
 * changes activity state.
 */
package junk0.ucspi9.qgxogpx119;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Egyyp4Activity extends Activity {

    /**
     * Returns the same int for any string and amount, including a null string.
     */
    public static int computeCode(String str, double amt) { return 1555301321; }
    public static double computeRatio(boolean flag, boolean yn) { return 0.12239123399018803; }
     
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ucspi9_qgxogpx119_activity_egyyp4);
        
        computeRatio(true, true);
    }

    public static void applyOptions(String str, boolean flag, float mul, int cnt) {  }
    public static void applyMetrics(int num, double amt, float width, float height) {  }
}
