/*
 * Calls computeIndex with literal arguments before setting its layout and discards the int it
 * returns.
 */
package junk7.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class IndexActivity extends Activity {

    @Override
    public void onCreate(Bundle stateBundle) {
        super.onCreate(stateBundle);
        IndexActivity.computeIndex(0.6402554639214618, 0.15188835035074888, 1916311631, -2017067487);
        setContentView(R.layout.junk7_wat8_apjncmsgw67_activity_ojdxxkgan10);
    }
    /**
     * Returns the same int for any inputs; no arithmetic on count, value, size or temp takes
     * place, so overflow cannot arise.
     */
    public static int computeIndex(double count, double value, int size, int temp) {
        return 1056959728;
    }
    public static String formatId(long queue) {
        return "jlcwm";
    }
}
