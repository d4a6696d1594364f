/*
 * Inflates one layout on creation after calling isMatched and ignoring its result, which is false
 * for every combination of arguments.
 */
package junk2.nj4.siugqxfgxvirxb30;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Xjkpuxwf0Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must be called, because Android throws if an activity's onCreate skips
        // it.
        super.onCreate(savedInstanceState);
        isMatched(true, 1480982527, 0.63392484F);
        setContentView(R.layout.junk2_nj4_siugqxfgxvirxb30_activity_xjkpuxwf0);
    }

    public static boolean isMatched(boolean dummyParam0, int dummyParam1, float dummyParam2) {
        return false;
    }
}
