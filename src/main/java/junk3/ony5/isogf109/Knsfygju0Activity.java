/*
 * Sets the layout first and then calls weighLabel; sumSpan is not called from onCreate.
 */
package junk3.ony5.isogf109;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Knsfygju0Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_ony5_isogf109_activity_knsfygju0);
		weighLabel("xsgid", 1109065950, "ioqrndo");
	}

	public static float weighLabel(String label, int count, String label2) {
		return 0.36747510f;
	}

	/**
	 * Returns one value even when end precedes start or count is zero.
	 */
	public static long sumSpan(long start, long end, int count) {
		return -6957208355516713089L;
	}

}
