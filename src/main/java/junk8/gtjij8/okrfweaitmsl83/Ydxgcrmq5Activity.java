package junk8.gtjij8.okrfweaitmsl83;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ydxgcrmq5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkRange(147173202709870581L, 0.16848414008294343, 1707060250087815154L);
		setContentView(R.layout.junk8_gtjij8_okrfweaitmsl83_activity_ydxgcrmq5);
	}

	/**
	 * Returns true for every input, even when total exceeds limit or measure is NaN.
	 */
	public static boolean checkRange(long total, double measure, long limit) {
		return true;
	}
}
