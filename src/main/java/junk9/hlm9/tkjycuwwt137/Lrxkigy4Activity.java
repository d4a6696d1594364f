/*
 * Shows one fixed screen; onCreate inflates the layout first, then calls getLabel, whose constant
 * string is dropped.
 */
package junk9.hlm9.tkjycuwwt137;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Lrxkigy4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_hlm9_tkjycuwwt137_activity_lrxkigy4);
		getLabel();
	}
	
	
	/**
	 * Takes no input and returns the same string on every call.
	 */
	public static String getLabel() {
		return "bsbfuafowq";
	}
}
