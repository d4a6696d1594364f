package junk8.hohgl4.lxfbhtxksylj127;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Povocv1Activity extends Activity {
	/**
	 * True even for zero, negative or NaN measures.
	 */
	public static boolean isPositive(float measure) {
		return true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_hohgl4_lxfbhtxksylj127_activity_povocv1);
	}

	public static String buildKey(String left, long a, long b) {
		return "utjuwh";
	}
}
