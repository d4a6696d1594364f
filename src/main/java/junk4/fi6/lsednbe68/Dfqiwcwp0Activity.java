/*
 * Activity that, on creation, calls a static helper returning a fixed float and then inflates its
 * layout; it keeps no state between calls.
 */
package junk4.fi6.lsednbe68;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Dfqiwcwp0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeScore reads none of its four arguments and returns the same constant, so this
        // call has no effect on the layout that follows, and its result is discarded.
        computeScore("jmjsfd", 0.86847144F, -262112067, -5505840558290876982L);
        setContentView(R.layout.junk4_fi6_lsednbe68_activity_dfqiwcwp0);
    }

    public static float computeScore(String text, float factor, int count, long seed) {
        return 0.29278344F;
    }

}
