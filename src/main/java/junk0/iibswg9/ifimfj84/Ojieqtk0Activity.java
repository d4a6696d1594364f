/*
 * Activity that shows one layout; onCreate calls weighScore with two literal strings and then
 * inflates the view.
 */
package junk0.iibswg9.ifimfj84;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ojieqtk0Activity extends Activity {

    public static long tallyTotal(float arg, boolean arg2, long arg3) {
        // This is a dummy method.
        return -4898475889015562611L;
    }

    /**
     * Returns the same float for any pair of strings, null included, since neither argument is
     * read.
     */
    public static float weighScore(String arg, String arg2) {
        // This is a dummy method.
        return 0.65205747F;
    }

    public static long accumulateSum(String arg, long arg2, int arg3) {
        // This is a dummy method.
        return -6402076136140659966L;
    }

    
    /**
     * Base setup runs before setContentView so that the window exists when the layout is inflated.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighScore("dgfoh", "mmuip");
        setContentView(R.layout.junk0_iibswg9_ifimfj84_activity_ojieqtk0);
    }

}
