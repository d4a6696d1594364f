/*
 * Shows a screen built from one layout. onCreate calls getFixedCount, which always returns the
 * same int, and drops the result, so nothing it returns affects the screen.
 */
package junk4.lqy2.fyqhlhfnirlwii103;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Fflgrsm2Activity extends Activity {

    public static void applyCount(int count) {

    }

    public static int getFixedCount() {
		return 1812266127;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
    	
        super.onCreate(savedInstanceState);
        
        getFixedCount();
        
        setContentView(R.layout.junk4_lqy2_fyqhlhfnirlwii103_activity_fflgrsm2);
        
    }

}
