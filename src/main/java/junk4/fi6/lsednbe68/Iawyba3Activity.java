/*
 * Activity that only inflates its layout on creation; its static helpers return fixed values and
 * are not called from onCreate.
 */
package junk4.fi6.lsednbe68;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Iawyba3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_fi6_lsednbe68_activity_iawyba3);
    }

    public static void reset() {
    }

    /**
     * Returns the same string for any value, including NaN.
     */
    public static String formatLabel(float value) {
        return "tjdwbu";
    }

    /**
     * Returns the same positive int constant on every call.
     */
    public static int readCount() {
        return 1169268433;
    }

}
