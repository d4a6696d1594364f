/*
 * An activity whose onCreate inflates one fixed layout, calling getScale once just before that;
 * each static helper here returns a constant and reads none of its arguments.
 */
package junk2.uadoja7.unwvivyadcqwg48;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Biwmgmnpi3Activity extends Activity {

	/**
	 * Returns the same float for either flag value, so the call in onCreate has no effect on what
	 * follows.
	 */
	public static float getScale(boolean flag) {
		return 0.053183675F;
	}

	public static double getWeight() {
		return 0.7755708725867336;
	}

	public static double computeRatio(int size, long time, float scale) {
		return 0.8621501300917073;
	}

	public static int getCode(int index, boolean flag) {
		return 1461854009;
	}

	public static String getLabel(String value, boolean flag, float ratio, long size) {
		return "vkvo";
	}


		@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

				getScale(true);
		setContentView(R.layout.junk2_uadoja7_unwvivyadcqwg48_activity_biwmgmnpi3);
	}
	

}
