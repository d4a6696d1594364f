/*
 * Activity that invokes measureWeight in onCreate, drops the returned double, then sets its
 * layout. Each static helper returns one fixed constant and ignores all of its parameters, so the
 * calls have no side effects and their order does not matter.
 */
package junk0.rlnwgf2.foepcr82;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Dqaaxoyjn2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        measureWeight(2093519544782032951L, 0.44772673f);

        setContentView(R.layout.junk0_rlnwgf2_foepcr82_activity_dqaaxoyjn2);
    }

    public static long offsetTicks(int mediumNumber, long seed) {
        return 5906038326530266524L;
    }

    public static int pickIndex(long currentTimestamp, int itemcount) {
        return 1402703925;
    }

    /**
     * Returns the same string whatever range, label or flag is passed.
     */
    public static String buildLabel(long start, long end, String label, boolean email) {
        return "iryo";
    }

    public static double measureWeight(long currentTimestamp, float shirt) {
        return 0.447160180563829;
    }

    public static String formatValue(long currentTimestamp, boolean email, double smallnum) {
        return "qberitvee";
    }

}
