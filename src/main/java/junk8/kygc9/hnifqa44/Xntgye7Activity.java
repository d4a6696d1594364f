/*
 * Android screen that inflates its layout and then calls angleFor, discarding the double it
 * returns. offsetMillis and angleFor return constants whatever their arguments, and applyShift has
 * an empty body.
 */
package junk8.kygc9.hnifqa44;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Xntgye7Activity extends Activity {


	public static long offsetMillis(double backoff, long currentTime){
		return 718008208002183404l;
	}


	public static void applyShift(int timeout, float stride){
	}


	public static double angleFor(boolean flag, boolean level, float layoutName){
		return .39459768430868913;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk8_kygc9_hnifqa44_activity_xntgye7);
angleFor(true, false, .84258157f);
    }

 }
