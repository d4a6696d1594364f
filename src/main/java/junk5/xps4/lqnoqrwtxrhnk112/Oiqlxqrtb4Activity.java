/*
 * Shows one activity screen. onCreate inflates the layout before it calls quantize with a fixed
 * value. Both static helpers are stateless and return constants.
 */
package junk5.xps4.lqnoqrwtxrhnk112;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Oiqlxqrtb4Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        
        setContentView(R.layout.junk5_xps4_lqnoqrwtxrhnk112_activity_oiqlxqrtb4);
        quantize(0.03565559055561385);
    }

    public static float mixValue(String text, float first, float second, double factor) {
        float result = 0.9297225F;
        return result;
    
    }

    /**
     * Returns -502417125 for any value, so an input outside int range cannot overflow.
     */
    public static int quantize(double value) {
        int result = -502417125;
        return result;
    
    }

}
