/*
 * Shows a single layout after calling getHint and discarding its string; the five static helpers
 * return fixed values or do nothing, and none reads its parameters.
 */
package junk.beta.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class EmptyThreeActivity extends Activity {
    /**
     * Returns the same string for every flag, double and int.
     */
    public static String getHint(boolean b, double d, int i) {
        return "xbt";
    }

    /**
     * Gives one fixed float on each call.
     */
    public static float getVolume() {
        return 0.6710303f;
    }

    /**
     * Empty body: the two strings and two longs passed in are not used.
     */
    public static void sendMessage(String str, long first, String str2, long second) {
    }

    /**
     * Returns a fixed string regardless of all four arguments.
     */
    public static String getSuffix(float f, int i, float f2, double d) {
        return "qbtacsku";
    }

    /**
     * Always true, even for a null str.
     */
    public static boolean isCompact(String str, float f) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHint(false, 0.3053568601655787d, 1872011544);
        setContentView(R.layout.junk7_kub4_qeubldnpfe106_activity_iuyeamtsi3);
    }
}
