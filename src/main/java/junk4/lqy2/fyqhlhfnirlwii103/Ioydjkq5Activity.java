/*
 * Shows a screen that inflates its layout and then calls computeWeightedValue, whose result is
 * discarded. Each static method returns a literal that does not depend on its arguments, and
 * resetState has an empty body.
 */
package junk4.lqy2.fyqhlhfnirlwii103;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ioydjkq5Activity extends Activity {

    public static String getLabelText() {
		return "ieyvhgre";
	}

	public static void resetState() {

    }
    
    public static double computeWeightedValue(float weight, long seed) {
		return 0.8890015363542187;
	}
	
	public static float scaleByLabel(long seed, String label) {
		return 0.99949664f;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
    	
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_lqy2_fyqhlhfnirlwii103_activity_ioydjkq5);
        
        computeWeightedValue(0.9547945f, -7543909213694837565L);
        
    }

}
