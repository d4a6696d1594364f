/*
 * Android screen whose onCreate calls timeoutFor with a fixed negative time and a ratio before
 * inflating its layout. timeoutFor, priorityOf and isActive all return constants whatever they
 * receive.
 */
package junk8.kygc9.hnifqa44;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Bhkagqp1Activity extends Activity {


	public static float priorityOf(String layoutName, String direction){
		return .50163126f;
	}


	public static boolean isActive(){
		return false;
	}


	public static long timeoutFor(long elapsedTime, double levelName){
		return 730614514486479398l;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
timeoutFor(-5736953612248563708l, .9495379017187555);
		setContentView(R.layout.junk8_kygc9_hnifqa44_activity_bhkagqp1);
    }

 }
