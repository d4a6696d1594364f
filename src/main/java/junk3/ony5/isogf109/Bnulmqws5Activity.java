/*
 * Calls isMatch with fixed values and then sets the layout; the helpers read no fields and each
 * returns a constant.
 */
package junk3.ony5.isogf109;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Bnulmqws5Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isMatch(8523369916260050806L, "xvutfovg", 8578216379901706237L, "jsloj");
		setContentView(R.layout.junk3_ony5_isogf109_activity_bnulmqws5);

	}

    /**
     * Returns false even when both stamps and both labels are equal.
     */
    public static boolean isMatch(long stamp, String label, long stamp2, String label2) {
        return false;
    }

    public static long baseTicks() {
        return -2561709864428832443L;
    }

    public static String formatStamp(long stamp, int count) {
        return "ggoetxwm";
    }

    /**
     * Ignores all four arguments, so a null label is accepted.
     */
    public static long mergeTotals(int count, long stamp, String label, double ratio) {
        return -6409181028669062587L;
    }
}
