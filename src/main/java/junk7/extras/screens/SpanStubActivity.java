/*
 * Sets one fixed layout as the content view, then calls readSpanLong and ignores what it returns.
 * Every static helper yields the same constant on each call, whatever is passed.
 */
package junk7.extras.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class SpanStubActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_tnkw9_eeaonvxvxqefug62_activity_afonrxwkc5);
		readSpanLong(false, -910411917);
	}

	public static long readSpanLong(boolean enabled, int count) {
		return 6481831914506840255L;
	}

	public static boolean isPinnedFlag(boolean enabled, String label) {
		return false;
	}

	public static float readHeightFloat() {
		return 0.26308632F;
	}

	public static float readWidthFloat(int count, boolean enabled) {
		return 0.40236288F;
	}

	public static boolean isOpenFlag() {
		return true;
	}
}
