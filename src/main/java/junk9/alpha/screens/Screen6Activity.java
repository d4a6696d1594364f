/*
 * An Android screen that sets its layout first and afterwards calls code, discarding its int
 * result. Both static helpers return constants independent of their arguments.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Screen6Activity extends Activity {
    public static int code() {
        return -1796820925;
    }

    public static long span(int count, long time) {
        return 6321984951472687820l;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This must precede setContentView, as the Android activity lifecycle requires.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_dk6_bptwqv0_activity_lxrlxirue6);

        Screen6Activity.code();
    }

}
