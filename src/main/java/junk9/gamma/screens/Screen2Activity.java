/*
 * An Android screen that calls touch, which has an empty body, and then sets its layout. Both
 * chance and scale return constants.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Screen2Activity extends Activity {
    public static void touch(String text) {
    }

    /**
     * Returns the same double whether enabled is true or false.
     */
    public static double chance(boolean enabled) {
        return 0.7688952912609076;
    }

    public static float scale() {
        return 0.6575527f;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Touch ignores its text, so this call does not change the screen.
        Screen2Activity.touch("tmt");

        setContentView(R.layout.junk9_glsgi5_nqiiuksu57_activity_qdiqygjfl2);
    }

}
