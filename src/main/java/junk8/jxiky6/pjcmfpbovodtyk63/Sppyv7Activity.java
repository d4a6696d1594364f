/*
 * Android screen that calls blendFactor before inflating its layout. blendFactor and weightValue
 * return constants, so the flags passed change nothing, and the result of the call is dropped.
 */
package junk8.jxiky6.pjcmfpbovodtyk63;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Sppyv7Activity extends Activity {


	public static float weightValue(){
		return .20765233f;
	}


	public static double blendFactor(boolean flag, boolean alt){
		return .900488895388507;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
blendFactor(true, true);
		setContentView(R.layout.junk8_jxiky6_pjcmfpbovodtyk63_activity_sppyv7);
    }

 }
