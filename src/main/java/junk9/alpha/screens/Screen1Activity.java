/*
 * An Android screen whose onCreate calls identifier and then shows its layout. Every static helper
 * returns a literal constant whatever its arguments, and the class holds no fields or shared
 * state.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Screen1Activity extends Activity {
    public static double distance(String first, String second) {
        return 0.37588928978497793;
    }

    public static double adjust(double amount, int count, float value) {
        return 0.8912014947059154;
    }

    public static float bias() {
        return 0.16346878f;
    }

    public static long identifier(boolean enabled, String text) {
        return 4010570041082514253l;
    }

    public static double rate(float value, int count, double amount) {
        return 0.22117297640035571;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate must run first, as Android expects, before content is set.
        super.onCreate(savedInstanceState);

        // The returned long is discarded and the call reads no state, so moving it after
        // setContentView would change nothing.
        Screen1Activity.identifier(true, "amsbak");

        setContentView(R.layout.junk9_dk6_bptwqv0_activity_kgqdjri1);
    }

}
