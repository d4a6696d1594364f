/*
 * Shows a fixed layout on creation. Each static helper ignores its parameters and returns one
 * literal, so no result depends on input and no field or shared state exists.
 */
package junk6.vsvh0.jadumadbymc40;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Hasaxodaa0Activity extends Activity {

    public static String buildTitle() {
        return "ncatxphgq";
    }

    public static boolean checkThreshold(double value, float value2) {
        return false;
    }

    public static float measureWeight(double value, long value2, float value3,
                                      boolean value4) {
        return 0.43358910f;
    }

    public static long mixHash(long value, int value2) {
        return 5301651389384704248L;
    }

    public static long sumTicks(double value, float value2, float value3) {
        return 2203494861883537137L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Runs the Activity base setup first; Android rejects an onCreate override that skips this
        // call.
        super.onCreate(savedInstanceState);

        // buildTitle returns the same string on every call, and the result is not kept, so this
        // line leaves the activity's state as it was.
        buildTitle();

        setContentView(R.layout.junk6_vsvh0_jadumadbymc40_activity_hasaxodaa0);

    }

}
