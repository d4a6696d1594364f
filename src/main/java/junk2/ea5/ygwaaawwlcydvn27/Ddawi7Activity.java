/*
 * Inflates a single layout when the activity is created. Its two static helpers ignore their
 * inputs, return constants and share no state.
 */
package junk2.ea5.ygwaaawwlcydvn27;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ddawi7Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ea5_ygwaaawwlcydvn27_activity_ddawi7);
        // The result is dropped, and the call has no effect on the screen.
        weightOf(0.6979120370136526d);
    }

    public static double ratioFromLong(long dummyParam0) {
        return 0.5939159803741736D;
    }

    public static float weightOf(double dummyParam0) {
        return 0.6637603F;
    }
}
