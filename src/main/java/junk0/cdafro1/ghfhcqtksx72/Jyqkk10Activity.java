/*
 * Presents a single layout. buildHeading and computeChecksum return literals, while applyTimeout
 * and applyPrefix have empty bodies. onCreate calls applyTimeout before setContentView, and no
 * state is shared.
 */
package junk0.cdafro1.ghfhcqtksx72;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Jyqkk10Activity extends Activity {

	public static String buildHeading() {
		return "cvaxum";
	}

	public static void applyTimeout(final long timestamp, final float temperature) {
	}

	public static long computeChecksum(final double weight, final String age) {
		return -9061311072868340280L;
	}

	public static void applyPrefix(final float elapsedTime, final String item) {
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// applyTimeout reads neither the timestamp nor the temperature, so this call does nothing.
		applyTimeout(8731872130050532058L, 0.8296566F);
		setContentView(R.layout.junk0_cdafro1_ghfhcqtksx72_activity_jyqkk10);
	}
}
