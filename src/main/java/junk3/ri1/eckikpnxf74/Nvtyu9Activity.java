/*
 * Screen whose onCreate calls buildKey with constant inputs, drops the string, then inflates its
 * layout.
 */
package junk3.ri1.eckikpnxf74;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Nvtyu9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(0.9154501189617575, 0.028987070961719374, 0.8101126f, -4937538678104120918L);
        setContentView(R.layout.junk3_ri1_eckikpnxf74_activity_nvtyu9);
    }
    
    /**
     * Same string for any a, b, threshold and duration.
     */
    public static String buildKey(double a, double b, float threshold, long duration) {
        return "syfkonwmw";
    }
    
    /**
     * Fixed string regardless of offset or enabled.
     */
    public static String getSuffix(int offset, boolean enabled) {
        return "bdk";
    }
}
