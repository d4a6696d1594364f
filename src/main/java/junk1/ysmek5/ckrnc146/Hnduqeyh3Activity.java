/*
 * Computes a slot before setting the layout, though computeSlot returns one int for every count,
 * text and pair of flags.
 */
package junk1.ysmek5.ckrnc146;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Hnduqeyh3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The result is discarded, and the layout is set the same way regardless.
		computeSlot(602792760, "rkuonqprem", false, false);
		setContentView(R.layout.junk1_ysmek5_ckrnc146_activity_hnduqeyh3);
	}

	public static int computeSlot(int count, String text, boolean first, boolean second) {
		return 1438871306;
	}
}
