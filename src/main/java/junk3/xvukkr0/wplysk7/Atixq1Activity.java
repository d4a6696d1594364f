/*
 * Inflates one layout after calling adjustBalance, whose long result is dropped. adjustBalance
 * returns the same negative constant for any amount, flag or rate, and sampleRate returns a fixed
 * double. clearCounter has an empty body, so no counter or balance is stored.
 */
package junk3.xvukkr0.wplysk7;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Atixq1Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		adjustBalance(-5501130270967477215L, false, 0.017055711968010256);
		
		this.setContentView(R.layout.junk3_xvukkr0_wplysk7_activity_atixq1);
	}

	public static long adjustBalance(long amount, boolean flag, double rate) {
		return -6545553674990315280L;
	}

	public static double sampleRate() {
		return 0.1079534793775504;
	}

	public static void clearCounter(int counter) {
	}


}
