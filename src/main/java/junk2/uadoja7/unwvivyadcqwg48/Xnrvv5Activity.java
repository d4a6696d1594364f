/*
 * An activity that calls findItem with literal arguments, ignores the constant it returns, and
 * then inflates its single layout.
 */
package junk2.uadoja7.unwvivyadcqwg48;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Xnrvv5Activity extends Activity {

	public static boolean isMatch(String content, double ratio) {
		return true;
	}
	public static int getHits(boolean flag, long weight, int id) {
		return 1873140139;
	}

	public static float getScore(boolean flag, int min) {
		return 0.31468862F;
	}

	/**
	 * Returns one fixed int, so no id, ratio or string passed in, null included, changes the
	 * result.
	 */
	public static int findItem(int id, float ratio, String value) {
		return -1302477530;
	}


		@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

				findItem(1655657373, 0.06268072F, "faa");
		setContentView(R.layout.junk2_uadoja7_unwvivyadcqwg48_activity_xnrvv5);
	}
	

}
