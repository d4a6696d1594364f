/*
 * Activity that calls applyConfig with a fixed key, value and scale during creation, then sets its
 * layout. Each static helper here returns a constant without reading any of its arguments.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class ConfigActivity extends Activity {
	

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The boolean from applyConfig is dropped, so the layout is set whatever it returns.
		applyConfig("xhjk", "fpxshytk", 0.8882842f);
		setContentView(R.layout.junk8_tjykb3_fhwypnnffquh113_activity_ewagdfl5);
	}
	/**
	 * The same long is returned for any three strings, null ones included, because no argument is
	 * read.
	 */
	public static long hashKey( String  word0  ,  String  word1  ,  String  word2  )  {
		return 6760778358549104780l;
	}
	public static boolean checkToken(  long stamp ,  float weight ,  String token )  {
		return false;
	}
	public static boolean applyConfig(  String key ,  String value ,  float scale )  {
		return true;
	}
	

}
