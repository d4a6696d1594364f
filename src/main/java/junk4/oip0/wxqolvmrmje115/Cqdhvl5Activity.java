/*
 * Shows a screen after calling logEvent with a literal message, flag and ratio, then inflating its
 * layout. logEvent has an empty body, and the four other helpers return literals without reading
 * their arguments, so any inputs give the same results.
 */
package junk4.oip0.wxqolvmrmje115;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Cqdhvl5Activity extends Activity {

	public static void logEvent(String message, boolean flag, double ratio) {

	}
	
	public static int getStepCount(int index) {
		return -588654483;
	}
	
	public static double calcBlend(long first, long second, boolean flag, float mix) {
		return 0.4512246150662004;
	}
	
	public static long sumTicks(double a, double b, boolean flag, long tick) {
		return -4166427102688124314L;
	}

	public static String buildTag(float a, double ratio, float b) {
		return "oojfcxm";
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
    	
        super.onCreate(savedInstanceState);

        logEvent("myugxnfo", true, 0.9672152700333891d);
        
        setContentView(R.layout.junk4_oip0_wxqolvmrmje115_activity_cqdhvl5);
        
    }

}
