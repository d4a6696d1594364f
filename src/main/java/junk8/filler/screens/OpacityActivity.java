/*
 * Activity whose onCreate only calls the superclass and sets its layout. Each static helper
 * returns a fixed constant whatever its inputs, and logValue returns nothing.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class OpacityActivity extends Activity {
	

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_tjykb3_fhwypnnffquh113_activity_tkjpxiw0);
	}
	/**
	 * The body is empty, so tag and value are never read or stored.
	 */
	public static void logValue( String    tag ,  double    value )  {
	}
	public static float getOpacity()  {
		return 0.14682215f;
	}
	/**
	 * The same double is returned whether large is true or false.
	 */
	public static double pickScale( boolean large )  {
		return 0.6133896882096126;
	}
	public static int getColorIndex() {
		return 1921986773;
	}
	public static long buildKey(  double seed ,  int first ,  int second ,  String prefix )  {
		return -5750156208640144825l;
	}
	

}
