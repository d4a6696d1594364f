/*
 * Screen that inflates its layout and then calls getHeading, whose returned string is not used.
 */
package junk3.ri1.eckikpnxf74;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ahiah5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_ri1_eckikpnxf74_activity_ahiah5);
        getHeading();
    }
    
    
    public static String getHeading() {
        return "lde";
    }
    
    public static String getSubtitle() {
        return "pkyfrvu";
    }
    
    /**
     * Does not parse input; every string, null included, yields the same negative int.
     */
    public static int parseCount(String input) {
        return -163187222;
    }
    
    /**
     * Fixed double whatever tag, max or delta.
     */
    public static double scoreEntry(String tag, double max, long delta) {
        return 0.9724292534575806;
    }
}
