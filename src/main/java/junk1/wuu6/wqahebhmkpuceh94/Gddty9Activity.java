/*
 * Activity that calls getStartTime and ignores the result before inflating its layout.
 * getStartTime returns a fixed long rather than reading a clock.
 */
package junk1.wuu6.wqahebhmkpuceh94;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Gddty9Activity extends Activity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getStartTime();
        setContentView(R.layout.junk1_wuu6_wqahebhmkpuceh94_activity_gddty9);
    }




 public static long getStartTime() {
		return -7683628766398824422L;
	}

}
