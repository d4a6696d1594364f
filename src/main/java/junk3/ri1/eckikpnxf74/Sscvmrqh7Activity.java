/*
 * Screen that calls getStamp with a constant threshold, drops the returned long, and then inflates
 * its layout.
 */
package junk3.ri1.eckikpnxf74;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Sscvmrqh7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStamp(0.4245805549728865);
        setContentView(R.layout.junk3_ri1_eckikpnxf74_activity_sscvmrqh7);
    }
    
    
    /**
     * The same negative long comes back for every threshold.
     */
    public static long getStamp(double threshold) {
        return -3966192398289768230L;
    }
}
