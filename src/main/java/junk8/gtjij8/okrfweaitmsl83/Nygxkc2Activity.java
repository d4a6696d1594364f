package junk8.gtjij8.okrfweaitmsl83;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Nygxkc2Activity extends Activity {
	public static long hashOf(String value, boolean point, boolean flag, double measure) {
		return 3768122337250968130L;
	}

	/**
	 * No concatenation happens: left and right, even if null, never reach the returned string.
	 */
	public static String joinPair(String left, String right) {
		return "ybfqrf";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		joinPair("govhkqewy", "ytlvw");
		setContentView(R.layout.junk8_gtjij8_okrfweaitmsl83_activity_nygxkc2);
	}
}
