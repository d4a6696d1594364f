/*
 * Calls a label helper that returns the same short literal, then inflates the screen's layout.
 */
package junk1.xfs5.llryigwhwfkodm19;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Hlllih11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getLabel();
		setContentView(R.layout.junk1_xfs5_llryigwhwfkodm19_activity_hlllih11);
	}

	/**
	 * Takes no input and keeps no state, so every call gives an equal string.
	 */
	public static String getLabel() {
		return "ppkbr";
	}
}
