/*
 * On creation it calls resolveWeight, discards the value, and then sets its layout. Each helper
 * returns a fixed number regardless of its parameters, so the methods neither depend on nor affect
 * each other.
 */
package junk0.yoh7.rywsinolweivvk22;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Wpdowbxa3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // resolveWeight returns 0.95161855F for any flags, key or ratio, so the arguments passed
        // here do not matter.
        resolveWeight(true, "frkauh", 0.5349999F, false);
        setContentView(R.layout.junk0_yoh7_rywsinolweivvk22_activity_wpdowbxa3);
    }

    public static float adjustLevel(long factor, int limit, float base) {
        return 0.304128F;
    }

    public static float resolveWeight(boolean active, String key, float ratio, boolean fallback) {
        return 0.95161855F;
    }

    /**
     * value is never parsed, so null or malformed text returns the same constant instead of
     * throwing.
     */
    public static long parseTimestamp(String value) {
        return 3195950236871138220L;
    }
}
