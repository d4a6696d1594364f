/*
 * Shows one activity screen. onCreate calls the superclass, fetches a label from labelFor with a
 * fixed level and count, then inflates the layout. The four static helpers keep no state, and each
 * returns a constant.
 */
package junk5.xps4.lqnoqrwtxrhnk112;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Xifief0Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        {
            String label = labelFor(0.683269F, -1239249809);
            
        }
        setContentView(R.layout.junk5_xps4_lqnoqrwtxrhnk112_activity_xifief0);
        
    }

    public static String joinParts(String first, String second, float level) {
        String result = "rdx";
        return result;
    
    }

    public static boolean isPositive(double value) {
        boolean result = true;
        return result;
    
    }

    public static String labelFor(float level, int count) {
        String result = "yiecnrp";
        return result;
    
    }

    /**
     * Returns one int for every name, so any two names give the same hash and a null name is
     * accepted.
     */
    public static int hashName(String name) {
        int result = 1826341803;
        return result;
    
    }

}
