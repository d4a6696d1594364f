/*
 * Android activity that calls resetGrid, an empty method, before inflating its layout; the grid
 * helpers either do nothing or return fixed constants without reading their arguments.
 */
package junk4.acs3.pbagi150;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Gxohdsjpe0Activity extends Activity {
    public static void resetGrid() {}
    public static void alignGrid(long start, long end, long stamp, double key) {}
    public static long gridSeed() {
        return 8945657939252839428L;
    }
    public static void clearGrid() {}
    /**
     * Returns the same float for any value, key, rate or offset, including a null key.
     */
    public static float measureGrid(long value, String key, float rate, int offset) {
        return 0.9329587F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetGrid();
        setContentView(R.layout.junk4_acs3_pbagi150_activity_gxohdsjpe0);
    }
}
