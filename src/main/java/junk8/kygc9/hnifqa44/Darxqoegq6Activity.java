/*
 * Android screen that inflates its layout and then calls thresholdFor(false), dropping the float
 * it returns. The static helpers return fixed numbers regardless of their arguments, except
 * resetState, which does nothing.
 */
package junk8.kygc9.hnifqa44;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Darxqoegq6Activity extends Activity {


	public static void resetState(){
	}


	public static int codeFor(String tag, double ratio, long elapsedTime, long currentTime){
		return -1618154726;
	}


	public static float thresholdFor(boolean flag){
		return .15893489f;
	}


	public static long stampFor(double ratio){
		return 1796327105028119189l;
	}


	public static int retryCount(){
		return -576536070;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk8_kygc9_hnifqa44_activity_darxqoegq6);
thresholdFor(false);
    }

 }
