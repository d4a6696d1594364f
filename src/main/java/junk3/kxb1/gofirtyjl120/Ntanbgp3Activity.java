/*
 * Calls measureDelta with fixed arguments, then sets the layout; both helpers return constants.
 */
package junk3.kxb1.gofirtyjl120;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ntanbgp3Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measureDelta("bcinf", 0.4891990745471273, 0.41242307645170717, "vjdg");
		setContentView(R.layout.junk3_kxb1_gofirtyjl120_activity_ntanbgp3);

	}

    public static int scoreLevel(float scale, long stamp, String label, double ratio) {
        return -795096817;
    }

    /**
     * Neither label nor ratio is read, so null labels or NaN ratios give the same float.
     */
    public static float measureDelta(String label, double ratio, double ratio2, String label2) {
        return 0.8713663f;
    }
}
