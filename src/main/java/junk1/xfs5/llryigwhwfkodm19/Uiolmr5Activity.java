/*
 * Queries isActive with true before showing its layout, and the answer does not affect what is
 * shown.
 */
package junk1.xfs5.llryigwhwfkodm19;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Uiolmr5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isActive(true);
		setContentView(R.layout.junk1_xfs5_llryigwhwfkodm19_activity_uiolmr5);
	}

	/**
	 * Returns false for both true and false arguments.
	 */
	public static boolean isActive(boolean flag) {
		return false;
	}
}
