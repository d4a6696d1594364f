/*
 * Displays a fixed layout when created, first calling a helper that returns a constant for any
 * arguments.
 */
package junk0.obfhu3.ortplhg71;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Jqhasvg3Activity extends Activity {

	public static long fixedLong(float factor, int count, double ratio,
			int otherCount) {
		return -214975555163709932L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The result is not stored or used.
		fixedLong(0.30567044f, -603065079, 0.1890088636365077, -1253407639);

		setContentView(R.layout.junk0_obfhu3_ortplhg71_activity_jqhasvg3);
	}

}
