/*
 * An activity that calls resolveColor with literal arguments in onCreate, drops the returned value
 * and inflates its layout.
 */
package junk7.jv2.axljvma86;

import android.app.Activity;
import android.os.Bundle;

public class Bgswoq3Activity extends Activity {
    public static String labelFor(int page) {
        return "scgevxl";
    }

    /**
     * Always true; no system setting is consulted.
     */
    public static boolean isDarkMode() {
        return true;
    }

    /**
     * Returns one constant regardless of the colors, offset or alpha passed.
     */
    public static int resolveColor(String primary, String secondary, long offset, float alpha) {
        return 1154348845;
    }

    public static boolean isAllowed(long interval, String topic) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveColor("fnqvvhkv", "xxweejlwsp", -1142142548360428925L, 0.5770765F);
        setContentView(com.videoanswer.infinitebrush.R.layout.junk7_jv2_axljvma86_activity_bgswoq3);
    }
}
