/*
 * Android screen whose onCreate inflates its layout and then calls applyConfig with fixed
 * arguments, discarding the result. Every static helper returns a constant regardless of its
 * parameters.
 */
package junk8.jxiky6.pjcmfpbovodtyk63;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Jjtgrldch5Activity extends Activity {


	public static float scaleFor(float weight){
		return .9918051f;
	}


	public static boolean applyConfig(float weight, boolean flag, int seed){
		return false;
	}


	public static String constructionAnswer(int value){
		return "kdughmmk";
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk8_jxiky6_pjcmfpbovodtyk63_activity_jjtgrldch5);
applyConfig(.92464495f, false, 1352419921);	}

 }
