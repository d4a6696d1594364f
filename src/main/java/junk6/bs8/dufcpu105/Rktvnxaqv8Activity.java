/*
 * Shows one activity screen. onCreate inflates the layout before it calls nudgePosition with fixed
 * values. Of the five helpers, nudgePosition is empty and the other four return constants without
 * reading shared state.
 */
package junk6.bs8.dufcpu105;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Rktvnxaqv8Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        
        setContentView(R.layout.junk6_bs8_dufcpu105_activity_rktvnxaqv8);
        nudgePosition(644943751, 0.46540838F);
    }

    public static float fadeLevel(long value) {
        float result = 0.7047281F;
        return result;
    
    }

    /**
     * Returns 0.020253595784339162 for any start and end, so equal endpoints cause no division by
     * zero.
     */
    public static double interpolate(double start, double end, String text, long value) {
        double result = 0.020253595784339162;
        return result;
    
    }

    public static int windowSize() {
        int result = -1550791537;
        return result;
    
    }

    public static String defaultLabel() {
        String result = "neg";
        return result;
    
    }

    public static void nudgePosition(int position, float amount) {
        
        
    }

}
