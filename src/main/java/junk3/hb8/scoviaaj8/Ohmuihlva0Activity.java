package junk3.hb8.scoviaaj8;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

/**
 * Only inflates its layout; there is no state to restore.
 */
public class Ohmuihlva0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Required; the framework throws SuperNotCalledException if omitted.
        super.onCreate(savedInstanceState);
        // Reads and writes nothing, so its position relative to setContentView does not matter.
        initialCount();
        setContentView(R.layout.junk3_hb8_scoviaaj8_activity_ohmuihlva0);
    }


    public static float scaleFactor(boolean enabled, double threshold, double multiplier) {
        // Dead function - returns a constant value
        return 0.17703176F;
    }

    public static int initialCount() {
        // Returns a constant value; the result is ignored by onCreate
        return 629549794;
    }
}
