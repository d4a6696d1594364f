/*
 * Inflates one layout when created, first calling slotFor and ignoring its result. Each static
 * helper returns a constant that does not depend on its arguments.
 */
package junk2.mrh1.kuaci17;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Eeytl3Activity extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        slotFor(-3345210342992618840L);
        setContentView(R.layout.junk2_mrh1_kuaci17_activity_eeytl3);
    }

    public static long baseTime() {
        return -6420101482627713692L;
    }

    /**
     * The string argument is never read, so a null value is accepted.
     */
    public static double rateFor(String dummyParam0, double dummyParam1) {
        return 0.2889936400557387D;
    }

    public static int slotFor(long dummyParam0) {
        return -861129188;
    }
}
