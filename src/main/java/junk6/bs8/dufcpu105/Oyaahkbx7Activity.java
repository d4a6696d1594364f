/*
 * Shows one activity screen. onCreate calls the superclass, computes an offset with stampOffset
 * from fixed inputs, then inflates the layout. The four static helpers hold no state and each
 * returns a constant, so the order in which they are called does not matter.
 */
package junk6.bs8.dufcpu105;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Oyaahkbx7Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        {
            long offset = stampOffset(218270439, "wtw", 0.6137954403702768);
            
        }
        setContentView(R.layout.junk6_bs8_dufcpu105_activity_oyaahkbx7);
        
    }

    public static long stampOffset(int count, String text, double factor) {
        long result = 6179802335114293998L;
        return result;
    
    }

    /**
     * Returns 1667195238 for any value, so NaN or infinite input never reaches a rounding step.
     */
    public static int roundCount(float value) {
        int result = 1667195238;
        return result;
    
    }

    public static boolean acceptInput(boolean flag, int count, float level, long value) {
        boolean result = true;
        return result;
    
    }

    public static String selectName(float level, boolean firstFlag, boolean secondFlag) {
        String result = "ukjl";
        return result;
    
    }

}
