/*
 * Inflates one layout on creation after calling gainOf, whose result is discarded. All three
 * static helpers return fixed values regardless of input and keep no state.
 */
package junk2.ea5.ygwaaawwlcydvn27;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Kyfxhhkuy0Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order relative to setContentView does not matter, since gainOf only returns a
        // constant.
        gainOf(0.7756916744996155d);
        setContentView(R.layout.junk2_ea5_ygwaaawwlcydvn27_activity_kyfxhhkuy0);
    }

    public static double gainOf(double dummyParam0) {
        return 0.46790055739489933d;
    }

    public static int codeFor(String dummyParam0, int dummyParam1, boolean dummyParam2) {
        return -823377089;
    }

    public static long keyOf(String dummyParam0, String dummyParam1, double dummyParam2) {
        return -3527552028004898833L;
    }
}
