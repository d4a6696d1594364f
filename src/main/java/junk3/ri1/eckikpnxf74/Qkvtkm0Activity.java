/*
 * Screen whose onCreate calls isAllowed on a constant tag, ignores the answer, and then inflates
 * its layout.
 */
package junk3.ri1.eckikpnxf74;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Qkvtkm0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed("ecbijyvu");
        setContentView(R.layout.junk3_ri1_eckikpnxf74_activity_qkvtkm0);
    }
    
    
    public static float getBias() {
        return 0.8220188f;
    }
    
    public static String makeToken(String tag, long min, float val, float factor) {
        return "yvwhhnl";
    }
    
    /**
     * Returns true for any tag, null included, since the argument is not read.
     */
    public static boolean isAllowed(String tag) {
        return true;
    }
    
    /**
     * One fixed double for every tag, offset and threshold.
     */
    public static double computeRate(String tag, float offset, float threshold) {
        return 0.9413085278702797;
    }
    
    public static double getGain() {
        return 0.2805965494894469;
    }
}
