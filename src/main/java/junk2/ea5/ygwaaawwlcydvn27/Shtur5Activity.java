/*
 * Inflates one layout on creation, then calls mixLong and drops its result. Each static helper
 * returns a constant and ignores its arguments.
 */
package junk2.ea5.ygwaaawwlcydvn27;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Shtur5Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ea5_ygwaaawwlcydvn27_activity_shtur5);
        mixLong(-255471752366509676L);
    }

    public static String labelFor(double dummyParam0, boolean dummyParam1) {
        return "howvcw";
    }

    /**
     * Returns the same value for every input, so the call in onCreate changes nothing.
     */
    public static long mixLong(long dummyParam0) {
        return 3609462683678354241L;
    }

    public static int countValue() {
        return -613536667;
    }
}
