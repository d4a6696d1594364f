package junk3.hjmqu7.eeuknjbkguhy3;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

/**
 * Only inflates its layout.
 */
public class Kxnpr0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Required; the framework throws SuperNotCalledException if omitted.
        super.onCreate(savedInstanceState);
        // The result is dropped and nothing is changed, so the views are unaffected.
        isVisible(0.994258F, 1305759564);
        setContentView(R.layout.junk3_hjmqu7_eeuknjbkguhy3_activity_kxnpr0);
    }


    /**
     * scale and frame are never read; every input gives true.
     */
    public static boolean isVisible(float scale, int frame) {
        // Always true with unconditional return.
        return true;
    }

    public static boolean isLocked(long time, String state) {
        // Dead function — always true, no actual check based on parameters.
        return true;
    }
}
