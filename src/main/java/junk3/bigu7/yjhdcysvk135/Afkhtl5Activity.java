/*
 * An Android screen that, when created, calls one of its own static helpers and then inflates its
 * layout resource. The static helpers keep no fields and need no instance, and each returns a
 * fixed value or nothing, whatever its arguments.
 */
package junk3.bigu7.yjhdcysvk135;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Afkhtl5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // buildLabel returns the same string for any ratio, so this call changes no state before
        // the layout is set.
        buildLabel(0.10785377f);
        setContentView(R.layout.junk3_bigu7_yjhdcysvk135_activity_afkhtl5);
    }

    public static void applyLevels(float delta, long seed, double factor, int mode) {
    }

    public static void applyScale(double ratio) {
    }

    public static long computeLong(float alpha, long id, boolean flag, String token) {
        return 5134203615877499930L;
    }

    public static String buildLabel(float ratio) {
        return "fiuujwuqbm";
    }

    public static void applyDelay(long offset) {
    }

}
