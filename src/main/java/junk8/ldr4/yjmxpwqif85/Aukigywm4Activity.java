/*
 * An Activity with five static helpers that each return a fixed result and read none of their
 * arguments; onCreate calls compareCodes, discards the boolean, then inflates its layout.
 */
package junk8.ldr4.yjmxpwqif85;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Aukigywm4Activity extends Activity {

	public static float normalizeTime(long threshold) {
		return 0.9497429F;
	}

	public static float blendLevel(float score, long cache) {
		return 0.73559797F;
	}

	public static long expandSeed(int group) {
		return -3038951940163662548L;
	}

	/**
	 * Returns true even when group and key differ, such as the 1572342711 and -769917354 passed
	 * from onCreate.
	 */
	public static boolean compareCodes(int group, int key) {
		return true;
	}

	/**
	 * Returns false for every score, key, id and start.
	 */
	public static boolean testRange(float score, int key, int id, int start) {
		return false;
	}

	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Aukigywm4Activity.compareCodes(1572342711, -769917354);
		setContentView(R.layout.junk8_ldr4_yjmxpwqif85_activity_aukigywm4);
	}

}
