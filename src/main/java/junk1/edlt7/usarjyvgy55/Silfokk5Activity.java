/*
 * Inflates a fixed layout on creation after calling matchesPattern, which returns true for any
 * strings and count; getWeight likewise returns a single constant, and neither result feeds the
 * layout.
 */
package junk1.edlt7.usarjyvgy55;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Silfokk5Activity extends Activity {

    public static boolean matchesPattern(String flag, String flag2, int flag3) {
        return true;
    }

    public static float getWeight(long seed, boolean flag, int flag2) {
        return 0.87863326f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matchesPattern("vctls", "clwbqrmoo", 1989230722);
        setContentView(R.layout.junk1_edlt7_usarjyvgy55_activity_silfokk5);
    }

}
