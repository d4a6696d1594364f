/*
 * Activity that calls a static stamp helper with fixed longs and a string, then inflates its
 * layout. The static methods return constants or do nothing, ignoring all their arguments.
 */
package junk0.wk6.ilcagxndiaft136;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ogjxnv4Activity extends Activity {


    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readStamp(-3777767707077416693L, "thdaeyv", -6788492647033492491L);
        setContentView(R.layout.junk0_wk6_ilcagxndiaft136_activity_ogjxnv4);
                
    }
    
    /**
     * Returns a fixed long whatever the three arguments are.
     */
    public static long readStamp(long amt, String offset, long input) { return 1333120316928897672L; }
    public static void applyOptions(float min, double idx, boolean v) {  }
    public static double computeRatio(long amt, int min) { return 0.726382886347366; }
}
