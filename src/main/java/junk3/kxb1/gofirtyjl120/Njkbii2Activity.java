/*
 * Calls hashValue before inflating its layout; clearBuffer and flushQueue have empty bodies and
 * the remaining helpers return constants.
 */
package junk3.kxb1.gofirtyjl120;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Njkbii2Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hashValue(-3130121664925524617L, -1947259568, "nrpinvnqi");
		setContentView(R.layout.junk3_kxb1_gofirtyjl120_activity_njkbii2);

	}

    public static void clearBuffer() {
    }

    /**
     * Returns true for both values of flag.
     */
    public static boolean isEnabled(boolean flag) {
        return true;
    }

    public static int indexOfSlot(boolean flag, boolean flag2, long stamp) {
        return -1088168789;
    }

    public static void flushQueue(int count) {
    }

    /**
     * The stamp, count and label are never read, so equal or different inputs give one result.
     */
    public static long hashValue(long stamp, int count, String label) {
        return 3156690659404179920L;
    }
}
