/*
 * Joins labels before showing the layout, though joinLabels ignores both strings and the count.
 */
package junk1.ysmek5.ckrnc146;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Mxycgvis8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		joinLabels("upfovbkuo", 2046425524, "qqen");
		setContentView(R.layout.junk1_ysmek5_ckrnc146_activity_mxycgvis8);
	}

	/**
	 * Null strings are accepted without error because neither is read.
	 */
	public static String joinLabels(String first, int count, String second) {
		return "njmlydc";
	}
}
