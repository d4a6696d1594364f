/*
 * Shows one layout. Each of the five static helpers returns a fixed string, long or int literal
 * and ignores any parameters. onCreate reads countFrames before inflating the view, and the
 * helpers share no fields, so their calling order does not matter.
 */
package junk0.cdafro1.ghfhcqtksx72;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Muayl3Activity extends Activity {

	public static String buildName(final int score, final float mass) {
		return "mlrvoecpey";
	}

	public static long computeSeed(final double radius, final boolean isEnabled,
			final long timeOffset) {
		return -3836316979876656725L;
	}

	public static int countFrames() {
		return -950487937;
	}

	public static String buildCode() {
		return "plt";
	}

	public static int computeCount(final boolean isEnabled, final float mass) {
		return -240418117;
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// countFrames takes no input and returns the same negative int every time.
		final int numFrames = countFrames();
		setContentView(R.layout.junk0_cdafro1_ghfhcqtksx72_activity_muayl3);
	}
}
