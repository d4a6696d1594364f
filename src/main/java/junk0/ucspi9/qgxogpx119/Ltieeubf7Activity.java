/*
 * Activity that calls an empty static mode method before inflating its layout. Both static methods
 * have empty bodies, so their arguments change nothing.
 */
package junk0.ucspi9.qgxogpx119;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ltieeubf7Activity extends Activity {
    
     
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyMode(false, "kciepb", 0.11549619215295426, true);
        setContentView(R.layout.junk0_ucspi9_qgxogpx119_activity_ltieeubf7);
    }
    
    public static void applyOptions(String size, double offset) {  }
    /**
     * Has an empty body, so none of the four arguments is read.
     */
    public static void applyMode(boolean value, String input, double extra, boolean flag) {  }
}
