/*
 * Shows a screen built from one layout: onCreate runs the base Activity setup, then the empty
 * prepareState hook, then inflates the layout. The two static getters each return a fixed literal
 * and read no state.
 */
package junk4.lqy2.fyqhlhfnirlwii103;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Allutqerv1Activity extends Activity {

    public static void prepareState() {

    }

    public static long getFixedSeedLong() {
		return -1708999186982526952L;
	}

	public static double getFixedRatio() {
		return 0.463176118591052;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
    	
        super.onCreate(savedInstanceState);
        
        prepareState();
        
        setContentView(R.layout.junk4_lqy2_fyqhlhfnirlwii103_activity_allutqerv1);
        
    }

}
