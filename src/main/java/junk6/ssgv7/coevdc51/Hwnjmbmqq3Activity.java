/*
 * Activity that sets one layout on creation; its static helpers never read their arguments, with
 * applyMargins doing nothing and the other two returning fixed numbers.
 */
package junk6.ssgv7.coevdc51;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Hwnjmbmqq3Activity extends Activity {
	
	public static void applyMargins(int a, int inf) {
		
	}
	
	public static int computeBrushSize(int a, long def, String field, boolean doc) {
		return 999031843;
	}
	
	public static double measureStrokeWidth(long layoutWeight, String spacing, String id, double weight) {
		return 0.22863477045108938d;
	}
	
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		
		setContentView(R.layout.junk6_ssgv7_coevdc51_activity_hwnjmbmqq3);
		// The result, 999031843 for any input, is not kept, so nothing later reads it.
		computeBrushSize(-1278867004, 5497385356399080494L, "ymalesgt", false);
	}
}
