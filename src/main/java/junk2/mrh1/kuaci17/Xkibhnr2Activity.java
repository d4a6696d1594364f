/*
 * Inflates one layout on creation after calling stepSize and discarding its result. The five
 * static helpers return constants, ignore all arguments and keep no shared state, so they can be
 * called in any order.
 */
package junk2.mrh1.kuaci17;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Xkibhnr2Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stepSize(0.4081184457835987d, 6090714132840555644L);
        setContentView(R.layout.junk2_mrh1_kuaci17_activity_xkibhnr2);
    }

    public static double stepSize(double dummyParam0, long dummyParam1) {
        return 0.8767068955667181d;
    }

    /**
     * Returns false for both possible inputs.
     */
    public static boolean isAllowed(boolean dummyParam0) {
        return false;
    }

    public static String nameOf(double dummyParam0) {
        return "bkhgcxl";
    }

    /**
     * The string is never read, so null is accepted.
     */
    public static double spread(String dummyParam0, double dummyParam1, double dummyParam2) {
        return 0.24591487525250066D;
    }

    public static float magnitude(long dummyParam0, float dummyParam1, long dummyParam2) {
        return 0.12121856F;
    }
}
