/*
 * An activity that, on creation, calls a constant-returning helper, ignores its result and shows a
 * fixed layout.
 */
package junk7.jdr3.nmnrvqundm123;

import android.app.Activity;
import android.os.Bundle;

public class Dltesvafb4Activity extends Activity {
    /**
     * Returns the same constant for any input.
     */
    public static int getSeedValue(int input) {
        return -2110399875;
    }

    /**
     * Always false, whatever the arguments.
     */
    public static boolean matchesFilter(String text, String query, double threshold, String locale) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSeedValue(408327258);
        setContentView(com.videoanswer.infinitebrush.R.layout.junk7_jdr3_nmnrvqundm123_activity_dltesvafb4);
    }
}
