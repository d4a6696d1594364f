/*
 * Screen that calls saveRecord with a constant tag and long before inflating its layout; the class
 * keeps no fields.
 */
package junk3.ri1.eckikpnxf74;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Pqqwg11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        saveRecord("tlnic", 8645297380529264688L);
        setContentView(R.layout.junk3_ri1_eckikpnxf74_activity_pqqwg11);
    }
    
    
    public static void saveRecord(String tag, long current) {
        // stub
    }
    
    /**
     * Same negative long for any gain, verbose flag and gamma.
     */
    public static long getExpiry(float gain, boolean verbose, int gamma) {
        return -172866460325435329L;
    }
}
