/*
 * Applies an offset built from fixed values on creation and then inflates its layout. Three
 * helpers are empty and two return constants that do not depend on their input.
 */
package junk9.stub.pages;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class Page11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(0.8183020622156163d, 0.7119702880490896d);
        setContentView(R.layout.junk9_uu1_iklhrcvkrlwpi99_activity_vdtegejjr11);
    }

    public static void logMetric(boolean success, boolean verbose, double value) {
    }

    public static void applyOffset(double x, double y) {
    }

    public static void trackEvent(double value, boolean immediate) {
    }

    public static double readAngle() {
        return 0.843663872396484d;
    }

    /**
     * Does not read text, so the result is the same for null, empty or long strings.
     */
    public static int measureLength(String text) {
        return 229609849;
    }
}
