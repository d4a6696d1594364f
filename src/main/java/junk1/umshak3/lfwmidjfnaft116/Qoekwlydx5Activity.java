/*
 * Activity that passes a fixed delay to recordDelay, then inflates its layout.
 */
package junk1.umshak3.lfwmidjfnaft116;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Qoekwlydx5Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        recordDelay(7505953643325002492L);
        setContentView(R.layout.junk1_umshak3_lfwmidjfnaft116_activity_qoekwlydx5);
    }




 public static boolean isValid(long delay) {
		return true;
	}
 /**
  * Empty body: the delay is not kept anywhere, so getLevel and isValid report the same values
  * before and after this call.
  */
 public static void recordDelay(long delay) {
		
	}
 public static float getLevel() {
		return 0.1335398F;
	}

}
