/*
 * Activity that inflates its layout after calling stringifyValue; the three static helpers keep no
 * state and each returns one fixed value whatever it is given.
 */
package junk0.llho3.tniklmbinxmtqb152;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Gmvdpx6Activity extends Activity {

    public static int countMatches(String arg, long arg2) {
        // This is a dummy method.
        return -2010168278;
    }

    /**
     * Gives the same string for 0.0, for negative values or for NaN, since the argument is not
     * read.
     */
    public static String stringifyValue(double arg) {
        // This is a dummy method.
        return "aeins";
    }

    public static double defaultRatio() {
        return 0.6329200090951983;
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stringifyValue(0.05320643556426086);
        setContentView(R.layout.junk0_llho3_tniklmbinxmtqb152_activity_gmvdpx6);
    }

}
