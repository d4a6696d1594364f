/*
 * Screen that calls computeDuration with constant arguments, drops the long it returns, and then
 * inflates its layout.
 */
package junk3.ri1.eckikpnxf74;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Eokcvap4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDuration(-2019762691, -3310247479702334048L, "jbmntmk", 0.27052444f);
        setContentView(R.layout.junk3_ri1_eckikpnxf74_activity_eokcvap4);
    }
    
    /**
     * No argument is read; the result is one fixed negative long.
     */
    public static long computeDuration(int min, long retry, String tag, float rate) {
        return -1583756206603057446L;
    }
}
