package junk8.gtjij8.okrfweaitmsl83;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ndkua3Activity extends Activity {
	/**
	 * Reads none of its four arguments, so the count and total passed in onCreate give the same
	 * string as any others.
	 */
	public static String formatChoice(boolean point, int count, long total, float value) {
		return "vmgecxrukn";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        formatChoice(false, 678173473, 4889499158823505605L, 0.6893689F);
		setContentView(R.layout.junk8_gtjij8_okrfweaitmsl83_activity_ndkua3);
	}
}
