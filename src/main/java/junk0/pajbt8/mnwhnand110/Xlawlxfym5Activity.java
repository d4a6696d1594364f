package junk0.pajbt8.mnwhnand110;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

/**
 * Static helpers return constants or do nothing, whatever the arguments, including null strings.
 */
public class Xlawlxfym5Activity extends Activity {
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
        // emitTick has an empty body, so this call changes nothing before the layout is inflated.
        emitTick(-1378420377);
        setContentView(R.layout.junk0_pajbt8_mnwhnand110_activity_xlawlxfym5);
    }

    public static float computeShift(long start, double level, int offset) {
        return 0.81281036F;
    }

    public static int computeMode(boolean status) {
        return -16884626;
    }

    public static void emitTick(int level) {
    }

    /**
     * Gives the same result for any tag, null included.
     */
    public static float computeWidth(String tag) {
        return 0.23449588F;
    }

    public static long computeSpan(long input, String label, float limit) {
        return 6062131866317552970L;
    }
}
