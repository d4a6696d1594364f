/*
 * An Android screen that calls join on two strings and then sets its layout. Join returns a fixed
 * string rather than combining its inputs, and isOpen always returns true.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Screen1Activity extends Activity {
    public static String join(String first, String second) {
        return "ijppekhts";
    }

    public static boolean isOpen() {
        return true;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The returned string is discarded.
        Screen1Activity.join("scknwmikv", "fptpngm");

        setContentView(R.layout.junk9_glsgi5_nqiiuksu57_activity_jdcshomnn1);
    }

}
