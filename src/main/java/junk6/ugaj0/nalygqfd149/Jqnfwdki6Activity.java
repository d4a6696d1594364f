/*
 * Shows a fixed layout on creation after calling computeTotal, whose long result is thrown away.
 */
package junk6.ugaj0.nalygqfd149;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Jqnfwdki6Activity extends Activity {

	/**
	 * Ignores all four parameters, including a null value, and returns one constant.
	 */
	public static long computeTotal(final int level, final long base,
			final float factor, final String value) {
		return -6610947183288554700L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeTotal(-1359454613, -5113384793157463137L, 0.63016415f, "vfee");
		setContentView(R.layout.junk6_ugaj0_nalygqfd149_activity_jqnfwdki6);

	}

}
