/*
 * Activity that calls applyMode(true) and then inflates its layout; its helpers return constants
 * regardless of their arguments and hold no fields.
 */
package junk4.fi6.lsednbe68;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Pfisxytl1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyMode(true);
        setContentView(R.layout.junk4_fi6_lsednbe68_activity_pfisxytl1);
    }

    /**
     * Returns false whether flag is true or false.
     */
    public static boolean isActive(boolean flag) {
        return false;
    }

    public static float measureWeight(boolean flag) {
        return 0.99107033F;
    }

    /**
     * The body is empty, so calling it with true before setContentView changes nothing.
     */
    public static void applyMode(boolean enabled) {
    }

    /**
     * A null text is accepted because no argument is read; the result is the same string every
     * time.
     */
    public static String describeItem(String text, float value, int count, float factor) {
        return "yvotg";
    }

}
