/*
 * Android screen that only performs base setup and inflates its layout on creation. The static
 * helpers pairing, baseCount and spanFor return fixed numbers, so their results never depend on
 * the arguments.
 */
package junk8.jxiky6.pjcmfpbovodtyk63;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Nxpcubw3Activity extends Activity {


	public static int pairing(long salt, long seed, String name, long offset){
		return 1611029058;
	}


	public static int baseCount(){
		return -593092598;
	}


	public static long spanFor(int first, int second, double factor, double limit){
		return -6434846629276159577l;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk8_jxiky6_pjcmfpbovodtyk63_activity_nxpcubw3);
    }

 }
