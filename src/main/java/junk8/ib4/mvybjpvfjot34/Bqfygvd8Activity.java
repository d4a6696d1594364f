package junk8.ib4.mvybjpvfjot34;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Bqfygvd8Activity extends Activity {
	/**
	 * Returns the same float whether point is true or false.
	 */
	public static float levelFor(boolean point) {
		return 0.0660997F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		levelFor(true);
		setContentView(R.layout.junk8_ib4_mvybjpvfjot34_activity_bqfygvd8);
	}
}
