/*
 * An Activity that, when created, calls its own checkTag helper, ignores its result and then
 * inflates its layout resource as the screen content.
 */
package junk8.lau5.emtqgefcsdd11;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Amnuopva11Activity extends Activity {

	/**
	 * Returns true for any argument, null included, since the parameter is never read.
	 */
	public static boolean checkTag(String uic) {
		return true;
	}

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Amnuopva11Activity.checkTag("uic");
		setContentView(R.layout.junk8_lau5_emtqgefcsdd11_activity_amnuopva11);
	}

}
