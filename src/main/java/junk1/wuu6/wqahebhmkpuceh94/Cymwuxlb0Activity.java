/*
 * Activity that calls computeWeight before inflating its layout and drops the result. The static
 * helpers hold no fields, so none of them affects another.
 */
package junk1.wuu6.wqahebhmkpuceh94;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Cymwuxlb0Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeWeight(0.8142834F, 5845620631641098093L, 0.6374060062701967);
        setContentView(R.layout.junk1_wuu6_wqahebhmkpuceh94_activity_cymwuxlb0);
    }




 /**
  * Returns a fixed double without using ratio, count, value or scale, so zero or negative counts
  * are handled like any other.
  */
 public static double computeAmount(float ratio, int count, long value, double scale) {
		return 0.7113405142548441;
	}
 public static double computeScale(float ratio, String name) {
		return 0.9927578732414258;
	}
 /**
  * Empty body; the update is neither forwarded nor stored.
  */
 public static void notifyUpdate(String name, int count, long value, float ratio) {
		
	}
 public static String getColor(boolean flag, boolean flagTwo, double scale) {
		return "qtxr";
	}
 public static double computeWeight(float ratio, long value, double scale) {
		return 0.13614695474390826;
	}

}
