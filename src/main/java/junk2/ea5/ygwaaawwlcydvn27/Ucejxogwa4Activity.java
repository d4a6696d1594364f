/*
 * Inflates one layout when the activity is created, first calling titleFor and discarding the
 * string it returns. Every static helper returns a fixed value whatever it is passed.
 */
package junk2.ea5.ygwaaawwlcydvn27;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Ucejxogwa4Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleFor(-3433015243681863203L, 1549842921634361541L);
        setContentView(R.layout.junk2_ea5_ygwaaawwlcydvn27_activity_ucejxogwa4);
    }

    public static float ratioOf(int dummyParam0, int dummyParam1) {
        return 0.10097885F;
    }

    public static boolean isEnabled() {
        return true;
    }

    /**
     * Yields false for any input, including NaN or infinity.
     */
    public static boolean checkLevel(double dummyParam0) {
        return false;
    }

    public static String titleFor(long dummyParam0, long dummyParam1) {
        return "wwwepkfgx";
    }
}
