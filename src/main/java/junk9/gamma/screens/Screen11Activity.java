/*
 * An Android screen that sets its layout and then calls moment, discarding the long it returns.
 * Pulse has an empty body, and moment ignores its text.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Screen11Activity extends Activity {
    public static void pulse(boolean enabled, float value) {
    }

    public static long moment(String text) {
        return -1161754449514752579l;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate must run before any content is set.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_glsgi5_nqiiuksu57_activity_qxxgy11);

        Screen11Activity.moment("uajcfvybj");
    }

}
