/*
 * Displays one layout after calling describeEvent and discarding its string. describeEvent and
 * renderLabel return fixed strings, scoreMatch a fixed double, and isOverdue always false, so none
 * of the four methods depends on its arguments or keeps state between calls.
 */
package junk0.rgvocx1.pqidcnnycmdse45;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Imjuahq1Activity extends Activity {
	public static String describeEvent(int attempts, String title, boolean complete, double factor) {
		return "evtmi";
	}
	public static double scoreMatch(boolean succeeded, String text) {
		return 0.72324255709509533;
	}
	public static boolean isOverdue(long current, int threshold, double multiplier) {
		return false;
	}
	public static String renderLabel(double multiplier, float score, boolean ready, long code) {
		return "uxriwo";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		describeEvent(-461554411, "dthlp", false, 0.6024066371479144);
		setContentView(R.layout.junk0_rgvocx1_pqidcnnycmdse45_activity_imjuahq1);
	}
}
