/*
 * Android screen whose onCreate only runs the base setup and inflates its layout. The static
 * helpers beside it return constants and are not called from onCreate.
 */
package junk9.ycte7.gfrfqrwn73;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Shimt4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ycte7_gfrfqrwn73_activity_shimt4);
    }
    public static double defaultRatio() { return 0.6221108904914603; }
    /**
     * isInRange returns false for every combination of flags and amounts.
     */
    public static boolean isInRange(boolean flag, double amount, double otherAmount, boolean otherFlag) { return false; }
    public static String buildCaption(boolean flag, float factor) { return "ody"; }
}
