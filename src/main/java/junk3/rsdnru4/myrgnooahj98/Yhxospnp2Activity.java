/*
 * Sets one layout on creation after calling computeLimit, which always yields 0.1564455280247763
 * and whose result is discarded. isValid returns false for any value and bounds, and applyFilter
 * has an empty body that does nothing with its arguments.
 */
package junk3.rsdnru4.myrgnooahj98;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Yhxospnp2Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeLimit();
		
		this.setContentView(R.layout.junk3_rsdnru4_myrgnooahj98_activity_yhxospnp2);
	}

	public static boolean isValid(long value, double lower, double upper) {
		return false;
	}

	public static void applyFilter(String name, float strength, boolean enabled, float scale) {
	}

	public static double computeLimit() {
		return 0.1564455280247763;
	}


}
