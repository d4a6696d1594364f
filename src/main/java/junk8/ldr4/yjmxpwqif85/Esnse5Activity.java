/*
 * An Activity holding four static helpers that return constants regardless of input; onCreate sets
 * its layout and afterwards calls joinCode, whose int result is dropped.
 */
package junk8.ldr4.yjmxpwqif85;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Esnse5Activity extends Activity {

	/**
	 * True for any total and any cache string, null included, as neither is examined.
	 */
	public static boolean isReady(double total, String cache) {
		return true;
	}

	public static int mapIndex(String cache, int group, long threshold, float delta) {
		return -313305934;
	}

	public static int joinCode(String seed, String total, int key) {
		return -587530791;
	}

	public static String mergeText(String group, String seed, float delta, boolean threshold) {
		return "btum";
	}

	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_ldr4_yjmxpwqif85_activity_esnse5);
		Esnse5Activity.joinCode("drsmeb", "pbidg", -186418607);
	}

}
