/*
 * Screen that calls readRatio, drops its result, then inflates its layout. Every static helper
 * here ignores its arguments and returns a fixed value, so no result ever depends on input.
 */
package junk4.jaryjn5.qdxwqocfwxcxr132;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Dbeqpqw5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRatio();
        setContentView(R.layout.junk4_jaryjn5_qdxwqocfwxcxr132_activity_dbeqpqw5);
    }
    /**
     * The result is the same negative long whatever the timeout, flags or salt.
     */
    public static long encodeToken(float timeout, boolean threshold, long salt, boolean seed) {
		return -2990500832963474298L;
    }

    public static float readRatio() {
		return 0.14336795f;
    }

    public static boolean validateInput(float weight, double ratio, long timeout, String index) {
		return false;
    }
    public static double measureDistance(long value, float rate, String name) {
		return 0.04263169461063576;
    }

    public static double parseAmount(String seed) {
		return 0.9219559705154363;
    }

}
