/*
 * Activity that calls defaultStrokeWidth, which returns 0.8674687F, and then sets its layout.
 */
package junk6.tdm4.sqnhdxeupbm96;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Svxvugfd3Activity extends Activity {
	
	public static float defaultStrokeWidth() {
		return 0.8674687F;
	}
	
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		
		// The width is not kept, so the layout is unaffected.
		defaultStrokeWidth();
		setContentView(R.layout.junk6_tdm4_sqnhdxeupbm96_activity_svxvugfd3);
	}
}
