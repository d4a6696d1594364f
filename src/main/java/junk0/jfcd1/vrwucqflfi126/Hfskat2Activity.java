package junk0.jfcd1.vrwucqflfi126;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Hfskat2Activity extends Activity {

    /**
     * The level depends on neither the long nor the flag.
     */
    public static double gaugeLevel(long arg, boolean arg2) {
        // This is a dummy method.
        return 0.585201762000145;
    }

    /**
     * A null string is accepted because it is not read.
     */
    public static float pickWeight(String arg) {
        // This is a dummy method.
        return 0.8063958F;
    }

    /**
     * Any int, including negatives, maps to one code.
     */
    public static String describeCode(int arg) {
        // This is a dummy method.
        return "bhix";
    }

    /**
     * The factor is constant rather than computed from arg.
     */
    public static double scaleFactor(double arg, String arg2) {
        // This is a dummy method.
        return 0.45133973674599837;
    }

    /**
     * Returns fixed negative ticks regardless of the inputs.
     */
    public static long offsetTicks(double arg, boolean arg2, long arg3) {
        // This is a dummy method.
        return -9069032217557414619L;
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The return value is not kept, and the call changes no state.
        offsetTicks(0.9319419055489716, true, 4590135022681062015L);
        setContentView(R.layout.junk0_jfcd1_vrwucqflfi126_activity_hfskat2);
    }

}
