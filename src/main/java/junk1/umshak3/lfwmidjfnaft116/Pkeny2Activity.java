/*
 * Activity that calls logEvent when created and then inflates its layout. logEvent does nothing,
 * and the remaining static helpers return fixed values and keep no state.
 */
package junk1.umshak3.lfwmidjfnaft116;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Pkeny2Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logEvent(0.32509732F, "yuyspdmer", 467419813);
        setContentView(R.layout.junk1_umshak3_lfwmidjfnaft116_activity_pkeny2);
    }




 public static double getDoubleValue() {
		return 0.8328034177519035;
	}
 /**
  * Empty body, so the float, name and count passed from onCreate are neither stored nor output,
  * and a null name is accepted.
  */
 public static void logEvent(float value, String name, int count) {
		
	}
 public static String getLabel(int index, long value) {
		return "utebaivtx";
	}
 public static int computeCode(double value, String name, double scale) {
		return 784607725;
	}

}
