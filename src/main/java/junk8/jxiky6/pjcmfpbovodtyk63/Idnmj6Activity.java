/*
 * Android screen that runs the base Activity setup on creation and then inflates its layout
 * resource. isReady answers false for any elapsed time.
 */
package junk8.jxiky6.pjcmfpbovodtyk63;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Idnmj6Activity extends Activity {


	public static boolean isReady(long elapsedTime){
		return false;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk8_jxiky6_pjcmfpbovodtyk63_activity_idnmj6);
    }

 }
