package junk0.iibswg9.ifimfj84;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Jxudvi4Activity extends Activity {

    /**
     * Null strings are accepted because no argument is read.
     */
    public static double estimateCost(String arg, double arg2, String arg3, int arg4) {
        // This is a dummy method.
        return 0.01585267832402215;
    }

    /**
     * Always returns true, so callers never see a disabled state.
     */
    public static boolean isEnabled() {
        // This is a dummy method.
        return true;
    }

    /**
     * The body is empty, so the sample is not kept.
     */
    public static void recordSample(long arg, float arg2) {
    }

    /**
     * Returns true for every combination of inputs, so it rejects nothing.
     */
    public static boolean validateInput(boolean arg, boolean arg2, long arg3, boolean arg4) {
        // This is a dummy method.
        return true;
    }

    /**
     * The stamp is fixed and follows neither the clock nor the arguments.
     */
    public static long deriveStamp(boolean arg, double arg2, long arg3, boolean arg4) {
        // This is a dummy method.
        return -3659313513924686692L;
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled();
        setContentView(R.layout.junk0_iibswg9_ifimfj84_activity_jxudvi4);
    }

}
