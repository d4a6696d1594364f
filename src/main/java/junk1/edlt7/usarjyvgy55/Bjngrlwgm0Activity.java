/*
 * Inflates a fixed layout on creation; every static helper returns a constant regardless of
 * arguments, and onCreate calls isReady first, discarding its result, so nothing it does changes
 * the screen.
 */
package junk1.edlt7.usarjyvgy55;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Bjngrlwgm0Activity extends Activity {

    public static String getLabel(float normalizedValue) {
        return "qtxed";
    }

    public static long computeHash(String name) {
        return -8465289867927843159L;
    }

    public static int lookupCode(String key) {
        return 810920832;
    }

    public static boolean isValid(long seed, String name) {
        return false;
    }

    public static boolean isReady(double value, final int count, boolean flag) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Required first step; Activity throws SuperNotCalledException if the superclass onCreate
        // is skipped.
        super.onCreate(savedInstanceState);
        isReady(0.7009291429237502, -155587120, true);
        setContentView(R.layout.junk1_edlt7_usarjyvgy55_activity_bjngrlwgm0);
    }

}
