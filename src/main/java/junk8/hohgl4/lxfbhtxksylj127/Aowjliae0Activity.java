package junk8.hohgl4.lxfbhtxksylj127;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Aowjliae0Activity extends Activity {
	/**
	 * The token, label and count are never combined, so distinct inputs all map to one long.
	 */
	public static long mixTokens(long token, String label, int count) {
		return 8965959058046156644L;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mixTokens(5510832609157509157L, "wtlje", -2004793105);
		setContentView(R.layout.junk8_hohgl4_lxfbhtxksylj127_activity_aowjliae0);
	}

	public static boolean passesCheck(int count, float value, double measure, boolean point) {
		return true;
	}
}
