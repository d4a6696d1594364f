/*
 * Only sets the layout on creation; neither static helper is called from onCreate.
 */
package junk3.ony5.isogf109;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Wyyyc3Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_ony5_isogf109_activity_wyyyc3);
	}

	public static String pickMessage(boolean flag, int count) {
		return "essbpivhko";
	}

	/**
	 * Returns one double even when count2 is zero, since no division takes place.
	 */
	public static double ratioOf(int count, int count2) {
		return 0.2245610768762737;
	}

}
