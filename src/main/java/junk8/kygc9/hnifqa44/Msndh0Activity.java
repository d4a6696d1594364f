/*
 * Android screen that calls delayFor(true) before inflating its layout. delayFor and baseDelay
 * return fixed longs, so the flag passed has no effect on the result.
 */
package junk8.kygc9.hnifqa44;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Msndh0Activity extends Activity {


	public static long baseDelay(){
		return 8084073041528121647l;
	}


	public static long delayFor(boolean level){
		return 1699085479635866658l;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
delayFor(true);
		setContentView(R.layout.junk8_kygc9_hnifqa44_activity_msndh0);
    }

 }
