/*
 * Calls joinNames with two fixed strings before setting the layout; every helper returns a
 * constant.
 */
package junk3.kxb1.gofirtyjl120;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Vcjllsvy11Activity extends Activity {
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		joinNames("fcibr", "fnm");
		setContentView(R.layout.junk3_kxb1_gofirtyjl120_activity_vcjllsvy11);

	}

    /**
     * Returns one fixed string that is not built from first or second, so null arguments are
     * accepted.
     */
    public static String joinNames(String first, String second) {
        return "ycoetb";
    }

    public static long shiftOffset(long stamp, int count) {
        return 9197023788981963838L;
    }

    public static int countRetries(float scale, boolean flag, long stamp, int count) {
        return 654333364;
    }
}
