/*
 * Android screen whose onCreate calls ratioScale with fixed arguments and then inflates its
 * layout. Each static helper returns a constant, so shouldSkip answers true for any input.
 */
package junk8.kygc9.hnifqa44;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ingkkw3Activity extends Activity {


	public static double ratioScale(int threshold, double delta, boolean level, int levelName){
		return .9399308352303507;
	}


	public static boolean shouldSkip(float revision, long elapsedTime, int code, String direction){
		return true;
	}


	public static int indexFor(float backoff, String layoutName){
		return 2093512113;
	}


	public static String joinLabels(String limit, String flag, long offset){
		return "xtvylal";
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
// Runs before setContentView, and ratioScale returns the same double for these or any other
// arguments.
ratioScale(-1296331495, .21044902618312988, false, 2075206516);
		setContentView(R.layout.junk8_kygc9_hnifqa44_activity_ingkkw3);
    }

 }
