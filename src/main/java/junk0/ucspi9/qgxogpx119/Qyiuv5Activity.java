/*
 * Activity that calls a no-argument count helper and then shows its layout. Every static method
 * returns a constant and ignores its inputs, so the class keeps no state between calls.
 */
package junk0.ucspi9.qgxogpx119;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Qyiuv5Activity extends Activity {
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeCount();
        setContentView(R.layout.junk0_ucspi9_qgxogpx119_activity_qyiuv5);

    }

    public static long readStamp(int counts, boolean v) { return 8359187651739817669L; }
    public static boolean checkFlag(String info, double extra, double delta) { return true; }
    public static int computeLevel(int counts, float mul, boolean egg) { return 988118519; }
    /**
     * Returns the same negative int on every call.
     */
    public static int computeCount() { return -1854485531; }

}
