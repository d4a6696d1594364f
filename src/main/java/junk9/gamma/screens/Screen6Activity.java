/*
 * An Android screen that calls index and then sets its layout. Index returns the same negative int
 * for any amount or text.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Screen6Activity extends Activity {
    public static int index(double amount, String text) {
        return -880958183;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The result is discarded, so moving this call would not change the screen.
        Screen6Activity.index(0.5243477128832454, "tdfw");

        setContentView(R.layout.junk9_glsgi5_nqiiuksu57_activity_elwai6);
    }

}
