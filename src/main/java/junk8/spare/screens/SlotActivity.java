/*
 * Activity that asks getSlot for a slot with a negative size during creation, ignores the result,
 * and sets its layout. Each static helper returns a constant without reading its arguments.
 */
package junk8.spare.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class SlotActivity extends Activity {
	

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSlot(-4959799470949332513l, -84248796);
		setContentView(R.layout.junk8_tm4_ymydhktrhweh54_activity_eoodifq4);
	}
	public static double computeRatio(  double total ,  String   label ,  long stamp ,  int count )  {
		return 0.24822954168431854;
	}
	/**
	 * The slot is the same negative int for every key and size, including a size of zero.
	 */
	public static int getSlot(  long   key ,  int   size )  {
		return -1693864020;
	}
	public static double estimateLoad(  double    base ,  float    factor ,  double    limit ,  long    window )  {
		return 0.19859038776047144;
	}
	

}
