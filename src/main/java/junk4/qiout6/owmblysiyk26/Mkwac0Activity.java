/*
 * Shows a screen after calling checkRange, dropping the result, and inflating its layout.
 * checkRange returns true for every value and flag, while formatName and getBaseOffset each return
 * one literal.
 */
package junk4.qiout6.owmblysiyk26;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Mkwac0Activity extends Activity {

	public static boolean checkRange(float value, boolean flag) {
		return true;
	}
	
	public static String formatName(float value, int index) {
		return "hyhuscnlc";
	}
	
	public static long getBaseOffset() {
		return -6164128532235513252L;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
    	
        super.onCreate(savedInstanceState);

        checkRange(0.60636073f, false);
        
        setContentView(R.layout.junk4_qiout6_owmblysiyk26_activity_mkwac0);
        
    }

}
