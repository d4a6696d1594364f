/*
 * Android screen that calls clampValue before inflating its layout. clampValue returns one
 * constant double whatever version it gets, and weightFor and isAllowed likewise return fixed
 * values, with isAllowed always true.
 */
package junk8.kygc9.hnifqa44;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Pphgi5Activity extends Activity {


	public static float weightFor(String direction){
		return .77335876f;
	}


	public static double clampValue(double version){
		return .5628652656672326;
	}


	public static boolean isAllowed(double revision, double version, String bytesRead){
		return true;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
clampValue(.3070654670639402);
		setContentView(R.layout.junk8_kygc9_hnifqa44_activity_pphgi5);
    }

 }
