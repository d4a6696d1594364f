/*
 * Screen that shows one fixed layout. Before inflating it, onCreate calls isVisible, whose
 * constant result is not stored.
 */
package junk8.brush.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class CacheActivity extends Activity {
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		isVisible();

		setContentView(R.layout.junk8_tma5_axeybfv147_activity_dwoyn7);

	}

	public static boolean isVisible() {
		return true;
	}

	/**
	 * Takes no arguments and has an empty body, so calling it changes no state.
	 */
	public static void clearCache() {
	}

	public static String getLabel() {
		return "tprnv";
	}

}
