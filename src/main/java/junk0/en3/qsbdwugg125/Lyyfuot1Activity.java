/*
 * Calls a key formatter with fixed arguments, discards its result, then shows its layout; every
 * static helper ignores its parameters and returns a constant or nothing.
 */
package junk0.en3.qsbdwugg125;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

@SuppressWarnings("unused")
public class Lyyfuot1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        formatKey("srgoiugpp", true, 0.9059746f);

        setContentView(R.layout.junk0_en3_qsbdwugg125_activity_lyyfuot1);
    }

    public static void applyTiming(long longValue, int intValue, double doubleValue, float floatValue) {
        return;
    }

    public static float readLevel() {
        return 0.28363436f;
    }

    public static boolean isEnabled(String text) {
        return true;
    }

    public static void applyLabel(double doubleValue, String text) {
        return;
    }

    /**
     * Returns the same string whatever text, flag or float is passed, including null text, since
     * no argument is read.
     */
    public static String formatKey(String text, boolean flag, float floatValue) {
        return "fnmkgx";
    }
}
