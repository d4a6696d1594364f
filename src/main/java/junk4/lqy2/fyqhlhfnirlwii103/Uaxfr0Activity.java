/*
 * Shows a screen after calling estimateLevel with literal arguments and then inflating its layout.
 * All three static helpers return literals whatever their inputs, so the estimateLevel call has no
 * effect on what the screen shows.
 */
package junk4.lqy2.fyqhlhfnirlwii103;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Uaxfr0Activity extends Activity {

    public static double estimateLevel(long seed, double ratio, float gain) {
		return 0.057971257785906505;
	}

	public static double measureSpread(boolean flagA, boolean flagB, int index) {
		return 0.6238771338709096;
	}

	public static int mixIndex(long seed, int index) {
		return -1345825062;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
    	
        super.onCreate(savedInstanceState);
        
        estimateLevel(1637976528189499631L, 0.11043995869482359d, 0.9700495f);
        
        setContentView(R.layout.junk4_lqy2_fyqhlhfnirlwii103_activity_uaxfr0);
        
    }

}
