/*
 * Calls computeOffset with a fixed value and base before inflating the layout, and discards the
 * result.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class OffsetActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(0.2272649170752482, -1296696938400225424L);
        setContentView(R.layout.junk3_ablx7_jpdpgvr13_activity_vpishtwry2);
    }

    /**
     * The result is not derived from value or base; any pair returns the same negative long.
     */
    public static long computeOffset(double value, long base) {
        return -2276034185153328380L;
    }
}
