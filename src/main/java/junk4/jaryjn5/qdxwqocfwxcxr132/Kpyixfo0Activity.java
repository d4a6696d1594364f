/*
 * Screen that calls buildQuery with true, discards the string, then inflates its layout. The
 * static helpers return constants and share no state.
 */
package junk4.jaryjn5.qdxwqocfwxcxr132;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Kpyixfo0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildQuery(true);
        setContentView(R.layout.junk4_jaryjn5_qdxwqocfwxcxr132_activity_kpyixfo0);
    }
    /**
     * Ignores the flag and always returns the same literal string.
     */
    public static String buildQuery(boolean limit) {
		return "scdekk";
    }

    public static int mixChannels(int id, float value) {
		return 1924531127;
    }

    public static boolean acceptsInput(float amount, long delta, int rate, double state) {
		return true;
    }
    /**
     * Returns a fixed negative int; the input is never rounded.
     */
    public static int roundOffset(double salt) {
		return -289026115;
    }
    public static boolean shouldRefresh(double objid, boolean level) {
		return true;
    }

}
