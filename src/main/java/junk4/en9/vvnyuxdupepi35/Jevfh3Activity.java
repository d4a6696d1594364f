/*
 * Android activity that calls jetLaunch with literal arguments, drops the boolean and inflates its
 * layout; the jet helpers return constants or, for jetReset, do nothing.
 */
package junk4.en9.vvnyuxdupepi35;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Jevfh3Activity extends Activity {
    public static boolean isJetReady() {
        return true;
    }
    /**
     * Returns true for any value, bias, level or amount.
     */
    public static boolean jetLaunch(String value, double bias, String level, long amount) {
        return true;
    }
    public static void jetReset(int width, boolean height, boolean padding, long end) {}
    public static float jetSpeed(double threshold, String level) {
        return 0.67996293F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        jetLaunch("obqc", 0.6450741003742937, "hdnjqy", 9154954344963665790L);
        setContentView(R.layout.junk4_en9_vvnyuxdupepi35_activity_jevfh3);
    }
}
