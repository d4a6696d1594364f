/*
 * Inflates one layout; onCreate reads defaultAlpha first and discards it, while ratioOf returns a
 * constant double and resetTimer has an empty body.
 */
package junk5.rof5.xmnoxo92;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Tmeqyh8Activity extends Activity {
    public static double ratioOf(long a, String b, String c) {
        return 0.8022329800523921;
    }
    /**
     * Returns at once, so ms has no effect.
     */
    public static void resetTimer(long ms) {
    }
    public static float defaultAlpha() {
        return 0.5597319F;
    }

    @Override public void onCreate(Bundle s) { super.onCreate(s); defaultAlpha(); setContentView(R.layout.junk5_rof5_xmnoxo92_activity_tmeqyh8); }
}
