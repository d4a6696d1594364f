/*
 * Inflates a fixed layout and then calls readTagString, discarding what it returns. Each static
 * helper returns a constant that its arguments do not affect.
 */
package junk7.stubs.basic;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class TagStubActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_mgpx8_aivjan141_activity_odixx4);
		readTagString(0.48116213F, "kdflokcrgp", true);
	}

	public static int readMarginInt(float margin) {
		return 1846119364;
	}

	public static boolean isVisibleFlag(float ratio, double weight) {
		return false;
	}

	/**
	 * Gives the same int whatever the gap, stamp, weight or count.
	 */
	public static int readGapInt(double gap, long stamp, double weight, int count) {
		return 1836259873;
	}

	public static String readTagString(float ratio, String tag, boolean enabled) {
		return "buwqgtpkeb";
	}
}
