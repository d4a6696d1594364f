/*
 * Activity that calls applyStrokeSmoothing, whose body is empty, and then sets its layout; the
 * other two helpers each return a fixed number for any argument.
 */
package junk6.thnm1.yhugsvxytjtj5;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Otlabdv2Activity extends Activity {
	
	public static float computeFadeRate(long a, long x, boolean ratio) {
		return 0.004746735F;
	}
	
	public static void applyStrokeSmoothing(boolean x, boolean add, float version) {
		
	}
	
	/**
	 * Returns 0.408654536002665 for any string, null included, without parsing it.
	 */
	public static double parseBrushSize(String value) {
		return 0.408654536002665d;
	}
	
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		
		applyStrokeSmoothing(false, false, 0.55355364F);
		setContentView(R.layout.junk6_thnm1_yhugsvxytjtj5_activity_otlabdv2);
	}
}
