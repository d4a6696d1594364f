/*
 * An activity that sets its content view first and then calls getThemeName, discarding the name;
 * the other static helpers are not called from onCreate.
 */
package junk7.jv2.axljvma86;

import android.app.Activity;
import android.os.Bundle;

public class Cqgvfbf4Activity extends Activity {
    /**
     * The factor is ignored.
     */
    public static int mapScale(double factor) {
        return -1328255703;
    }

    public static String getThemeName() {
        return "tlqew";
    }

    public static int getAccentColor() {
        return -198752257;
    }

    public static long getThemeId() {
        return 1671527039654293424L;
    }

    /**
     * Returns true for every model string.
     */
    public static boolean isSupported(String model) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.videoanswer.infinitebrush.R.layout.junk7_jv2_axljvma86_activity_cqgvfbf4);
        getThemeName();
    }
}
