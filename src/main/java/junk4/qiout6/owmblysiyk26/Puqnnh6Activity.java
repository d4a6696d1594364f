/*
 * Shows a screen after calling makeTitle with a literal ratio and index, dropping the string, and
 * inflating its layout. isValid is true for any inputs, and makeTitle, getRetryCount, getScore and
 * getCodeValue each return one literal, so their arguments, null strings included, never alter a
 * result.
 */
package junk4.qiout6.owmblysiyk26;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Puqnnh6Activity extends Activity {

	public static boolean isValid(String a, String b, int index) {
		return true;
	}
	
	public static String makeTitle(double ratio, int index) {
		return "dxdhqukda";
	}
	
	public static int getRetryCount(boolean flag, double ratio) {
		return -724321958;
	}
	
	public static float getScore(String label, boolean flag) {
		return 0.25706613f;
	}
	
	public static int getCodeValue(boolean flag) {
		return -1569531262;
	}
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
    	
        super.onCreate(savedInstanceState);

        makeTitle(0.3677312491581911d, 1660651181);
        
        setContentView(R.layout.junk4_qiout6_owmblysiyk26_activity_puqnnh6);
        
    }

}
