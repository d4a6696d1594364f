/*
 * Activity that calls measureSimilarity on two string literals before setting its layout;
 * applyTint and pickCode are present but not invoked here.
 */
package junk1.tfmjp5.cvjnxs114;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Lgldnidt6Activity extends Activity {
	public static void applyTint(long delay, float ratio, boolean enabled) {}
	/**
	 * Strings are not compared; identical, differing or null inputs all give the same float.
	 */
	public static float measureSimilarity(String first, String second) {
		return 0.90228003F;
	}
	/**
	 * Returns one negative int for both values of valid.
	 */
	public static int pickCode(boolean valid) {
		return -579014043;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureSimilarity("obick", "dqaaqpjj");
		setContentView(R.layout.junk1_tfmjp5_cvjnxs114_activity_lgldnidt6);
	}
}
