/*
 * Activity that only sets its layout on creation.
 */
package junk1.umshak3.lfwmidjfnaft116;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Okghowdo9Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.junk1_umshak3_lfwmidjfnaft116_activity_okghowdo9);
    }




 /**
  * True for any inputs, even when low is greater than high or either bound is NaN.
  */
 public static boolean checkValues(double low, double high, int count, boolean flag) {
		return true;
	}
 /**
  * Returns one fixed double whatever the flags and value.
  */
 public static double computeDouble(boolean flag, boolean flagTwo, double value) {
		return 0.9639010382768753;
	}

}
