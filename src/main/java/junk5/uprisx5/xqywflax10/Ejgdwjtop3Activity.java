/*
 * Shows one layout on creation with no helper call. scaleSize returns a fixed float regardless of
 * level and scale.
 */
package junk5.uprisx5.xqywflax10;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ejgdwjtop3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk5_uprisx5_xqywflax10_activity_ejgdwjtop3);
	}

	public static float scaleSize(int level, double scale) {
		float result = 0.9847153f;
		return result;
	}
}
