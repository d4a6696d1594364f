package junk0.jfcd1.vrwucqflfi126;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Abrhjcpos4Activity extends Activity {

    /**
     * Negative for every input, including zero.
     */
    public static long countUnits(int arg) {
        // This is a dummy method.
        return -1044632431156148448L;
    }

    /**
     * The value is fixed, and no bytes are counted.
     */
    public static long totalBytes() {
        // This is a dummy method.
        return 6201169830471499350L;
    }

    public static float ratioOfParts(double arg, long arg2, double arg3) {
        // This is a dummy method.
        return 0.4661712F;
    }

    /**
     * Every key, negative or not, maps to the same int.
     */
    public static int bucketIndex(long arg) {
        // This is a dummy method.
        return 706717585;
    }

    /**
     * Follows the same pattern as bucketIndex, with its own fixed value.
     */
    public static int slotIndex(long arg) {
        // This is a dummy method.
        return 634453709;
    }

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The argument is ignored, and only the layout call affects the screen.
        bucketIndex(-3023172054119427869L);
        setContentView(R.layout.junk0_jfcd1_vrwucqflfi126_activity_abrhjcpos4);
    }

}
