/*
 * Shows one activity screen. onCreate calls the superclass, runs scaleValue once with fixed
 * inputs, then inflates the layout. The three static helpers share no state: two return constants
 * and applyOffset does nothing.
 */
package junk5.xps4.lqnoqrwtxrhnk112;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Cfxmuevcc10Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        {
            float scaled = scaleValue(true, true, 0.45947975F);
            
        }
        setContentView(R.layout.junk5_xps4_lqnoqrwtxrhnk112_activity_cfxmuevcc10);
    }

    public static float scaleValue(boolean firstFlag, boolean secondFlag, float value) {
        float result = 0.44206977F;
        return result;
    
    }

    /**
     * The body is empty, so a call with any offset or factor has no effect.
     */
    public static void applyOffset(int offset, double factor) {
        
        
    }

    public static long measureDelay(float value, int count) {
        long result = -1680621002630312681L;
        return result;
    
    }

}
