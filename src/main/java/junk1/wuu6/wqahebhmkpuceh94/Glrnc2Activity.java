/*
 * Activity that calls getSize with a ratio and false, discards the int, and then inflates its
 * layout.
 */
package junk1.wuu6.wqahebhmkpuceh94;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Glrnc2Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        getSize(0.39217424F, false);
        setContentView(R.layout.junk1_wuu6_wqahebhmkpuceh94_activity_glrnc2);
    }




 public static int getSize(float ratio, boolean flag) {
		return 94844020;
	}
 /**
  * Gives one fixed float whatever the ratio and name, even a null name.
  */
 public static float computeAlpha(float ratio, String name) {
		return 0.8421488F;
	}

}
