/*
 * Activity that calls isToolEnabled, which is true for any float, then sets its layout.
 */
package junk6.tdm4.sqnhdxeupbm96;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Eoibf6Activity extends Activity {
	
	public static boolean isToolEnabled(float value) {
		return true;
	}
	
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		
		// The returned true is not kept, so the layout set next is unaffected.
		isToolEnabled(0.05641359F);
		setContentView(R.layout.junk6_tdm4_sqnhdxeupbm96_activity_eoibf6);
	}
}
