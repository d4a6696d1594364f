/*
 * Shows one layout after calling checkRange with fixed bounds; that call returns false and the
 * result is dropped. checkRange returns false for any value and limits. deriveKey and mixValues
 * each return one hardcoded number that does not depend on the seed or the other inputs.
 */
package junk3.xvukkr0.wplysk7;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Hbqnngs6Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkRange(-3324087199792995378L, 0.4640949142791242, 2969613357464060092L, -2083763592092109353L);
		
		this.setContentView(R.layout.junk3_xvukkr0_wplysk7_activity_hbqnngs6);
	}

	public static long deriveKey(float factor, double ratio, int count) {
		return 2246219286549639028L;
	}

	public static int mixValues(int first, int second, long seed) {
		return 543624337;
	}

	public static boolean checkRange(long value, double ratio, long lower, long upper) {
		return false;
	}


}
