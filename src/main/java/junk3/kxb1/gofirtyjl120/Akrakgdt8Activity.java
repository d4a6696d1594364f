/*
 * Shows a fixed layout on creation; the static helpers return constants and read neither their
 * arguments nor any shared state.
 */
package junk3.kxb1.gofirtyjl120;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Akrakgdt8Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_kxb1_gofirtyjl120_activity_akrakgdt8);
		// Runs after the layout is set, and its result is not kept, so moving this call before or
		// after setContentView changes nothing.
		computeScore(false, "bfebqgg");

	}

    public static String formatLabel(double ratio, float scale, int count, float offset) {
        return "itejrmkqvw";
    }

    public static boolean isReady() {
        return true;
    }

    public static double computeScore(boolean flag, String label) {
        return 0.7632817342426124;
    }
}
