/*
 * An activity that calls getIndex, discards its constant result, and then sets its one layout as
 * the content view. showBanner has an empty body.
 */
package junk2.uadoja7.unwvivyadcqwg48;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Qnvljdlk2Activity extends Activity {

	public static int getIndex(double ratio, boolean flag) {
		return -2090172905;
	}

	public static void showBanner(String value, float index) {
		
	}


		@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

				getIndex(0.4985492552083818, true);
		setContentView(R.layout.junk2_uadoja7_unwvivyadcqwg48_activity_qnvljdlk2);
	}
	

}
