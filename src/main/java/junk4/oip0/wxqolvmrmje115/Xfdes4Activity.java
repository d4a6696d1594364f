/*
 * Shows a screen whose onCreate only runs the base setup and inflates its layout. Its three static
 * helpers are not called there; each returns a literal without reading its arguments, so passing a
 * null label to computeDrift raises no exception.
 */
package junk4.oip0.wxqolvmrmje115;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Xfdes4Activity extends Activity {

	public static double computeDrift(boolean flag, long seed, float offset, String label) {
		return 0.951058750464078;
	}

	public static float getMixFactor(int first, int second, int third) {
		return 0.72943944f;
	}
	
	public static double projectValue(double ratio, long seed, boolean flag) {
		return 0.3144189000419736;
	}
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
    	
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_oip0_wxqolvmrmje115_activity_xfdes4);
        
    }

}
