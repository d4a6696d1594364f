/*
 * Activity that calls a static stamp helper and then shows its layout. Each of the five static
 * helpers returns a constant of its type without reading its arguments, so results never vary
 * between calls.
 */
package junk0.wk6.ilcagxndiaft136;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Kjosrre1Activity extends Activity {

    public static int computeCount() { return -483905633; }
    public static float readWeight(long amt) { return 0.30298734F; }
    public static float readScale() { return 0.8294751F; }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       
        readStamp(0.5763585F);
        setContentView(R.layout.junk0_wk6_ilcagxndiaft136_activity_kjosrre1);
    }
    
    public static long readStamp(float add) { return -205744264068441958L; }
    /**
     * Returns a fixed string for any counts and length.
     */
    public static String readLabel(int cnt, int i, double length) { return "vrujr"; }
}
