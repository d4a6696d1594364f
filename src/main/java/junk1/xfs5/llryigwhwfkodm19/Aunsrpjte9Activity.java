/*
 * Shows one screen from its own layout and exposes five static helpers, each returning a fixed
 * constant without reading its arguments.
 */
package junk1.xfs5.llryigwhwfkodm19;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Aunsrpjte9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_xfs5_llryigwhwfkodm19_activity_aunsrpjte9);
	}

	public static long toLongValue(double value) {
		return 5223584451510399394L;
	}

	/**
	 * Null text or any number yields the same ratio, since neither is read.
	 */
	public static double ratioFromText(String text, long number) {
		return 0.29325258909353114;
	}

	public static double blendFlags(boolean first, boolean second, boolean third) {
		return 0.46706574384760513;
	}

	public static double floatRatio(float value) {
		return 0.31295978831134685;
	}

	/**
	 * False for every combination of number, text, count and flag.
	 */
	public static boolean isReady(long number, String text, int count, boolean flag) {
		return false;
	}
}
