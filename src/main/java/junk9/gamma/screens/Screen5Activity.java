/*
 * An Android screen that calls budget with fixed arguments and then sets its layout. Both budget
 * and quota return fixed longs, and matches always returns true.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Screen5Activity extends Activity {
    public static long budget(boolean enabled, double amount, float first, float second) {
        return 147041044268557548l;
    }

    /**
     * Returns true for every time, flag and text, so it never rejects input.
     */
    public static boolean matches(long time, boolean enabled, String text) {
        return true;
    }

    public static long quota(String first, String second, int count) {
        return 6468990776761443282l;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The long result is discarded, and the call has no side effect.
        Screen5Activity.budget(true, 0.6366976721129302, 0.22890645f, 0.3867603f);

        setContentView(R.layout.junk9_glsgi5_nqiiuksu57_activity_buduqung5);
    }

}
