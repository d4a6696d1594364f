/*
 * Screen that calls maxRetries, discards the count and inflates its layout. Every helper returns a
 * constant, and none takes state from another.
 */
package junk4.jkfu4.qppmm42;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Lrvebmyft8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maxRetries();
        setContentView(R.layout.junk4_jkfu4_qppmm42_activity_lrvebmyft8);
    }
    public static boolean hasUpdates() {
		return false;
    }

    public static double averageLatency() {
		return 0.8306034395848135;
    }

    /**
     * Always 87710483; no retry loop in this class reads it.
     */
    public static int maxRetries() {
		return 87710483;
    }

    public static String buildTag(float speed, boolean timeout) {
		return "osmax";
    }

}
