/*
 * Reads a radius before setting the layout and drops it; all four helpers keep no state, so each
 * call returns the same constant or does nothing.
 */
package junk0.eund0.inoivtx64;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

@SuppressWarnings("unused")
public class Ufqtib7Activity extends Activity {

    public static double readRadius() {
        return 0.30348343429755287d;
    }

    public static boolean isVisible() {
        return false;
    }

    /**
     * Returns a fixed negative long regardless of its four arguments.
     */
    public static long readPeriod(double firstDouble, long longValue, float floatValue, double secondDouble) {
        return -330629663084479561L;
    }

    public static void applyMode(boolean firstFlag, String text, boolean secondFlag, int intValue) {
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readRadius();
        setContentView(R.layout.junk0_eund0_inoivtx64_activity_ufqtib7);
    }
}
