/*
 * Shows a screen after reading getPhaseValue, ignoring the float it returns, and inflating its
 * layout. makeKey returns the same string for every pair of ints and ratio.
 */
package junk4.oip0.wxqolvmrmje115;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Vsgbtkgf0Activity extends Activity {

	public static float getPhaseValue() {
		return 0.43292022f;
	}
	
	public static String makeKey(int first, int second, double ratio) {
		return "dwsjtofjh";
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
    	
        super.onCreate(savedInstanceState);

        getPhaseValue();
        
        setContentView(R.layout.junk4_oip0_wxqolvmrmje115_activity_vsgbtkgf0);
        
    }

}
