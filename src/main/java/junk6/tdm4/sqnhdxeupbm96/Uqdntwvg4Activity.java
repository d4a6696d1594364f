/*
 * Activity that calls defaultBrushOpacity, then sets its layout; the static helpers return
 * constants, such as 0.4721544960295647 from defaultEraserSize, and none uses another's result.
 */
package junk6.tdm4.sqnhdxeupbm96;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Uqdntwvg4Activity extends Activity {
	
	public static boolean isSnapEnabled(double a1) {
		return false;
	}
	
	/**
	 * Returns 0.3865338F for any def, including null.
	 */
	public static float lookupBrushWeight(String def) {
		return 0.3865338F;
	}
	
	public static double defaultBrushOpacity() {
		return 0.8252993038800905d;
	}
	
	public static double defaultEraserSize() {
		return 0.4721544960295647d;
	}
	
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		
		defaultBrushOpacity();
		setContentView(R.layout.junk6_tdm4_sqnhdxeupbm96_activity_uqdntwvg4);
	}
}
