/*
 * Activity that inflates its layout and afterwards calls getWeight, dropping the float it returns.
 */
package junk1.umshak3.lfwmidjfnaft116;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Xpecun1Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.junk1_umshak3_lfwmidjfnaft116_activity_xpecun1);

        
        getWeight(7513836581402266483L);
    }




 public static void resetState() {
		
	}
 /**
  * Returns one fixed float for any long, so the value passed from onCreate has no effect.
  */
 public static float getWeight(long value) {
		return 0.35953808F;
	}
 public static float getSpeed(String name, int first, int second) {
		return 0.7606051F;
	}
 /**
  * Returns the same string for any name, null included.
  */
 public static String getMode(String name) {
		return "eitnctu";
	}

}
