/*
 * Shows a screen after calling dispatchEvent with literal arguments, then inflating its layout.
 * dispatchEvent has an empty body, matchPattern returns true for any strings including null,
 * isLocked is always false, and getSlope and getCaptionText return fixed values, so calling them
 * in any order gives the same results.
 */
package junk4.qiout6.owmblysiyk26;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Fjaolqctt7Activity extends Activity {

	public static void dispatchEvent(double ratio, int index, long seed, double offset) {

	}
	
	public static boolean matchPattern(String a, String b, int index, String c) {
		return true;
	}
	
	public static float getSlope(float gain, boolean flag) {
		return 0.56902796f;
	}
	
	public static boolean isLocked() {
		return false;
	}
	
	public static String getCaptionText() {
		return "chyjdlp";
	}
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
    	
        super.onCreate(savedInstanceState);

        dispatchEvent(0.44863837518862626d, -1982646656, 8153332565220295716L, 0.07639684903654487d);
        
        setContentView(R.layout.junk4_qiout6_owmblysiyk26_activity_fjaolqctt7);
        
    }

}
