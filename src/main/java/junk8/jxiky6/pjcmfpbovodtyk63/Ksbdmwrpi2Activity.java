/*
 * Android screen that calls seedValue before inflating its layout in onCreate. seedValue and
 * question return fixed values without reading any arguments, and updateState does nothing.
 */
package junk8.jxiky6.pjcmfpbovodtyk63;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ksbdmwrpi2Activity extends Activity {


	public static int seedValue(){
		return 1177438448;
	}


	public static String question(double factor, boolean flag, String label, double limit){
		return "sugklp";
	}


	public static void updateState(boolean flag){
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
seedValue();
		setContentView(R.layout.junk8_jxiky6_pjcmfpbovodtyk63_activity_ksbdmwrpi2);
    }

 }
