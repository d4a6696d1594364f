/*
 * Shows a screen after calling getMaxSeed with two literal floats, discarding the long, then
 * inflating its layout. The three seed getters each return their own literal long regardless of
 * arguments, and resetDelay and handleInput have empty bodies, so none of these calls changes
 * state or depends on call order.
 */
package junk4.qiout6.owmblysiyk26;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Orxuu4Activity extends Activity {

	public static void resetDelay(float delay) {

	}
	
	public static long getCounterSeed(boolean flag, float gain, long seed, float offset) {
		return 4316372473439040135L;
	}
	
	public static void handleInput(boolean flag, int index, String label, float gain) {

	}
	
	public static long getMaxSeed(float first, float second) {
		return 8589205150907911803L;
	}
	
	public static long getRoundSeed(int index, double ratio, boolean flag) {
		return -4456160544194780243L;
	}	
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
    	
        super.onCreate(savedInstanceState);

        getMaxSeed(0.69642174f, 0.42706132f);
        
        setContentView(R.layout.junk4_qiout6_owmblysiyk26_activity_orxuu4);
        
    }

}
