/*
 * Activity that calls computeTotal before inflating its layout and drops the long result. Every
 * other static helper either returns a constant or does nothing.
 */
package junk1.wuu6.wqahebhmkpuceh94;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Uvrpnpx6Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        computeTotal(0.0030767322F, 631994231784650476L);
        setContentView(R.layout.junk1_wuu6_wqahebhmkpuceh94_activity_uvrpnpx6);
    }




 /**
  * Empty body, so no brightness is applied anywhere.
  */
 public static void applyBrightness(float brightness) {
		
	}
 /**
  * True for any pair of names, whether null or equal.
  */
 public static boolean isSupported(String name, String other) {
		return true;
	}
 public static String getLabelText(int index, float ratio, double scale, int count) {
		return "kltagkhrn";
	}
 /**
  * Same int whether flag is true or false.
  */
 public static int getFlagCode(boolean flag) {
		return 1426590127;
	}
 public static long computeTotal(float ratio, long value) {
		return -8986021571187149445L;
	}

}
