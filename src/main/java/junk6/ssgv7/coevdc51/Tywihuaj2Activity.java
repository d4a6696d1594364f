/*
 * Activity that calls mixOpacity once and sets its layout, with static helpers that each return a
 * single fixed number no matter what they are passed.
 */
package junk6.ssgv7.coevdc51;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Tywihuaj2Activity extends Activity {
	
	public static float toneIntensity(double res, boolean value) {
		return 0.86850977F;
	}
	
	public static long defaultPaletteId() {
		return -1927551275161129215L;
	}
	
	public static long defaultBrushId() {
		return 3430571831987049155L;
	}
	
	/**
	 * None of id, osu or password is read; the method returns 0.6214269F for every input.
	 */
	public static float mixOpacity(float id, int osu, String password) {
		return 0.6214269F;
	}
	
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		
		mixOpacity(0.495297F, -1608857659, "bbwjw");
		setContentView(R.layout.junk6_ssgv7_coevdc51_activity_tywihuaj2);
	}
}
