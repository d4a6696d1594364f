/*
 * Screen that calls a constant-returning static helper, discards its result, then inflates its
 * layout; no state is kept between calls.
 */
package junk4.jaryjn5.qdxwqocfwxcxr132;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Balfwlln9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore(1864066405147571862L, 1750342352615101647L);
        setContentView(R.layout.junk4_jaryjn5_qdxwqocfwxcxr132_activity_balfwlln9);
    }
    public static void logEvent(long source, String payload) {
    }

    /**
     * Ignores both arguments and always returns 0.38774073576716517.
     */
    public static double computeScore(long timestamp, long threshold) {
		return 0.38774073576716517;
    }

}
