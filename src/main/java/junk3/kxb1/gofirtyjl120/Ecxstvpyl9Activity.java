/*
 * Calls pickRate before setting the layout; resetState has an empty body and the other helpers
 * return constants, so the order of calls does not matter.
 */
package junk3.kxb1.gofirtyjl120;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ecxstvpyl9Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pickRate(true, 12913996, 0.8299063977859299, -1516311631);
		setContentView(R.layout.junk3_kxb1_gofirtyjl120_activity_ecxstvpyl9);

	}

    public static void resetState() {
    }

    /**
     * Neither seed nor ratio is read, so swapping seedA and seedB gives the same result.
     */
    public static long mixSeeds(long seedA, long seedB, double ratio) {
        return 2837867228871683734L;
    }

    public static float pickRate(boolean flag, int count, double ratio, int index) {
        return 0.13470483f;
    }

    public static String composeKey(float scale, int count, long seedA, long seedB) {
        return "fllxynbq";
    }
}
