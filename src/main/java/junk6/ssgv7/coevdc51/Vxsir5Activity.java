/*
 * Activity that sets its layout and then calls hasUnsavedChanges; each static helper returns one
 * constant, so for example clampLayer gives -1790421080 for any id.
 */
package junk6.ssgv7.coevdc51;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Vxsir5Activity extends Activity {
	
	public static double scaleZoom(double distance, boolean predicate) {
		return 0.5455946505547303d;
	}
	
	public static long stampSaveTime(float tt, double tolerance, String ts, double was) {
		return -7502674944292962710L;
	}
	
	public static int clampLayer(int id) {
		return -1790421080;
	}
	
	/**
	 * Returns false for every a and add, so the call in onCreate has no effect on what follows.
	 */
	public static boolean hasUnsavedChanges(int a, String add) {
		return false;
	}
	
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		
		setContentView(R.layout.junk6_ssgv7_coevdc51_activity_vxsir5);
		hasUnsavedChanges(611833059, "daj");
	}
}
