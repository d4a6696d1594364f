/*
 * Activity whose onCreate only calls the superclass and sets its layout; none of its static
 * helpers is called here, and each returns a fixed value without reading its arguments.
 */
package junk6.ssgv7.coevdc51;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Itoiydsvo0Activity extends Activity {
	
	/**
	 * Returns the same string for every input, null included, since sc is never read.
	 */
	public static String encodeColorName(String sc) {
		return "dkj";
	}
	
	public static long nextStrokeId(float value, long def) {
		return 8702024787238363131L;
	}
	
	public static double estimatePressure(float value, long def) {
		return 0.37666902411041714d;
	}
	
	public static boolean isPenLocked(double value) {
		return false;
	}
	
	public static double calcCanvasRatio(int a, int hw, String fw, int baseline) {
		return 0.07753897083397132d;
	}
	
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		
		setContentView(R.layout.junk6_ssgv7_coevdc51_activity_itoiydsvo0);
	}
}
