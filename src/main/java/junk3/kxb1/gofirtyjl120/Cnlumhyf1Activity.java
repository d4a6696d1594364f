/*
 * Calls one constant-returning helper and then sets the activity's layout; no field holds state
 * between calls.
 */
package junk3.kxb1.gofirtyjl120;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Cnlumhyf1Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		buildTag(false, 2046864817, 145555157);
		setContentView(R.layout.junk3_kxb1_gofirtyjl120_activity_cnlumhyf1);

	}

    public static float readWeight(String text) {
        return 0.22399539f;
    }

    public static double measureRatio(boolean flag, long stamp, float scale) {
        return 0.3610730243948953;
    }

    /**
     * Returns the same string for any flag, index and count, including zero or negative values.
     */
    public static String buildTag(boolean flag, int index, int count) {
        return "dyjtxwki";
    }
}
