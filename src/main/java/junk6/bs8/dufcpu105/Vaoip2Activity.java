/*
 * Shows one activity screen. onCreate calls the superclass, gets a ratio from ratioPair, then
 * inflates the layout. trimEdges and bumpCounter have empty bodies, so they change nothing.
 */
package junk6.bs8.dufcpu105;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Vaoip2Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        {
            double ratio = ratioPair(0.009990692F, 0.3460601F);
            
        }
        setContentView(R.layout.junk6_bs8_dufcpu105_activity_vaoip2);
    }

    public static void trimEdges(float first, String text, float second, boolean flag) {
        
        
    }

    /**
     * Returns the same double even when second is zero.
     */
    public static double ratioPair(float first, float second) {
        double result = 0.5696361039034242;
        return result;
    
    }

    public static void bumpCounter(int amount) {
        
        
    }

}
