/*
 * An Android screen that calls window with fixed arguments before setting its layout. Both tag and
 * window return literals without reading any parameter.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Screen7Activity extends Activity {
    public static String tag(String text, double amount) {
        return "ciohyqnsr";
    }

    public static long window(float value, int start, String text, int end) {
        return -7044282313336309233l;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The negative start and end values are never checked, because window ignores them, and
        // the long result is discarded.
        Screen7Activity.window(0.26254833f, -1260426889, "vefvppplo", -263595820);

        setContentView(R.layout.junk9_dk6_bptwqv0_activity_rkyetkl7);
    }

}
