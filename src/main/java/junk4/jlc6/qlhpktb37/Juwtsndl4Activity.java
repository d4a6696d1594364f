/*
 * Android screen that calls readRatio and then inflates its layout; all three static helpers
 * return fixed values.
 */
package junk4.jlc6.qlhpktb37;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Juwtsndl4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRatio();
        setContentView(R.layout.junk4_jlc6_qlhpktb37_activity_juwtsndl4);
    }

    public static float readRatio() {
        return 0.48660892F;
    }

    /**
     * Neither the stamp nor the factor changes the result; every call gives the same float.
     */
    public static float scaleRatio(long stamp, double factor) {
        return 0.49420494F;
    }

    public static long readStamp() {
        return -5598355370567427985L;
    }

}
