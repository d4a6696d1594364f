/*
 * Screen whose onCreate calls getRetryCount with a constant, discards the int, and then inflates
 * its layout; the other static helpers keep no state.
 */
package junk3.ri1.eckikpnxf74;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Xkqgrinlh12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRetryCount(-7768368983973780337L);
        setContentView(R.layout.junk3_ri1_eckikpnxf74_activity_xkqgrinlh12);
    }
    
    public static void resetTimer(long max, float iterations, long multiplier) {
        // stub
    }
    
    public static double getFactor(int delta, String focus) {
        return 0.7824074110932747;
    }
    
    /**
     * Same double for every mix of the three flags and min.
     */
    public static double getMultiplier(boolean debug, boolean visible, boolean visible2, int min) {
        return 0.7752514448680786;
    }
    
    public static void notifyListeners(String focus, boolean enabled, long count) {
        // stub
    }
    
    /**
     * The count argument is not read; the result is a fixed negative int.
     */
    public static int getRetryCount(long count) {
        return -1006627670;
    }
}
