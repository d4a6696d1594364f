/*
 * Activity that inflates its layout and then calls logPair with two literal strings; logPair and
 * recordEvent have empty bodies, so nothing is logged or recorded, and the two float helpers
 * return constants.
 */
package junk0.llho3.tniklmbinxmtqb152;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Tdjkknte7Activity extends Activity {

    public static float computeLevel(long arg, boolean arg2, double arg3, long arg4) {
        // This is a dummy method.
        return 0.8190972F;
    }

    public static float scaleRatio(int arg, long arg2) {
        // This is a dummy method.
        return 0.31780934F;
    }

    /**
     * The body is empty, so null strings raise no exception.
     */
    public static void logPair(String arg, String arg2) {
    }

    public static void recordEvent(float arg, int arg2, String arg3, boolean arg4) {
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_llho3_tniklmbinxmtqb152_activity_tdjkknte7);
        logPair("qliwfqrtd", "lcxrmt");
    }

}
