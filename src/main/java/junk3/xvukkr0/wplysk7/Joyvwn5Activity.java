/*
 * Inflates one layout after calling computeDeadline, whose long result is unused. None of the
 * helpers read their parameters: isAllowed always gives false, and shouldRetry always gives true
 * whatever start, delay or timeout. formatStatus and computeDeadline each return a single
 * constant.
 */
package junk3.xvukkr0.wplysk7;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Joyvwn5Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeDeadline(0.7709787387585841, "uvxqdwerxt");
		
		this.setContentView(R.layout.junk3_xvukkr0_wplysk7_activity_joyvwn5);
	}

	public static boolean isAllowed(int count, double ratio) {
		return false;
	}

	public static String formatStatus(float factor) {
		return "ihlkqxk";
	}

	public static boolean shouldRetry(double ratio, long start, long delay, long timeout) {
		return true;
	}

	public static long computeDeadline(double ratio, String text) {
		return 945008195990256025L;
	}


}
