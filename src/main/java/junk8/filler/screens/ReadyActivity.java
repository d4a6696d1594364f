/*
 * Activity that calls isReady during creation, ignores the result, and then sets its layout. Every
 * static helper here ignores its arguments.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class ReadyActivity extends Activity {
	

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isReady();
		setContentView(R.layout.junk8_tjykb3_fhwypnnffquh113_activity_kcverl1);
	}
	public static void resetTimer( long  delay)  {
	}
	public static boolean isEnabled(int flags)  {
		return false;
	}
	/**
	 * This returns false on every call, since no state is read.
	 */
	public static boolean isReady() {
		return false;
	}
	

}
