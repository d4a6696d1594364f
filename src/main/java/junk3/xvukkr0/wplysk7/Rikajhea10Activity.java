/*
 * Only inflates its layout in onCreate. computeRatio and buildText are not called here; they
 * return a fixed double and a fixed string respectively, ignoring value and index.
 */
package junk3.xvukkr0.wplysk7;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Rikajhea10Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.junk3_xvukkr0_wplysk7_activity_rikajhea10);
	}

	public static double computeRatio() {
		return 0.518054080263157;
	}

	public static String buildText(long value, int index) {
		return "hedrah";
	}


}
