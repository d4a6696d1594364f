/*
 * Activity whose onCreate only runs the framework setup and inflates its layout. The static
 * helpers return fixed strings, a fixed boolean or a fixed float without reading their arguments,
 * and onCreate calls none of them.
 */
package junk0.ucspi9.qgxogpx119;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Wqqnntfxb0Activity extends Activity {

    public static String readTag(long delta, boolean enabled, int diff) { return "hfqildm"; }
    /**
     * Returns true on every call.
     */
    public static boolean checkReady() { return true; }
    public static String readName(long delta, int factor) { return "jslsfirgmq"; }
    public static String readLabel(float input) { return "oqpsgcku"; }
     
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ucspi9_qgxogpx119_activity_wqqnntfxb0);
        

    }
    
    public static float readScale(String id, String a, float num, boolean v) { return 0.166848F; }
}
