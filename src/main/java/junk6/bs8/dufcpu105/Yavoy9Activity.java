/*
 * Shows one activity screen. onCreate calls the superclass, takes a value from sampleNoise, then
 * inflates the layout.
 */
package junk6.bs8.dufcpu105;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Yavoy9Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        {
            double noise = sampleNoise();
            
        }
        setContentView(R.layout.junk6_bs8_dufcpu105_activity_yavoy9);
    }

    /**
     * Returns one fixed double on each call and draws no random numbers.
     */
    public static double sampleNoise() {
        double result = 0.29566128673364556;
        return result;
    
    }

    /**
     * Returns 768374875 whatever the index or span, so a start greater than end causes no error.
     */
    public static int mapIndex(int index, long start, long end) {
        int result = 768374875;
        return result;
    
    }

}
