/*
 * An Activity whose onCreate calls matchPattern with literal values, ignores the result and
 * inflates its layout.
 */
package junk8.ldr4.yjmxpwqif85;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Rgouq8Activity extends Activity {

	/**
	 * Reports no match for any label and text, even identical ones, since it returns false
	 * unconditionally.
	 */
	public static boolean matchPattern(String label, float limit, long seed, String text) {
		return false;
	}

	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		matchPattern("xodraxem", 0.42956662F, 343818288786805437L, "jraijdmo");
		setContentView(R.layout.junk8_ldr4_yjmxpwqif85_activity_rgouq8);
	}

}
