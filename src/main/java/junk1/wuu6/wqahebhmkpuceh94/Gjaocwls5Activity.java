/*
 * Activity that calls isActive, ignores its result, and then inflates its layout.
 */
package junk1.wuu6.wqahebhmkpuceh94;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Gjaocwls5Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isActive();
        setContentView(R.layout.junk1_wuu6_wqahebhmkpuceh94_activity_gjaocwls5);
    }




 public static boolean isActive() {
		return true;
	}
 /**
  * True for every alpha, including values outside 0 to 1 and NaN.
  */
 public static boolean isVisible(float alpha) {
		return true;
	}
 public static String getHint() {
		return "bhalxc";
	}
 /**
  * Empty body; no view is touched.
  */
 public static void refreshView() {
		
	}

}
