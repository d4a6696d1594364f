/*
 * Calls validateStamp with a fixed long and then inflates its layout. validateStamp returns true
 * for any argument, so the call has no effect on what is shown.
 */
package junk6.bwli5.itxbvlrl28;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Nfulj6Activity extends Activity { @Override public
	void onCreate(Bundle savedInstanceState) { super.
	onCreate(savedInstanceState); validateStamp(-3790445026951583101L);
	setContentView(
	R.layout.junk6_bwli5_itxbvlrl28_activity_nfulj6);
	} public static boolean validateStamp(long arg1) {
	return true; }
}
