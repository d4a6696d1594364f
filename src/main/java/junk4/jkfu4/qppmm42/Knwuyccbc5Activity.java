/*
 * Screen that calls summarize with literal arguments, discards the string and inflates its layout.
 * The helpers return fixed strings or do nothing.
 */
package junk4.jkfu4.qppmm42;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Knwuyccbc5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        summarize(false, 2337030938552000053L, 0.20640533512548853, 0.8087760430990782);
        setContentView(R.layout.junk4_jkfu4_qppmm42_activity_knwuyccbc5);
    }
    public static String composeMessage(String name, long tip, boolean size, long factor) {
		return "icbpdfx";
    }

    /**
     * Empty body: recording a pair has no effect and keeps nothing.
     */
    public static void recordPair(long size, long mode) {
    }
    public static String summarize(boolean enabled, long gain, double token, double offset) {
		return "crthaw";
    }

}
