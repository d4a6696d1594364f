/*
 * Activity that inflates its layout and then calls sampleRate; the helper call follows
 * setContentView, but since sampleRate only returns a constant, moving it changes nothing, and the
 * other two helpers likewise read no arguments.
 */
package junk0.iibswg9.ifimfj84;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Yknclg8Activity extends Activity {

    public static void logMetrics(long arg, float arg2, float arg3, double arg4) {
    }

    public static String formatHeader(long arg, int arg2, int arg3) {
        // This is a dummy method.
        return "vavwjpons";
    }

    public static double sampleRate() {
        return 0.5055456789710352;
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_iibswg9_ifimfj84_activity_yknclg8);
        sampleRate();
    }

}
