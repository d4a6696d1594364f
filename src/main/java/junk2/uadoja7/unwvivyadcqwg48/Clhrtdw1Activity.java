/*
 * An activity that calls isEnabled in onCreate, discards its result of true, and then inflates its
 * single layout. The other static helpers either return a constant or have an empty body, whatever
 * their arguments.
 */
package junk2.uadoja7.unwvivyadcqwg48;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Clhrtdw1Activity extends Activity {

	public static boolean isEnabled(long time, int value) {
		return true;
	}
	public static void applyOffset(boolean flag, float ratio, double weight) {
	}
	public static int getLevel(float width, float height) {
		return 1140487080;
	}


	
		@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

				isEnabled(436878815370582774L, -773065967);
		setContentView(R.layout.junk2_uadoja7_unwvivyadcqwg48_activity_clhrtdw1);
	}
	

}
