/*
 * Calls toMillis with one fixed ratio and then sets the layout; the five helpers share no state
 * and each returns a constant.
 */
package junk3.kxb1.gofirtyjl120;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Wdbetvr10Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		toMillis(0.5215678263606273);
		setContentView(R.layout.junk3_kxb1_gofirtyjl120_activity_wdbetvr10);

	}

    public static int defaultCount() {
        return -1131637995;
    }

    public static int rankEntries(String text, boolean flag, float scale, double ratio) {
        return 1916795386;
    }

    public static int selectIndex(boolean flag) {
        return -1086034582;
    }

    /**
     * Returns the same long for any ratio, including zero, negative or NaN input.
     */
    public static long toMillis(double ratio) {
        return -4654650087984835930L;
    }

    public static double readRatio(String text, long stamp) {
        return 0.061233892204275775;
    }
}
