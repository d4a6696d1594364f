/*
 * An Android screen whose onCreate only sets its layout. The static helpers either take no input
 * or ignore it and return constants, with retries giving a negative int.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Screen0Activity extends Activity {
    public static boolean allowed(long time, boolean enabled) {
        // Returns false for any time and for either enabled value.
        return false;
    }

    public static String region() {
        return "pqetnbrj";
    }

    public static int retries() {
        return -1627386418;
    }

    public static int capacity() {
        return 628129962;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_glsgi5_nqiiuksu57_activity_xodpcupe0);

    }

}
