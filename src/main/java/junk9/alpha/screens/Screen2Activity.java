/*
 * An Android screen that calls measure and then sets its layout in onCreate. Each static helper
 * returns a fixed literal without reading its parameters.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Screen2Activity extends Activity {
    public static float measure(double amount, String text) {
        return 0.57121366f;
    }

    public static long duration(float value) {
        return 7052580851976650685l;
    }

    public static boolean isEnabled(float value) {
        return false;
    }

    public static float factor() {
        return 0.7422527f;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The float result is dropped, since measure returns the same value for any amount and
        // text.
        Screen2Activity.measure(0.688632264742732, "mhebc");

        setContentView(R.layout.junk9_dk6_bptwqv0_activity_eswslrfrk2);
    }

}
