/*
 * Activity that calls computeBlendAlpha once and sets its layout; each static helper returns a
 * fixed string or number and never reads its arguments.
 */
package junk6.tdm4.sqnhdxeupbm96;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Frgvohei2Activity extends Activity {
	
	public static String describeCanvas(long cy, long version, boolean drawable) {
		return "dgfphbf";
	}
	
	public static float computeBlendAlpha(float trackWidth, double day) {
		return 0.89292485F;
	}
	
	public static int countLayers(long time) {
		return 882259379;
	}
	
	public static String buildExportName(boolean val, String a, float item, float key) {
		return "fdauftgg";
	}
	
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		
		// Gives 0.89292485F for these inputs as for any others, and the result is not stored.
		computeBlendAlpha(0.58879775F, 0.9819068927151018d);
		setContentView(R.layout.junk6_tdm4_sqnhdxeupbm96_activity_frgvohei2);
	}
}
