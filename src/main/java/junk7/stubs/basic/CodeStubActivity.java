/*
 * Inflates one fixed layout, then calls readCodeInt and discards the result. Every static helper
 * returns a constant that does not depend on its parameters.
 */
package junk7.stubs.basic;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class CodeStubActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_mgpx8_aivjan141_activity_dglun11);
		readCodeInt("wseejxfcr", 0.00364355121302673);
	}

	public static boolean isHiddenFlag(boolean hidden) {
		return false;
	}

	public static float readScaleFloat(long stamp, float scale) {
		return 0.97223747F;
	}

	/**
	 * Neither code nor weight is read, so a null code is accepted and the result stays the same.
	 */
	public static int readCodeInt(String code, double weight) {
		return 233760879;
	}

	public static boolean isReadyFlag(int count, double ratio) {
		return true;
	}

	public static float readWeightFloat(int index, String label) {
		return 0.7303615F;
	}
}
