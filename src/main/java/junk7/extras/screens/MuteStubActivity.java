/*
 * Inflates one fixed layout on creation after a helper call whose result is discarded. Every
 * static helper here returns a constant regardless of its arguments, and applyTint does nothing.
 */
package junk7.extras.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class MuteStubActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The returned false is dropped, and the method has no side effects, so this call does not
		// change the screen.
		isMutedFlag(false, -1341864927);
		setContentView(R.layout.junk7_tnkw9_eeaonvxvxqefug62_activity_ecobaqxwh2);
	}

	public static boolean isStickyFlag(int first, int second, float ratio, long stamp) {
		return true;
	}

	public static float readSlopeFloat(int index, float ratio, long stamp) {
		return 0.6388849F;
	}

	public static String readPhraseString(int index) {
		return "hbrbafpir";
	}

	public static boolean isMutedFlag(boolean enabled, int count) {
		return false;
	}

	public static void applyTint(String tint, boolean enabled) {
	}
}
