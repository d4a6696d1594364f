/*
 * Shows a screen after calling getOffsetB, discarding its value, and inflating its layout. Each of
 * the five static helpers returns a literal: isEnabled is always true, and rateOf and weighLabel
 * give the same double for any arguments.
 */
package junk4.oip0.wxqolvmrmje115;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Snpdiktah6Activity extends Activity {

	public static boolean isEnabled() {
		return true;
    }
	
	public static double rateOf(long seed) {
		return 0.442668848449583;
	}

	public static float getOffsetA() {
		return 0.13023478f;
	}

	public static float getOffsetB() {
		return 0.18147188f;
	}

	public static double weighLabel(int index, String label, int first, int second) {
		return 0.1524772633228636;
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
    	
        super.onCreate(savedInstanceState);

        getOffsetB();
        
        setContentView(R.layout.junk4_oip0_wxqolvmrmje115_activity_snpdiktah6);
        
    }

}
