/*
 * Shows a screen by running only the base Activity setup and inflating its own layout.
 * getBaseFactor returns a fixed float, and onCreate does not call it.
 */
package junk4.lqy2.fyqhlhfnirlwii103;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Nglhbkfwl4Activity extends Activity {
	
	public static float getBaseFactor() {
		return 0.8616247f;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
    	
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.junk4_lqy2_fyqhlhfnirlwii103_activity_nglhbkfwl4);
        
    }

}
