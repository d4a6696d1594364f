/*
 * Activity that calls resetCanvas, whose body is empty, then sets its layout; the other static
 * helpers each return one constant regardless of what they are passed.
 */
package junk6.thnm1.yhugsvxytjtj5;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Gxlfc1Activity extends Activity {
	
	public static float computeGridSpacing(boolean test, double id, long expectedOutput) {
		return 0.22041172F;
	}
	
	public static long loadCanvasId(float ignored, boolean value, String created, long y) {
		return 2782665832239030811L;
	}
	
	public static void resetCanvas() {
		
	}
	
	public static double computeCanvasScale(double size, boolean row, float v2) {
		return 0.5270676691044196d;
	}
	
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		
		// Runs before setContentView, but with an empty body it changes no state, so the order
		// does not matter.
		resetCanvas();
		setContentView(R.layout.junk6_thnm1_yhugsvxytjtj5_activity_gxlfc1);
	}
}
