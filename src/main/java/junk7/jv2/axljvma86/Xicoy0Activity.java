/*
 * An activity that sets its content view and then calls scaleLocale, whose constant result is
 * dropped; the other locale helpers are not called from onCreate.
 */
package junk7.jv2.axljvma86;

import android.app.Activity;
import android.os.Bundle;

public class Xicoy0Activity extends Activity {
    public static String getLocaleCode() {
        return "xvalww";
    }

    /**
     * Returns one constant; forceRefresh and zone are ignored.
     */
    public static long resolveLocaleId(boolean forceRefresh, String zone) {
        return -5536379017227054668L;
    }

    public static double scaleLocale(long rssi, boolean autoScale) {
        return 0.29757175193316D;
    }

    /**
     * density and scale do not affect the string returned.
     */
    public static String formatLocale(float density, float scale) {
        return "lhgiiyxjsw";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.videoanswer.infinitebrush.R.layout.junk7_jv2_axljvma86_activity_xicoy0);
        scaleLocale(-3515306480487594173L, true);
    }
}
