/*
 * Shows one activity screen. onCreate calls the superclass, then calls deriveSeed with fixed
 * arguments, then inflates the layout. The static helpers keep no state, and each returns a fixed
 * constant.
 */
package junk5.xps4.lqnoqrwtxrhnk112;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Bibyckaf9Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        {
            long seed = deriveSeed(true, -3093382899186911746L, false, 0.4750942949277197);
            
        }
        setContentView(R.layout.junk5_xps4_lqnoqrwtxrhnk112_activity_bibyckaf9);
    }

    /**
     * Returns -655109742 for any text and indices, so a null text raises no error.
     */
    public static int resolveIndex(String text, int first, int second) {
        int result = -655109742;
        return result;
    
    }

    public static long deriveSeed(boolean firstFlag, long value, boolean secondFlag, double factor) {
        long result = 5903327002984910861L;
        return result;
    
    }

}
