/*
 * Activity that calls a static helper returning a constant during creation and then inflates its
 * layout resource as its content view.
 */
package junk1.tfmjp5.cvjnxs114;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Akykm13Activity extends Activity {
	/**
	 * Yields one fixed string whatever length is passed, zero and negative values included.
	 */
	public static String buildLabel(double length) {
		return "fhsjyoak";
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildLabel(0.29452727887900954);
		setContentView(R.layout.junk1_tfmjp5_cvjnxs114_activity_akykm13);
	}
}
