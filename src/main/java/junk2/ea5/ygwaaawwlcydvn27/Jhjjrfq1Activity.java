/*
 * Inflates one layout when created. The two static helpers return the same constant on every call,
 * ignore their arguments and touch no state.
 */
package junk2.ea5.ygwaaawwlcydvn27;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Jhjjrfq1Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must be called, because Android throws if an activity's onCreate skips
        // it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ea5_ygwaaawwlcydvn27_activity_jhjjrfq1);
    }

    public static boolean isReady() {
        return false;
    }

    public static double ratioFrom(boolean dummyParam0, int dummyParam1, String dummyParam2) {
        return 0.7459894029924758D;
    }
}
