/*
 * Android screen that calls drawFrame with fixed floats and a tag before inflating its layout.
 * drawFrame and notifyUser have empty bodies, so nothing is drawn or shown, and sizeOf returns a
 * constant.
 */
package junk8.kygc9.hnifqa44;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Urvbh9Activity extends Activity {


	public static int sizeOf(float version, long bytesRead, boolean reverse, int backoff){
		return 1503014763;
	}


	public static void notifyUser(String revision, boolean reverse){
	}


	public static void drawFrame(float attempt, float bitmap, float offset, String tag){
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
drawFrame(.6348116f, .75729436f, .71057904f, "fdmsss");
		setContentView(R.layout.junk8_kygc9_hnifqa44_activity_urvbh9);
    }

 }
