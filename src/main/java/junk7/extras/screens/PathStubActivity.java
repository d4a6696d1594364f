/*
 * Creates a screen from one fixed layout. Both static helpers return constants whatever their
 * inputs, and the one call made during onCreate discards its result.
 */
package junk7.extras.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class PathStubActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		readPathLong(true, "rxywdsryjn");
		setContentView(R.layout.junk7_tnkw9_eeaonvxvxqefug62_activity_uwbvip1);
	}

	public static long readPathLong(boolean enabled, String path) {
		return 1764384352028530888L;
	}

	public static double readVolumeDouble(int volume, float ratio, boolean enabled) {
		return 0.4305062124780029;
	}
}
