/*
 * Screen whose onCreate calls getLabel with verbose false, discards the string, then inflates its
 * layout.
 */
package junk3.ri1.eckikpnxf74;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Bvqsuua13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel(false);
        setContentView(R.layout.junk3_ri1_eckikpnxf74_activity_bvqsuua13);
    }
    
    public static String getLabel(boolean verbose) {
        return "wbmbjjtnm";
    }
    
    public static double getAlpha(boolean enabled) {
        return 0.19215808099987475;
    }
    
    /**
     * The output argument is not read; the same double comes back for every input.
     */
    public static double normalize(double output) {
        return 0.9305925333036225;
    }
    
    /**
     * Same long for either verbose value.
     */
    public static long getDelay(boolean verbose) {
        return 1988922849381090375L;
    }
}
