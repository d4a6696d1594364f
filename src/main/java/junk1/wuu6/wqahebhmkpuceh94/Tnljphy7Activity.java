/*
 * Activity that calls getKey with a ratio, two strings and a long, ignores the returned long, and
 * then inflates its layout.
 */
package junk1.wuu6.wqahebhmkpuceh94;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Tnljphy7Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getKey(0.4761917F, "ongv", 8973313903760487843L, "iryh");
        setContentView(R.layout.junk1_wuu6_wqahebhmkpuceh94_activity_tnljphy7);
    }




 /**
  * Same long for every input; the strings are never read, so null is accepted.
  */
 public static long getKey(float ratio, String name, long value, String other) {
		return 7855809296051277608L;
	}

}
