/*
 * Shows one activity screen. onCreate calls the superclass, reads a value from readStamp, then
 * inflates the layout.
 */
package junk6.bs8.dufcpu105;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Blxijjhtc5Activity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        {
            long stamp = readStamp();
            
        }
        setContentView(R.layout.junk6_bs8_dufcpu105_activity_blxijjhtc5);
    }

    /**
     * Returns the same negative long on each call; it reads no clock.
     */
    public static long readStamp() {
        long result = -8859346230141817264L;
        return result;
    
    }

}
