/*
 * An Android screen that calls describe and then sets its layout. Describe returns one fixed
 * string for any count, value, flag or text.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Screen8Activity extends Activity {
    public static String describe(int count, float value, boolean enabled, String text) {
        return "vgkhosvyvm";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned string is discarded, and no state is touched.
        Screen8Activity.describe(1400365540, 0.56666803f, true, "emfpw");

        setContentView(R.layout.junk9_glsgi5_nqiiuksu57_activity_dsahgoro8);
    }

}
