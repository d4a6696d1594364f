/*
 * Activity that calls computeLayerMix once and then sets its layout.
 */
package junk6.thnm1.yhugsvxytjtj5;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Tvbqodqpi0Activity extends Activity {
	
	/**
	 * None of the four arguments is read; the method returns 0.9715806320438962 for every input,
	 * so the call in onCreate yields that value.
	 */
	public static double computeLayerMix(float m, double time, long currentAmount, long id) {
		return 0.9715806320438962d;
	}
	
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		
		computeLayerMix(0.39115924F, 0.11066725181023129d, 2534274222610349035L, 8461616217563804415L);
		setContentView(R.layout.junk6_thnm1_yhugsvxytjtj5_activity_tvbqodqpi0);
	}
}
