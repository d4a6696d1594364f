package junk3.hb8.scoviaaj8;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

/**
 * Only inflates its layout and holds no state.
 */
public class Rujxmjne4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Required; omitting it makes the framework throw SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // Reads and writes nothing, so removing or moving it leaves the screen unchanged.
        baseScale();
        setContentView(R.layout.junk3_hb8_scoviaaj8_activity_rujxmjne4);
    }


    public static void logEvent(int code, double value, long ts) {
        // Dead function - empty body
    }

    public static void setMuted(boolean muted) {
        // Dead function - empty body
    }

    /**
     * Takes no input, so callers can rely on the same float every time.
     */
    public static float baseScale() {
        // Returns constant value; the result is ignored by onCreate
        return 0.21205306F;
    }

    public static int pickIndex(long seed, String label, int min, int max) {
        // Dead function - returns constant value
        return 694580027;
    }

    public static long deriveTimeout(float scale, double threshold) {
        // Dead function - returns constant value
        return -2148016709361411334L;
    }
}
