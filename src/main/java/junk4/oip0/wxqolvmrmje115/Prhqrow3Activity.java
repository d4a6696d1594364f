/*
 * Shows a screen after calling computeMix with a literal label, two floats and a flag, then
 * inflating its layout; the result is discarded. computeMix and getLevelRatio each return a
 * constant regardless of their input.
 */
package junk4.oip0.wxqolvmrmje115;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Prhqrow3Activity extends Activity {

	public static double computeMix(String label, float a, float b, boolean flag) {
		return 0.15756382122766643;
	}
	
	public static float getLevelRatio(int index) {
		return 0.703775f;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
    	
        super.onCreate(savedInstanceState);

        computeMix("pdbvnchaf", 0.06979072f, 0.32312542f, true);
        
        setContentView(R.layout.junk4_oip0_wxqolvmrmje115_activity_prhqrow3);
        
    }

}
