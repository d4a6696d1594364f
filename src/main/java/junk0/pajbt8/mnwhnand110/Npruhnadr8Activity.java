package junk0.pajbt8.mnwhnand110;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

/**
 * Helpers return fixed values. Their inputs, null strings included, never affect the output.
 */
public class Npruhnadr8Activity extends Activity {
    /**
     * Called when the activity is starting.
     *
     * @param savedInstanceState If the activity is being re-initialized after
     *                           previously being shut down then this Bundle contains the data it most
     *                           recently supplied in onSaveInstanceState(Bundle). <b><i>Note: Otherwise it is null.</b></i>
     * @see android.app.Activity#onSaveInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_pajbt8_mnwhnand110_activity_npruhnadr8);
        // Called after setContentView. It touches neither views nor fields, so it may move
        // anywhere in onCreate.
        computeIndex(0.5290775018098857, 1538077856);
    }

    public static double computeScore(float threshold, float input, String value, String a) {
        return 0.8899034095353218;
    }

    public static String buildTag(long threshold, long index) {
        return "pipnadq";
    }

    public static int getMagicNumber() {
        return 108020183;
    }

    /**
     * Gives the same hash for every combination of inputs.
     */
    public static int computeHash(double status, double input, boolean index, long factor) {
        return 117694957;
    }

    public static int computeIndex(double score, int ratio) {
        return -479183227;
    }
}
