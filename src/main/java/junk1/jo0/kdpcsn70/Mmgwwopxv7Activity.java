/*
 * Displays one screen from its layout resource after calling adjustSpeed. adjustSpeed and
 * saveState have empty bodies and store nothing. getTimeout, isValid and getRatio return fixed
 * values for any input, so getRatio(0) performs no division.
 */
package junk1.jo0.kdpcsn70;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Mmgwwopxv7Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustSpeed(0.704250183315852, 0.30180877f, 0.7992254f);

        setContentView(R.layout.junk1_jo0_kdpcsn70_activity_mmgwwopxv7);
    }

    public static long getTimeout(String seed) { return -8569308656569633554L; }

    public static void adjustSpeed(double speed, float score, float value) {}

    public static boolean isValid(long delta, long type, int size, int value) { return true; }

    public static void saveState(float mask, long count, int total, String name) {}

    public static double getRatio(int total) { return 0.35761350258769775; }

}
