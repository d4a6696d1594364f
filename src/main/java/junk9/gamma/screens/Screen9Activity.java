/*
 * An Android screen that calls rank with fixed arguments and then sets its layout. Each static
 * helper returns a constant and ignores its inputs.
 */
package junk9.gamma.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Screen9Activity extends Activity {
    public static long epoch() {
        return 512753428108881659l;
    }

    public static int rank(int count, String text, long time) {
        return 1982598989;
    }

    public static int shift(double first, long time, double second) {
        return -1356561462;
    }

    /**
     * Returns the same string regardless of whether start precedes end.
     */
    public static String kind(long start, boolean enabled, long end) {
        return "oqpomuudjv";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The negative count and time are never read, so the call leaves no trace before the
        // layout is set.
        Screen9Activity.rank(-849566704, "cidnqgx", -8904993715661102451l);

        setContentView(R.layout.junk9_glsgi5_nqiiuksu57_activity_fohvxqgef9);
    }

}
