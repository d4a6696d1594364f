/*
 * Sets one layout on creation after calling getCode, whose constant result is dropped; both static
 * helpers ignore their parameters and answer with fixed values.
 */
package junk.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class BlankFourActivity extends Activity {
    /**
     * Returns one negative int for every combination of flags, text and number; a null str is
     * accepted because it is never read.
     */
    public static int getCode(boolean b, String str, boolean b2, int i) {
        return -499302717;
    }

    public static boolean isVisible(boolean b, double d) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first, since Android throws if an Activity's onCreate
        // skips it.
        super.onCreate(savedInstanceState);
        getCode(true, "nrve", true, 2024454326);
        setContentView(R.layout.junk7_ka9_vesdkcyhjlsgq61_activity_fgioi4);
    }
}
