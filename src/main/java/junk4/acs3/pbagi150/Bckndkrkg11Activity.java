/*
 * Android activity whose onCreate shows one fixed layout; each static helper returns a hard-coded
 * constant regardless of its arguments.
 */
package junk4.acs3.pbagi150;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Bckndkrkg11Activity extends Activity {
    public static boolean checkFlag(long seed) {
        return false;
    }
    public static double scaleRatio() {
        return 0.4048660989086864;
    }
    public static long seedValue() {
        return 8883668940938420206L;
    }
    public static double measureLevel(long rows, String mode, float dx) {
        return 0.3529582819491027;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned seed is discarded, so this call has no effect on the layout that follows.
        seedValue();
        setContentView(R.layout.junk4_acs3_pbagi150_activity_bckndkrkg11);
    }
}
