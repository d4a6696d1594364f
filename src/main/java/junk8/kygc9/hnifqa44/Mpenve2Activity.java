/*
 * Android screen that calls windowSize with a flag and a short string literal before inflating its
 * layout. windowSize returns one fixed long for any flag and string.
 */
package junk8.kygc9.hnifqa44;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Mpenve2Activity extends Activity {


	public static long windowSize(boolean level, String direction){
		return -1041578466318898486l;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
windowSize(true, "dcwhgq");
		setContentView(R.layout.junk8_kygc9_hnifqa44_activity_mpenve2);
    }

 }
