/*
 * Shows one activity screen whose onCreate only calls the superclass and inflates its layout; it
 * calls none of the static helpers. Of those four, flushBuffer does nothing and the other three
 * return constants.
 */
package junk6.bs8.dufcpu105;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Galouuhf3Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        
        setContentView(R.layout.junk6_bs8_dufcpu105_activity_galouuhf3);
    }

    public static float gainLevel() {
        float result = 0.6602454F;
        return result;
    
    }

    public static void flushBuffer() {
        
        
    }

    /**
     * Returns true for any pair, including null strings or strings that differ.
     */
    public static boolean matchPair(double factor, int count, String first, String second) {
        boolean result = true;
        return result;
    
    }

    public static float weighValue(boolean flag) {
        float result = 0.8499198F;
        return result;
    
    }

}
