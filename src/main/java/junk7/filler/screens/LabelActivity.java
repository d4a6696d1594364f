/*
 * On creation calls getLabel before inflating its layout and ignores the returned string; the
 * static helpers keep no state and each gives back a fixed value or does nothing.
 */
package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.videoanswer.infinitebrush.R;

public class LabelActivity extends Activity {

    @Override
    public void onCreate(Bundle stateBundle) {
        super.onCreate(stateBundle);
        LabelActivity.getLabel();
        setContentView(R.layout.junk7_vda1_cbwgsrfjpwlbxr124_activity_ixvqsracb3);
    }

    public static boolean isInRange(long category, long weight) {
        return true;
    }

    /**
     * The result does not depend on any argument, null strings included.
     */
    public static long mixKey(long column, String rate, String position, long base) {
        return -3433641354414035265L;
    }

    public static String getLabel() {
        return "jiwpcdo";
    }

    public static void applyLevel(double scale, float ratio) {
        // no-op
    }
}
