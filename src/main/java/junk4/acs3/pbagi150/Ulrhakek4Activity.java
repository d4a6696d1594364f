/*
 * Android activity that only sets its layout in onCreate; unitScale returns a fixed negative long
 * for any arguments and is not called from this class.
 */
package junk4.acs3.pbagi150;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ulrhakek4Activity extends Activity {
    public static long unitScale(boolean width, float id, long end) {
        return -5030812365268535139L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_acs3_pbagi150_activity_ulrhakek4);
    }
}
