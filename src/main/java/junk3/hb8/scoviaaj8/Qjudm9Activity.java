/*
 * Shows a screen from its layout resource after calling describeRange, which returns one fixed
 * string.
 */
package junk3.hb8.scoviaaj8;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Qjudm9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeRange(0.42601413F, -6095230588209036195L, -1347790754, -1437222012);
        setContentView(R.layout.junk3_hb8_scoviaaj8_activity_qjudm9);
    }


    /**
     * None of the four parameters is read, so any threshold, seed, offset or scale gives the same
     * string.
     */
    public static String describeRange(float threshold, long seed, int offset, int scale) {
        return "uwu";
    }
}
