/*
 * Activity that sets its layout first and then calls readStrength with a fixed name. readStrength
 * returns the same float for any name, and the result is discarded.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class StrengthActivity extends Activity {
	

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_tjykb3_fhwypnnffquh113_activity_vtbmfn3);
		readStrength("qpcimn");
	}
	public static float readStrength(  String   name )  {
		return 0.6890704f;
	}
	

}
