/*
 * Shows a screen by running the base setup and inflating one layout. scoreLabel returns a fixed
 * double for every label, null included, and onCreate never calls it.
 */
package junk4.oip0.wxqolvmrmje115;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Aqigddy8Activity extends Activity {

	public static double scoreLabel(String label) {
		return 0.26162342958933893;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
    	
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_oip0_wxqolvmrmje115_activity_aqigddy8);
        
    }

}
