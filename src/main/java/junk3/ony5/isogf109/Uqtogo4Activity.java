/*
 * Calls prepareSession, whose body is empty, before setting the layout; the other helpers return
 * constants.
 */
package junk3.ony5.isogf109;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Uqtogo4Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prepareSession();
		setContentView(R.layout.junk3_ony5_isogf109_activity_uqtogo4);
	}

	public static void prepareSession() {
	}

	public static float readBaseline() {
		return 0.8740231f;
	}

	public static String labelFor(long stamp) {
		return "bwqam";
	}

	/**
	 * Returns one int for every ratio and flag pair.
	 */
	public static int countSteps(double ratio, boolean flag) {
		return 560791072;
	}

}
