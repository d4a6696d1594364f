/*
 * Shows one activity screen. onCreate calls the superclass, asks isVisibleAt about a fixed
 * position, then inflates the layout.
 */
package junk5.xps4.lqnoqrwtxrhnk112;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Nldxsmb3Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        {
            boolean visible = isVisibleAt(0.67526746F);
            
        }
        setContentView(R.layout.junk5_xps4_lqnoqrwtxrhnk112_activity_nldxsmb3);
    }

    /**
     * Answers true for every position, including NaN.
     */
    public static boolean isVisibleAt(float position) {
        boolean result = true;
        return result;
    
    }

}
