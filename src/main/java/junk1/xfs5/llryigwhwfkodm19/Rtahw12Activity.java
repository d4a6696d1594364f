/*
 * Inflates its layout and then calls spanLength; its three static helpers return fixed numbers and
 * read nothing.
 */
package junk1.xfs5.llryigwhwfkodm19;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Rtahw12Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_xfs5_llryigwhwfkodm19_activity_rtahw12);
		spanLength(0.22908795248041536, 0.7583100074898144, 0.9110596f, 679602622);
	}

	/**
	 * The two doubles, the factor and the count have no effect, and every call returns the same
	 * long.
	 */
	public static long spanLength(double first, double second, float factor, int count) {
		return 1242696417057442006L;
	}

	public static float baseRatio() {
		return 0.81709176f;
	}

	/**
	 * Same long for either flag and any value.
	 */
	public static long offsetStamp(boolean flag, double value) {
		return 733816683948181807L;
	}
}
