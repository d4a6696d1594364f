package junk0.pajbt8.mnwhnand110;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

/**
 * Activity that only shows its layout. Its static helpers return fixed values whatever the
 * arguments, so any input, including a null string, gives the same result.
 */
public class Amqkicwfw6Activity extends Activity {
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
        // This call changes no state and its result is not kept, so its order against
        // setContentView does not matter.
        getSeedValue();
        setContentView(R.layout.junk0_pajbt8_mnwhnand110_activity_amqkicwfw6);
    }

    public static int getSeedValue() {
        return -361927459;
    }

    public static String getLabelText(int input) {
        return "khjoqbrgxb";
    }

    public static double scaleRatio(double input) {
        return 0.5515562907995132;
    }

    public static double measureWeight(long input) {
        return 0.15150417995708365;
    }

    public static String buildKey(int start, double end) {
        return "xvqdqjfdkk";
    }
}
