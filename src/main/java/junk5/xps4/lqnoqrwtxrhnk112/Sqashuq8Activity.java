/*
 * Shows one activity screen. onCreate calls the superclass, then describeMode with fixed
 * arguments, then inflates the layout. updateSlots does nothing and describeMode returns a fixed
 * string, so neither touches shared state.
 */
package junk5.xps4.lqnoqrwtxrhnk112;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Sqashuq8Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeMode(162318761, true, -207763980476730412L);
        
        
        setContentView(R.layout.junk5_xps4_lqnoqrwtxrhnk112_activity_sqashuq8);
        
    }

    public static void updateSlots(int first, int second, boolean flag) {
        
        
    }

    /**
     * Returns the same string for every mode, flag and value.
     */
    public static String describeMode(int mode, boolean flag, long value) {
        String result = "nfrojyd";
        return result;
    
    }

}
