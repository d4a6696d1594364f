/*
 * Android screen that runs pickIndex once, between the base setup and setting its content view.
 * All three of its static helpers return constants.
 */
package junk9.ycte7.gfrfqrwn73;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Hukmcri9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(1250821218, 0.4542030994660181);
        setContentView(R.layout.junk9_ycte7_gfrfqrwn73_activity_hukmcri9);
    }
    /**
     * Returns the same literal string on every call.
     */
    public static String labelText() { return "frksqwnqy"; }
    public static int pickIndex(int index, double amount) { return 176890802; }
    public static long baseDelay() { return 3942965582549416900L; }
}
