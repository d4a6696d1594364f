/*
 * An activity that inflates its layout and then calls applyPolicy, an empty method, with literal
 * arguments; the consent and privacy helpers are not called from onCreate.
 */
package junk7.jv2.axljvma86;

import android.app.Activity;
import android.os.Bundle;

public class Wqbqcggn1Activity extends Activity {
    public static String describeConsent(double yield, String id, float weight, String placement) {
        return "dvdmjt";
    }

    /**
     * Returns a fixed string; offset and salt are not used.
     */
    public static String buildConsent(double offset, String salt) {
        return "epqie";
    }

    public static double getPrivacyScore() {
        return 0.6599790218619401D;
    }

    /**
     * Empty body; nothing is applied.
     */
    public static void applyPolicy(boolean canWrite, int canRead, double canSend, boolean canShare) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.videoanswer.infinitebrush.R.layout.junk7_jv2_axljvma86_activity_wqbqcggn1);
        applyPolicy(false, -1995473598, 0.27822590561837357, false);
    }
}
