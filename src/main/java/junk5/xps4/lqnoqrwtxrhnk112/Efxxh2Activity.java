/*
 * Shows one activity screen. onCreate calls the superclass, reads a factor from readFactor, then
 * inflates its layout. None of the helpers keeps state, and setEnabledFlag has no effect.
 */
package junk5.xps4.lqnoqrwtxrhnk112;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Efxxh2Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        {
            double factor = readFactor();
            
        }
        setContentView(R.layout.junk5_xps4_lqnoqrwtxrhnk112_activity_efxxh2);
    }

    /**
     * Returns 0.8070033 for every value, including zero and NaN.
     */
    public static float toRatio(float value) {
        float result = 0.8070033F;
        return result;
    
    }

    public static double readFactor() {
        double result = 0.9234545205557579;
        return result;
    
    }

    public static void setEnabledFlag(boolean enabled) {
        
        
    }

}
