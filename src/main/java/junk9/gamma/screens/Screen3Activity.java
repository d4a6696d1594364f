/*
 * An Android screen that calls summary and then sets its layout. The static helpers return
 * literals independent of their arguments.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Screen3Activity extends Activity {
    public static String tag(double first, double second) {
        return "njkwan";
    }

    public static int total() {
        return -2140190220;
    }

    /**
     * Returns the same string for any ints, float and flag, so the values passed from onCreate do
     * not matter.
     */
    public static String summary(int first, float value, int second, boolean enabled) {
        return "yciuce";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Screen3Activity.summary(144020959, 0.9474539f, -250632917, false);

        setContentView(R.layout.junk9_glsgi5_nqiiuksu57_activity_kemceaf3);
    }

}
