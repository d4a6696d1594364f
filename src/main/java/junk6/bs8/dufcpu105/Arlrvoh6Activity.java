/*
 * Shows one activity screen. onCreate calls the superclass, then pulseBeat with a fixed level,
 * then inflates the layout.
 */
package junk6.bs8.dufcpu105;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Arlrvoh6Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pulseBeat(0.785442F);
        
        
        setContentView(R.layout.junk6_bs8_dufcpu105_activity_arlrvoh6);
    }

    /**
     * The body is empty, so any level has no effect.
     */
    public static void pulseBeat(float level) {
        
        
    }

}
