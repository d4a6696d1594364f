/*
 * Inflates its layout, then calls scaleFactor, which returns the same float for true and false and
 * whose result is dropped.
 */
package junk1.ysmek5.ckrnc146;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Qqgmmtav4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_ysmek5_ckrnc146_activity_qqgmmtav4);
		scaleFactor(false);
	}

	public static float scaleFactor(boolean flag) {
		return 0.52067053f;
	}
}
