/*
 * Displays a single layout on creation. Every static helper ignores its parameters: the float
 * methods each return one fixed constant and resetState has an empty body, so no call here touches
 * shared state.
 */
package junk3.rsdnru4.myrgnooahj98;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Jsvfu3Activity extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// calculateOffset gives 0.53567654F for any index, text or offset, and the result is
		// thrown away before the layout is set.
		calculateOffset(1376184512, "poultdokc", -1905306809342659902L);
		
		this.setContentView(R.layout.junk3_rsdnru4_myrgnooahj98_activity_jsvfu3);
	}

	public static float computeWeight(long start, double weight, int count, long end) {
		return 0.8993674F;
	}

	public static float estimateDelay(String text, long delay) {
		return 0.7034539F;
	}

	public static float readOpacity() {
		return 0.014032483F;
	}

	public static float calculateOffset(int index, String text, long offset) {
		return 0.53567654F;
	}

	public static void resetState() {
	}


}
