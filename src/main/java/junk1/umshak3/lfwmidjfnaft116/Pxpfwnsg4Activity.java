/*
 * Activity whose onCreate only inflates its layout. Its four static helpers return fixed results
 * and share no state, so callers get the same value on every call and in any order.
 */
package junk1.umshak3.lfwmidjfnaft116;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Pxpfwnsg4Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.junk1_umshak3_lfwmidjfnaft116_activity_pxpfwnsg4);
    }




 /**
  * Returns the same ratio for any inputs, so NaN or infinite floats and a zero scale cannot make
  * it fail.
  */
 public static double computeRatio(float first, double scale, float second, float third) {
		return 0.1712474567107123;
	}
 public static boolean isReady() {
		return false;
	}
 public static long getTimestamp() {
		return 3952972666344486789L;
	}
 public static float computeScore(int first, int second, double scale) {
		return 0.4223907F;
	}

}
