/*
 * Android screen whose onCreate calls tagFor with fixed arguments and then inflates its layout.
 * Its five static helpers each return a hard-coded value without reading their parameters.
 */
package junk8.jxiky6.pjcmfpbovodtyk63;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Wlaknl0Activity extends Activity {


	public static String labelFor(int value, boolean flag, float weight){
		return "yhsxv";
	}


	public static int offsetFor(long timestamp){
		return -1351587848;
	}


	public static long spanMillis(boolean flag, double gain){
		return 1541137559144060007l;
	}


	public static String tagFor(float offset, double limit, int seed){
		return "nyv";
	}


	public static float gainFor(long timestamp){
		return .23452705f;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
// The returned tag is not stored, so this call leaves no state behind.
tagFor(.51937956f, .15346551921402207, -353316786);
		setContentView(R.layout.junk8_jxiky6_pjcmfpbovodtyk63_activity_wlaknl0);
    }

 }
