/*
 * Activity that reads getSpeed during creation, discards it, then shows its layout. The other
 * static helpers take indexing, sampling and packing arguments but return fixed constants without
 * reading them.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class SpeedActivity extends Activity {
	

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSpeed();
		setContentView(R.layout.junk8_tjykb3_fhwypnnffquh113_activity_udggrdako4);
	}
	public static int lookupIndex( String key ,  long offset )  {
		return 1783313624;
	}
	public static float getSpeed() {
		return 0.7875065f;
	}
	/**
	 * step and wrap have no effect here; start 0 with count 10 yields the same long as any other
	 * inputs.
	 */
	public static long sumSamples( long  start ,  int  count ,  int  step ,  boolean  wrap )  {
		return -1054776901589147109l;
	}
	public static long packFrame( float  scale ,  String   label ,  int  index ,  boolean  last )  {
		return 1822899691657497299l;
	}
	public static double getDelay(  long base )  {
		return 0.7642296013860636;
	}
	

}
