/*
 * Shows a fixed layout on creation after calling isAvailable, which always returns true;
 * computeRate and computeToken also return constants that do not depend on their arguments, so no
 * state is shared or changed.
 */
package junk1.edlt7.usarjyvgy55;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Vusxn4Activity extends Activity {

    public static boolean isAvailable() {
        return true;
    }

    public static float computeRate(float radius) {
        return 0.4937315f;
    }

    public static long computeToken(long seed, double value, boolean flag, String name) {
        return 8254316013875247594L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAvailable();
        setContentView(R.layout.junk1_edlt7_usarjyvgy55_activity_vusxn4);
    }

}
