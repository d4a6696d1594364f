/*
 * Inflates one fixed layout when created. Each static helper returns a constant or does nothing,
 * whatever its arguments.
 */
package junk8.gtjij8.okrfweaitmsl83;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Aradaobim8Activity extends Activity {
	public static long scaleToTicks(float value) {
		return 5980269954267135406L;
	}

	public static void applyFloats(float a, float b, float c) {
	}

	public static double baseRatio() {
		return 0.350290729556723;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The platform requires super.onCreate to run, or it throws SuperNotCalledException.
		super.onCreate(savedInstanceState);
        baseRatio();
		setContentView(R.layout.junk8_gtjij8_okrfweaitmsl83_activity_aradaobim8);
	}
}
