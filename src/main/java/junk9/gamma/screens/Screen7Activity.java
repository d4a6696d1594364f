/*
 * An Android screen whose onCreate only sets its layout. Verify always returns true and accept
 * always returns false, while the remaining helpers return constants; none reads its parameters.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Screen7Activity extends Activity {
    public static boolean verify(float value, String first, String second) {
        return true;
    }

    public static long token(float value, long time, boolean enabled, String text) {
        return 7252686954621000501l;
    }

    public static String prefix() {
        return "uotwfn";
    }

    public static float fraction(long time, float value) {
        return 0.46988088f;
    }

    public static boolean accept(String text) {
        return false;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Follows the superclass onCreate, which Android needs called first.
        setContentView(R.layout.junk9_glsgi5_nqiiuksu57_activity_tybxtjfay7);

    }

}
