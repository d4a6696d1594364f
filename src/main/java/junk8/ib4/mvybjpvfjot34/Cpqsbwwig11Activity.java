package junk8.ib4.mvybjpvfjot34;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Cpqsbwwig11Activity extends Activity {
	/**
	 * Gives the same string for every total, negative or positive.
	 */
	public static String labelStamp(long total) {
		return "jrwh";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_ib4_mvybjpvfjot34_activity_cpqsbwwig11);
        labelStamp(5599297062283984173L);
	}
}
