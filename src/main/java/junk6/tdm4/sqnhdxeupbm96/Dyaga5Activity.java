/*
 * Activity that calls countDrawnPoints before setting its layout; two static helpers have empty
 * bodies and the rest return fixed numbers, so no helper depends on another or on its arguments.
 */
package junk6.tdm4.sqnhdxeupbm96;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Dyaga5Activity extends Activity {
	
	public static int countDrawnPoints(double x, int y, float macro) {
		return -1824989448;
	}
	
	public static float computeDrawSpeed(long y, float cid, int sk, float time) {
		return 0.29432458F;
	}
	
	public static void resetTool(float am) {
		
	}
	
	/**
	 * The body is empty, so calling it records nothing and none of value, version or strong is
	 * read.
	 */
	public static void logBrushEvent(long value, String version, double strong) {
		
	}
	
	public static double sampleDefaultZoom() {
		return 0.7266771291211251d;
	}
	
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		
		countDrawnPoints(0.19752956081974682d, 19241749, 0.8801447F);
		setContentView(R.layout.junk6_tdm4_sqnhdxeupbm96_activity_dyaga5);
	}
}
