/*
 * An Android screen that calls ratio and then sets its layout. Each static helper returns a
 * constant.
 */
package junk9.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Screen8Activity extends Activity {
    public static long timestamp() {
        return 8140326034414976083l;
    }

    public static double ratio() {
        return 0.5619665785137541;
    }

    /**
     * Returns the same double for any time and for either enabled value.
     */
    public static double offset(long time, boolean enabled) {
        return 0.677644734236306;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The result is discarded, and ratio reads and writes no state, so this line does not
        // affect what the screen shows.
        Screen8Activity.ratio();

        setContentView(R.layout.junk9_dk6_bptwqv0_activity_debsrgv8);
    }

}
