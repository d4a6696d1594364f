/*
 * Android screen that inflates its layout and afterwards calls deltaFor, discarding the result.
 * The static helpers return constants, except logValue, which does nothing, so none of them reads
 * its arguments.
 */
package junk8.jxiky6.pjcmfpbovodtyk63;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Xtmpll1Activity extends Activity {


	public static double scoreOf(int timeout, int alt, long currentTime, String firstName){
		return .9334969485487621;
	}


	public static boolean isMatch(int revision, double backoff, String salt){
		return false;
	}


	public static void logValue(double version){
	}


	public static String tagName(double version, boolean second, long bytesRead){
		return "tcikianrgq";
	}


	public static double deltaFor(float version, boolean limit, int timeout, boolean level){
		return .026420522591020457;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk8_jxiky6_pjcmfpbovodtyk63_activity_xtmpll1);
// Order relative to setContentView does not matter, since deltaFor reads no views and returns a
// constant.
deltaFor(.83812475f, true, 1986619049, false);
    }

 }
