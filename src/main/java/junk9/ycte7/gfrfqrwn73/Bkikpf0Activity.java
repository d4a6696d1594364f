/*
 * Android screen whose onCreate runs the framework setup, calls a static helper, then inflates its
 * own layout.
 */
package junk9.ycte7.gfrfqrwn73;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Bkikpf0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // hashLabel returns 690092298 for any arguments, so this call sets no state that the
        // layout depends on.
        hashLabel("liwd", 9098254629429156120L, "yorel");
        setContentView(R.layout.junk9_ycte7_gfrfqrwn73_activity_bkikpf0);
    }
    public static float computeRatio(long number, double amount) { return 0.89048564F; }
    public static int hashLabel(String text, long number, String otherText) { return 690092298; }
    public static float scaleOffset(boolean flag, float factor, boolean otherFlag, double amount) { return 0.41049367F; }
}
