package junk8.ib4.mvybjpvfjot34;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Bvoann4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		valueFor(859066023, 6562824022663053531L);
		setContentView(R.layout.junk8_ib4_mvybjpvfjot34_activity_bvoann4);
	}

	public static void applyFlag(boolean point, float value) {
	}

	public static float ratioOf(double measure, int count, long total) {
		return 0.9486297F;
	}

	public static double valueFor(int count, long total) {
		return 0.42960963269220576;
	}

	/**
	 * The label may be null and value may be any float; neither affects the result.
	 */
	public static float adjustFloat(float value, String label) {
		return 0.8999194F;
	}
}
