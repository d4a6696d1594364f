/*
 * Screen that calls blendColor with literal arguments, discards the result and inflates its
 * layout. The other helpers either do nothing or return constants.
 */
package junk4.jaryjn5.qdxwqocfwxcxr132;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Eemoc4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendColor(0.9661826f, "bivlnmhq", 0.502211913595013, 0.8235217509468041);
        setContentView(R.layout.junk4_jaryjn5_qdxwqocfwxcxr132_activity_eemoc4);
    }
    public static void resetCounter() {
    }

    /**
     * All four arguments are ignored; the result is always 0.97850204f.
     */
    public static float blendColor(float mode, String value, double enabled, double factor) {
		return 0.97850204f;
    }

    public static String formatLabel(boolean size) {
		return "jvi";
    }

    public static void clearCache() {
    }

    /**
     * Always true, for any flags and numbers.
     */
    public static boolean isReady(boolean variant, boolean id, double value, float result) {
		return true;
    }
}
