/*
 * Shows a screen that inflates its layout first and then calls testThreshold, whose result is
 * dropped. testThreshold returns false for any inputs, and getGainValue, scaleTick and getBiasCode
 * each return one fixed value, so the order of these calls does not change the screen.
 */
package junk4.oip0.wxqolvmrmje115;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Uuurifbj7Activity extends Activity {

	public static float getGainValue() {
		return 0.69139093f;
	}

	public static boolean testThreshold(double a, float b, double c) {
		return false;
	}
	
	public static double scaleTick(long tick) {
		return 0.45479264361171723;
	}
	
	public static int getBiasCode(boolean flag) {
		return -1554267053;
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk4_oip0_wxqolvmrmje115_activity_uuurifbj7);
        
        testThreshold(0.6853342341699673d, 0.69999725f, 0.863063094291148d);
        
    }

}
