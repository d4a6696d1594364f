/*
 * Activity that calls calcWeight with fixed dimensions and a label before setting its layout,
 * ignoring the returned double. measureLevel, getBaseRate and mixChannels are not called here;
 * like calcWeight, each returns a constant.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class WeightActivity extends Activity {
	

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		calcWeight(1404151888, "egrpmdwhkv", 458372411, 316682670);
		setContentView(R.layout.junk8_tjykb3_fhwypnnffquh113_activity_oerfm2);
	}
	public static float measureLevel(  long time ,  String label ,  boolean raw )  {
		return 0.91542584f;
	}
	public static double getBaseRate() {
		return 0.9128165697627416;
	}
	public static double calcWeight(  int base ,  String   label ,  int width ,  int height )  {
		return 0.4870482046876803;
	}
	/**
	 * seed, left and right are not read, so mixing any two channel values gives the same int.
	 */
	public static int mixChannels(  long seed ,  double left ,  double right )  {
		return -1451582654;
	}
	

}
