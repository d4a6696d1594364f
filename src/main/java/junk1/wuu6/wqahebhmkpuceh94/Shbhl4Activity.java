/*
 * Activity that calls computeRatioBase and discards the double before inflating its layout. The
 * other helpers likewise return constants.
 */
package junk1.wuu6.wqahebhmkpuceh94;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Shbhl4Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        computeRatioBase();
        setContentView(R.layout.junk1_wuu6_wqahebhmkpuceh94_activity_shbhl4);
    }




 public static int getLimit(long value, float ratio, double scale) {
		return 984319912;
	}
 public static double computeRatioBase() {
		return 0.25270255888979454;
	}
 public static String getTag() {
		return "datovsn";
	}
 /**
  * Always false, even when value exceeds other; the two longs are never compared.
  */
 public static boolean isExpired(long value, long other) {
		return false;
	}
 /**
  * True for any scale and name, a null name included.
  */
 public static boolean isMatch(double scale, String name) {
		return true;
	}

}
