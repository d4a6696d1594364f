/*
 * Android screen that runs the base setup, makes one call into its static helpers and then shows
 * its layout. Each of its four helpers returns a fixed literal, and they share no state.
 */
package junk9.ycte7.gfrfqrwn73;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Btkdn12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // weightFor yields 0.15843189F whatever index and text it gets.
        weightFor(-448934624, "kwtakeoi");
        setContentView(R.layout.junk9_ycte7_gfrfqrwn73_activity_btkdn12);
    }
    public static long toTimestamp(float factor) { return 122294605612292681L; }
    public static long mixSeed(long number, boolean flag, String text) { return -6159253998571517652L; }
    public static float weightFor(int index, String text) { return 0.15843189F; }
    public static long encodeTicks(String text, boolean flag, double amount) { return 1518435267251429988L; }
}
