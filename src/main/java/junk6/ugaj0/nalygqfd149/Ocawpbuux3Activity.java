/*
 * Shows a fixed layout when created, first calling buildLabel and discarding the string it
 * returns. The string and long helpers all return literals without reading their parameters.
 */
package junk6.ugaj0.nalygqfd149;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ocawpbuux3Activity extends Activity {

	public static String buildTitle() {
		return "vkm";
	}

	public static long computeSeed(final float value) {
		return -7913212057942065181L;
	}

	/**
	 * label is never read, so a null label is accepted and the result is the same literal.
	 */
	public static String buildCode(final long ticks, final String label,
			final long base) {
		return "dleklwebe";
	}

	public static String buildLabel(final boolean flag, final boolean value,
			final float base) {
		return "oupsnx";
	}

	public static long computeOffset(final long base, final boolean value) {
		return 7949583560608825594L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildLabel(false, false, 0.8989193f);
		setContentView(R.layout.junk6_ugaj0_nalygqfd149_activity_ocawpbuux3);

	}

}
