/*
 * An Activity whose onCreate inflates its layout and then calls logMetrics, a static method with
 * an empty body that reads none of its arguments.
 */
package junk8.lau5.emtqgefcsdd11;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Pxvaik2Activity extends Activity {

	public static void logMetrics(double total, int group, int threshold) {
	}

	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_lau5_emtqgefcsdd11_activity_pxvaik2);
		Pxvaik2Activity.logMetrics(0.22353910425681323, -1777512482, -1563144824);
	}

}
