/*
 * Activity that calls applyPaletteFilter and then sets its layout; its three static helpers each
 * return a fixed boolean whatever they are given.
 */
package junk6.tdm4.sqnhdxeupbm96;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Tqonwf0Activity extends Activity {
	
	/**
	 * Always true; none of password, light or stone is read.
	 */
	public static boolean applyPaletteFilter(String password, double light, String stone) {
		return true;
	}
	
	public static boolean isPaletteEmpty(String time) {
		return false;
	}
	
	public static boolean isZoomAllowed(double item) {
		return true;
	}
	
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		
		applyPaletteFilter("crilrj", 0.2363653300680577d, "ifwk");
		setContentView(R.layout.junk6_tdm4_sqnhdxeupbm96_activity_tqonwf0);
	}
}
