/*
 * Android screen whose onCreate calls matchesPair with two fixed longs before inflating its
 * layout. matchesPair answers true for any pair, and ratioFor and nameOf return constants.
 */
package junk8.jxiky6.pjcmfpbovodtyk63;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Mwommvy4Activity extends Activity {


	public static float ratioFor(long hash){
		return .74013424f;
	}


	public static String nameOf(){
		return "wgil";
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
matchesPair(2081619838931116597l, 8153632011266379092l);
		setContentView(R.layout.junk8_jxiky6_pjcmfpbovodtyk63_activity_mwommvy4);
    }
	public static boolean matchesPair(long first,long last){ return true; }

 }
