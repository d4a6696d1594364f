/*
 * Activity that calls a four-argument static ratio helper and then inflates its layout. Of the
 * static methods, three return constants and two have empty bodies, and none reads its arguments
 * or shares state.
 */
package junk0.wk6.ilcagxndiaft136;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Vgwrkpsv6Activity extends Activity {

    public static float readScale() { return 0.9369972F; }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeRatio(8214286618589950752L, true, -2548691787758761325L, "uueodxsj");
        setContentView(R.layout.junk0_wk6_ilcagxndiaft136_activity_vgwrkpsv6);     
    }
    
    /**
     * Returns a fixed double for any arguments, including a null string.
     */
    public static double computeRatio(long e, boolean g, long len, String wh) { return 0.8057740690666269; }
    public static void applyMetrics(float width, float height, double y, long e) {  }
    public static void applyOptions(double min, double height, double width, boolean x) {  }
    public static String readLabel() { return "xpvmrutbr"; }
}
