/*
 * Android screen that inflates its layout and then calls rateValue, whose constant result is
 * discarded. isExpired always answers false, while toggleMode and flushBuffer have empty bodies.
 */
package junk8.kygc9.hnifqa44;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Eclaun4Activity extends Activity {


	public static double rateValue(){
		return .9680477030560829;
	}


	public static boolean isExpired(double offset, long attempt){
		return false;
	}


	public static void toggleMode(boolean flag){
	}


	public static void flushBuffer(){
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk8_kygc9_hnifqa44_activity_eclaun4);
rateValue();
    }

 }
