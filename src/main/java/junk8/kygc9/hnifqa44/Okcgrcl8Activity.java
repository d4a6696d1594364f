/*
 * Android screen whose onCreate calls isVisible with fixed arguments before inflating its layout.
 * isVisible answers false for any input, and styleName returns the same string every time.
 */
package junk8.kygc9.hnifqa44;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Okcgrcl8Activity extends Activity {


	public static String styleName(boolean level, boolean reverse, double ratio){
		return "qotftaij";
	}


	public static boolean isVisible(boolean reverse, int levelName){
		return false;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
isVisible(true, -2008826791);
		setContentView(R.layout.junk8_kygc9_hnifqa44_activity_okcgrcl8);
    }

 }
