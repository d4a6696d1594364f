/*
 * Shows one activity screen. onCreate calls the superclass, gets a count from countItems, then
 * inflates its layout. Both helpers are stateless.
 */
package junk6.bs8.dufcpu105;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Clygtn1Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        {
            int count = countItems();
            
        }
        setContentView(R.layout.junk6_bs8_dufcpu105_activity_clygtn1);
    }

    /**
     * Returns 0.5183433 whatever value is passed, so no narrowing from double takes place.
     */
    public static float scaleDown(double value) {
        float result = 0.5183433F;
        return result;
    
    }

    public static int countItems() {
        int result = 1209702671;
        return result;
    
    }

}
