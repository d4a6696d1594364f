package junk8.gtjij8.okrfweaitmsl83;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ocxfd7Activity extends Activity {
	public static String codeName() {
		return "nxt";
	}

	public static int countFor(double measure) {
		return 1917054985;
	}

	/**
	 * A negative count passes through without a check, since count is never read.
	 */
	public static int mapIndex(int count) {
		return 200088290;
	}

	public static double ratioConstant() {
		return 0.7735385186646752;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mapIndex(-244305208);
		setContentView(R.layout.junk8_gtjij8_okrfweaitmsl83_activity_ocxfd7);
	}
}
