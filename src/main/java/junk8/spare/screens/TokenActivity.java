/*
 * Activity that calls nextToken before setting its layout and discards the result. nextToken keeps
 * no state, so repeated calls return the same long. formatLabel returns a fixed string, isEligible
 * returns true, and recordSample and logEvent have empty bodies.
 */
package junk8.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class TokenActivity extends Activity {
	

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		nextToken();
		setContentView(R.layout.junk8_tm4_ymydhktrhweh54_activity_mkfpojf2);
	}
	public static long nextToken()  {
		return 5209272514420968063l;
	}
	public static String formatLabel( int   index ,  float   width ,  String   text ,  float   height )  {
		return "jrbiopjqw";
	}
	public static boolean isEligible() {
		return true;
	}
	public static void recordSample(  float x ,  double y ,  float z)  {
	}
	public static void logEvent( double  time ,  String  tag ,  String  name ,  String  detail)  {
	}
	

}
