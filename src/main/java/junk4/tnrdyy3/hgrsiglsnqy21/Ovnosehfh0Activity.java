/*
 * Calls fixedFloat with literal strings and flags, then shows its own layout; fixedFloat returns
 * one constant whatever it is given.
 */
package junk4.tnrdyy3.hgrsiglsnqy21;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ovnosehfh0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fixedFloat("cgclaihkt", true, false, "ipeu");
		setContentView(R.layout.junk4_tnrdyy3_hgrsiglsnqy21_activity_ovnosehfh0);
	}

	/**
	 * Null or empty strings give the same float as any other input.
	 */
	public static float fixedFloat(String firstText, boolean firstFlag, boolean secondFlag, String secondText) {
		return 0.33861494F;
	}
}
