package junk8.hohgl4.lxfbhtxksylj127;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Gstyxnflb2Activity extends Activity {
	public static int compareTexts(String a, String b) {
		return -1251813139;
	}

	/**
	 * Does no addition, so large tokens such as the two passed in onCreate cannot overflow here.
	 */
	public static long sumStamps(long token, long other, float value, String label) {
		return -4929926688516029833L;
	}

	public static String describeFloat(float value) {
		return "bmalxs";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_hohgl4_lxfbhtxksylj127_activity_gstyxnflb2);
		sumStamps(8713584368253140253L, 4070132805772976940L, 0.85992664F, "hmaafw");
	}
}
