/*
 * Checks isVisible, which answers true every time, then shows its layout.
 */
package junk1.ysmek5.ckrnc146;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Uxiqi9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isVisible();
		setContentView(R.layout.junk1_ysmek5_ckrnc146_activity_uxiqi9);
	}

	/**
	 * Takes no input and keeps no state.
	 */
	public static boolean isVisible() {
		return true;
	}
}
