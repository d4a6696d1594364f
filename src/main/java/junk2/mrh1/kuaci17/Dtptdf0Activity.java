/*
 * Inflates one layout on creation after calling factorOf, whose float result is dropped. Each of
 * the four static helpers returns a constant and reads none of its arguments, so the order in
 * which they are called does not matter.
 */
package junk2.mrh1.kuaci17;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Dtptdf0Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        factorOf(0.23971876522974533d, -634384531, 748766596576300739L);
        setContentView(R.layout.junk2_mrh1_kuaci17_activity_dtptdf0);
    }

    public static long sumKey(String dummyParam0, String dummyParam1, String dummyParam2, long dummyParam3) {
        return 2031813150422932854L;
    }

    public static float factorOf(double dummyParam0, int dummyParam1, long dummyParam2) {
        return 0.3170842F;
    }

    public static String tagFor(float dummyParam0, float dummyParam1, float dummyParam2, long dummyParam3) {
        return "nvs";
    }

    /**
     * Always true for any int and long, so a caller branching on it takes only one path.
     */
    public static boolean isValid(int dummyParam0, long dummyParam1) {
        return true;
    }
}
