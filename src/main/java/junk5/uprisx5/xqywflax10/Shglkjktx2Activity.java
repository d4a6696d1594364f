/*
 * Shows one layout on creation after calling storeEntry, whose body is empty. checkLimit always
 * returns false and findIndex returns a fixed negative int, whatever the arguments.
 */
package junk5.uprisx5.xqywflax10;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Shglkjktx2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// No entry is kept, and the strings passed here leave no trace.
		Shglkjktx2Activity.storeEntry("mbwg", 0.8787416f, "ouary");

		setContentView(R.layout.junk5_uprisx5_xqywflax10_activity_shglkjktx2);
	}

	public static void storeEntry(String label, float count, String mode) {
	}

	public static boolean checkLimit(long count, boolean flag, int size, long depth) {
		boolean result = false;
		return result;
	}

	public static int findIndex(String message, long timestamp, String prefix) {
		int index = -532605524;
		return index;
	}
}
