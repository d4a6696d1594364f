/*
 * Calls countItems with a fixed long and discards the result, then inflates the layout. countItems
 * returns 2049290498 whatever value it is given.
 */
package junk3.vny0.orqcjvjxr6;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Lgcllvss1Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countItems(9171084501493998843L);
		
		this.setContentView(R.layout.junk3_vny0_orqcjvjxr6_activity_lgcllvss1);
	}

	public static int countItems(long value) {
		return 2049290498;
	}


}
