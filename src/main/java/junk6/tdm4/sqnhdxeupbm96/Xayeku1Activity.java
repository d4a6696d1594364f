/*
 * Activity that calls isGridVisible and then sets its layout; each helper returns a fixed value,
 * with hashLayerName reading none of the four strings it receives.
 */
package junk6.tdm4.sqnhdxeupbm96;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Xayeku1Activity extends Activity {
	
	public static long hashLayerName(String style, String logo, String wrap, String left) {
		return -8565372513204505049L;
	}
	
	public static boolean isGridVisible() {
		return false;
	}
	
	public static long lastSavedTime() {
		return 6993997174171981096L;
	}
	
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		
		// Yields false, and the value is not kept.
		isGridVisible();
		setContentView(R.layout.junk6_tdm4_sqnhdxeupbm96_activity_xayeku1);
	}
}
