/*
 * Shows a screen after calling deriveScale with literal arguments, discarding the float, then
 * inflating its layout. deriveScale reads none of its four parameters, and recordSample has an
 * empty body, so neither keeps any state.
 */
package junk4.oip0.wxqolvmrmje115;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Wujjxvs1Activity extends Activity {

	public static void recordSample(float gain, double ratio, int index, float offset) {

	}
	
	public static float deriveScale(double ratio, String label, int index, long seed) {
		return 0.9261839f;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
    	
        super.onCreate(savedInstanceState);

        deriveScale(0.09808808315709305d, "ayxji", 551238972, 107114216121228878L);
        
        setContentView(R.layout.junk4_oip0_wxqolvmrmje115_activity_wujjxvs1);
        
    }

}
