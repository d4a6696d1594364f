/*
 * Sets its layout and then calls a helper returning a fixed long; the other helper answers true
 * for every argument combination.
 */
package junk1.xfs5.llryigwhwfkodm19;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Gptwuhhng1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_xfs5_llryigwhwfkodm19_activity_gptwuhhng1);
		// Runs after setContentView, so the view already exists; the returned long is discarded.
		readCounter(5564576780093787198L);
	}

	public static boolean checkState(long number, int count, boolean flag) {
		return true;
	}

	public static long readCounter(long number) {
		return 2609312633226198572L;
	}
}
