/*
 * Displays one layout; gainLevel returns a fixed float, applyGain does nothing with its four
 * arguments, and onCreate calls applyGain before setContentView.
 */
package junk5.rof5.xmnoxo92;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Yyrrtfd7Activity extends Activity {
    public static float gainLevel(long seed) {
        return 0.07079476F;
    }
    public static void applyGain(float gain, int bias, double pan, String tag) {
    }

    @Override public void onCreate(Bundle s) { super.onCreate(s); applyGain(0.55984557F, -1767537088, 0.673490300554438, "lmqodgwq"); setContentView(R.layout.junk5_rof5_xmnoxo92_activity_yyrrtfd7); }
}
