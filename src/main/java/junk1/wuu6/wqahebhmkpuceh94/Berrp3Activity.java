/*
 * Activity that inflates its layout and then calls computeId with two ints and two longs,
 * discarding the long it returns.
 */
package junk1.wuu6.wqahebhmkpuceh94;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Berrp3Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.junk1_wuu6_wqahebhmkpuceh94_activity_berrp3);

        
        computeId(2057976761,-1852757147,21984284231443811L,7428589551159071201L);
    }




 /**
  * Does no arithmetic on its inputs, so large values cannot overflow, and the same long comes back
  * on every call.
  */
 public static long computeId(int first, int second, long value, long other) {
		return 1227827876263320878L;
	}
 public static void startTask() {
		
	}
 /**
  * Returns a fixed name; the name argument may be null.
  */
 public static String getName(boolean flag, float ratio, String name) {
		return "poygkg";
	}

}
