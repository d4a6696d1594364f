/*
 * Android activity that calls helpScore with literal arguments, discards the float it returns and
 * inflates its layout; each help helper returns a constant or, for showHelp, does nothing.
 */
package junk4.acs3.pbagi150;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Hnqrp6Activity extends Activity {
    /**
     * Returns a fixed negative count.
     */
    public static int helpCount() {
        return -1595732125;
    }
    public static String helpTitle(long start) {
        return "glcung";
    }
    public static void showHelp(boolean duration, int limit, double level, boolean index) {}
    public static float helpScore(int key, String mode, long queue) {
        return 0.7155731F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helpScore(747158186, "xqny", -8632426986431906471L);
        setContentView(R.layout.junk4_acs3_pbagi150_activity_hnqrp6);
    }
}
