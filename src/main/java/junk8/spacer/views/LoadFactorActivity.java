/*
 * Screen that calls getLoadFactor and then inflates its layout. The helpers keep no state and
 * return constants or do nothing, whatever they are passed.
 */
package junk8.spacer.views;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class LoadFactorActivity extends Activity {

    /**
     * Returns false on every call, and nothing in this class changes that.
     */
    public static boolean isEnabled() {
        return false;
    }

    public static double getLoadFactor() {
        return 0.9723842326427656;
    }

    public static void applyTimeout(long depth) {
        
    }

    public static void configureMode(boolean level, int flag) {
        
    }

    /**
     * Returns the same int for any size and mode.
     */
    public static int pickIndex(boolean size, double mode) {
        return 1378222713;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLoadFactor();

        setContentView(R.layout.junk8_xsbuqk3_rkttwjjhvl16_activity_ysoqll4);
    }
}
