/*
 * An activity that sets its fixed layout first and only afterwards calls getTitle, whose constant
 * string is dropped. Every other static helper here either returns a constant or does nothing,
 * whatever the arguments.
 */
package junk2.uadoja7.unwvivyadcqwg48;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ukemhs4Activity extends Activity {

	public static String getTitle(float ratio, float index) {
		return "jhap";
	}
	public static boolean isActive(long weight) {
		return true;
	}

	public static void refreshView(double width, int total, float index) {
		
	}
	public static long getStamp() {
		return 8582731636593456140L;
	}
	public static double getAmount(int size, boolean flag, long count, int score) {
		return 0.35486908675688733;
	}


		@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk2_uadoja7_unwvivyadcqwg48_activity_ukemhs4);
				getTitle(0.59886634F, 0.9379487F);
	}
	

}
